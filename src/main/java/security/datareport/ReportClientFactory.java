/*
 * Returns the DataReportServiceImpl instance for the given context and logKey. With a null context
 * it returns null, so callers must check for null.
 */
package security.datareport;

import android.content.Context;

import security.datareport.api.DataReportService;
import security.datareport.api.DataReportServiceImpl;

public final class ReportClientFactory {
    public static DataReportService createReportClient(Context context, String logKey) {
        DataReportService reportClient = null;
        if (null != context) {
            reportClient = DataReportServiceImpl.getInstance(context, logKey);
        }
        return reportClient;
    }
}
