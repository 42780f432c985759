/*
 * Contract for the data reporting client: a blocking upload that returns a ReportResult, and
 * error-log reporting that returns whether the server accepted the log. Interruption and JSON
 * parse errors reach the caller as checked exceptions.
 */
package security.datareport.api;

import security.datareport.model.ReportRequest;
import security.datareport.model.ReportResult;

import org.json.JSONException;

public interface DataReportService {
    /**
     * 数据上传接口
     * @param reportRequest
     *        同步上传信息
     */
    ReportResult upload(ReportRequest reportRequest) throws InterruptedException;

    /**
     * 错误日志数据上传接口
     * @param log
     *        错误信息
     */
    boolean reportErrorLog(String log) throws JSONException;
}
