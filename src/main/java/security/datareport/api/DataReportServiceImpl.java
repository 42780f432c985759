package security.datareport.api;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

import security.datareport.DataReporter;
import security.datareport.model.ReportRequest;
import security.datareport.model.ReportResult;

/**
 * DataReportService over the RPC-backed DataReporter.
 */
public final class DataReportServiceImpl implements DataReportService {
    private static DataReportServiceImpl instance;
    private final DataReporter reporter;

    private DataReportServiceImpl(DataReporter reporter) {
        this.reporter = reporter;
    }

    public static synchronized DataReportService getInstance(Context context, String sdkId) {
        if (instance == null) instance = new DataReportServiceImpl(DataReporter.getInstance(context, sdkId));
        return instance;
    }

    @Override
    public ReportResult upload(ReportRequest reportRequest) throws InterruptedException {
        DataReportResult r = reporter.upload(new DataReportRequest());
        ReportResult result = new ReportResult();
        if (r != null) {
            result.success = r.success;
            result.resultCode = r.resultCode;
        }
        return result;
    }

    @Override
    public boolean reportErrorLog(String log) throws JSONException {
        return reporter.reportErrorLog(log);
    }
}
