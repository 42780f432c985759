/*
 * Lazily created singleton config whose channel is always yy; initialize and onApplicationCreate
 * do nothing here.
 */
package app.channel;

import android.app.Application;
import android.content.Context;

import com.dalsalor.yiyuan.app.IChannel;

/**
 * 应用渠道配置实现类
 */
public class AppChannelConfig extends BaseChannelConfig {

    /**
     * Public and mutable, so other code may replace or null it, and getInstance then builds a new
     * one.
     */
    public static AppChannelConfig instance;

    /** 单例模式获取实例 */
    public static AppChannelConfig getInstance() {
        if (instance == null) {
            instance = new AppChannelConfig();
        }
        return instance;
    }

    public IChannel.Chnnel getChannel() {
        return IChannel.Chnnel.yy;
    }

    public void initialize(Context context) {
    }

    /** 应用创建后的回调 */
    public void onApplicationCreate(Application application) {
    }
}
