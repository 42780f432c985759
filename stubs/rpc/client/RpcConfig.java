// Stand-in for the (renamed) Alipay mobile RPC client: per-proxy settings.
package rpc.client;

public class RpcConfig {
    private String sdkId;

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public String getSdkId() {
        return sdkId;
    }
}
