// Stand-in for the v2ray core (libv2ray, gomobile-built native library): one proxy instance; running it asks the service to set the tunnel up, no traffic is proxied.
package libv2ray;

public class V2RayPoint {
    private final V2RayVPNServiceSupportsSet supportSet;
    private volatile boolean running;
    private String packageName;
    private String configureFileContent;
    private boolean enableLocalDNS;
    private boolean forwardIpv6;
    private String domainName;

    V2RayPoint(V2RayVPNServiceSupportsSet supportSet) {
        this.supportSet = supportSet;
    }

    /** Starts the instance: the service prepares and sets up the tunnel; running only if that succeeds. */
    public void runLoop() throws Exception {
        if (configureFileContent == null || configureFileContent.isEmpty()) throw new Exception("empty configuration");
        // Only prepare, setup, shutdown and onEmitStatus are ever called, and setup always gets
        // the same fixed string. protect and sendFd are never called, so no socket is protected as
        // it is under the v2ray core. The package, DNS, IPv6 and domain settings are only stored.
        supportSet.prepare();
        running = supportSet.setup("m,1500 a,26.26.26.1,30 r,0.0.0.0,0") == 0;
        if (running) supportSet.onEmitStatus(0, "Running");
    }

    public void stopLoop() throws Exception {
        if (!running) return;
        running = false;
        supportSet.shutdown();
        supportSet.onEmitStatus(0, "Closed");
    }

    public boolean getIsRunning() { return running; }

    public String getPackageName() { return packageName; }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getConfigureFileContent() { return configureFileContent; }

    public void setConfigureFileContent(String content) { this.configureFileContent = content; }

    public boolean getEnableLocalDNS() { return enableLocalDNS; }

    public void setEnableLocalDNS(boolean enable) { this.enableLocalDNS = enable; }

    public boolean getForwardIpv6() { return forwardIpv6; }

    public void setForwardIpv6(boolean forward) { this.forwardIpv6 = forward; }

    public String getDomainName() { return domainName; }

    public void setDomainName(String domainName) { this.domainName = domainName; }
}
