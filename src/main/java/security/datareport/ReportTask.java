/*
 * Runs one device-data report on a background thread, storing the outcome in DataReporter's shared
 * last-result slot. Any throwable from the call is caught and turned into a failed result whose
 * code carries the error text, so the slot is always replaced.
 */
package security.datareport;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import security.common.CommonUtils;

@SuppressWarnings("unused")
public final class ReportTask implements Runnable {
  public final DataReporter reporter;
  public final DataReportRequest request;

  public ReportTask(DataReporter r, DataReportRequest request) {
    reporter = r;
    this.request = request;
  }

  @Override
  public final void run() {
    try {
      DataReporter.setLastResult(DataReporter.getDeviceDataService(reporter).report(request));
    } catch (Throwable e) {
      DataReporter.setLastResult(new DataReportResult());
      DataReporter.getLastResult().success = false;
      DataReporter.getLastResult().resultCode = "static data rpc upload error, " + CommonUtils.throwableToString(e);
      CommonUtils.throwableToString(e);
    }
  }
}
