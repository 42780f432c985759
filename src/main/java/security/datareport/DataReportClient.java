package security.datareport;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * Uploads device data and error logs.
 */
public interface DataReportClient {
    DataReportResult upload(DataReportRequest reportRequest) throws InterruptedException;

    boolean reportErrorLog(String log) throws JSONException;
}
