// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served): SDK options.
package com.qiyukf.unicorn.api;

/**
 * Holds only the notification config; the SDK's options class has more settings.
 */
public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
