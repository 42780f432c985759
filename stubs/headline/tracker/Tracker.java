// Stand-in for the renamed ByteDance tracker SDK (headline.tracker): start-up and user id; nothing is sent.
package headline.tracker;

import android.app.Application;

public class Tracker {
    public static void init(Application application, TrackerConfig config) {
    }

    public static void setUniqueId(String id) {
    }
}
