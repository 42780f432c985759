/*
 * RPC interface whose collect() returns a JSON string; DataReporter reads its "success" field.
 */
package security.errorlog.rpc;

import rpc.annotation.RpcOperation;

public interface ErrorLogService {
    @RpcOperation("alipay.security.errorLog.collect")
    String collect();
}
