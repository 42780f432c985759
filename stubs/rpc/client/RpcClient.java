// Stand-in for the (renamed) Alipay mobile RPC client: makes proxies of RPC interfaces.
package rpc.client;

public interface RpcClient {
    <T> T getRpcProxy(Class<T> service, RpcConfig config);
}
