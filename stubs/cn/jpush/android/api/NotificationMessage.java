// Stand-in for the JPush SDK (cn.jiguang.sdk, not served): a notification as handed to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {
    /** the JSON extras sent with the notification */
    public String notificationExtras;
}
