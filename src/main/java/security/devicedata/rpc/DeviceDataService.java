/*
 * Declares the single remote call that sends a device-data report and returns its result, bound to
 * the annotated operation name.
 */
package security.devicedata.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import rpc.annotation.RpcOperation;

public interface DeviceDataService {
    @RpcOperation("alipay.security.device.data.report")
    DataReportResult report(DataReportRequest request);
}
