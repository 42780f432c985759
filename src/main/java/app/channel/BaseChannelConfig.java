package app.channel;

/**
 * 应用渠道配置基类
 */
public abstract class BaseChannelConfig {

    /** 初始化回调 */
    public void onInit() {
    }
}
