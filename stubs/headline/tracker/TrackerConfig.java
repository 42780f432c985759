// Stand-in for the renamed ByteDance tracker SDK (headline.tracker): its settings.
package headline.tracker;

public class TrackerConfig {
    final String appId;
    final String channel;
    int reportMode;
    boolean enabled;

    public TrackerConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
