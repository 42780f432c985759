// Stand-in for the v2ray core (libv2ray, gomobile-built native library): the callbacks the core makes into the VPN service.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String status);

    long prepare();

    long protect(long fd);

    long sendFd();

    long setup(String parameters);

    long shutdown();
}
