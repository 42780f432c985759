// Stand-in for the v2ray core (libv2ray, gomobile-built native library): factory of the core.
package libv2ray;

public class Libv2ray {
    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet supportSet, String assetPath, boolean isVpnMode) {
        return new V2RayPoint(supportSet);
    }
}
