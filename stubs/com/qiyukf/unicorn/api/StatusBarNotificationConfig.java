// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served): notification settings.
package com.qiyukf.unicorn.api;

/**
 * Has no fields here, unlike the SDK's, which carries the notification settings.
 */
public class StatusBarNotificationConfig {
}
