// Stand-in for the (renamed) Alipay mobile RPC client: there is no RPC gateway here, so every
// call of a proxy fails with an IOException naming its operation (callers treat it as a failed report).
package rpc.client;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Proxy;

import rpc.annotation.RpcOperation;

public class DefaultRpcClient implements RpcClient {

    public DefaultRpcClient(Context context) {
    }

    @Override
    public <T> T getRpcProxy(Class<T> service, RpcConfig config) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            RpcOperation op = method.getAnnotation(RpcOperation.class);
            throw new IOException("no RPC gateway for " + (op != null ? op.value() : method.getName()));
        }));
    }
}
