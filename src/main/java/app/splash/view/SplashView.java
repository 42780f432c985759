package app.splash.view;

import com.dalsalor.yiyuan.bean.splash.ADData;

/**
 * Callbacks for the splash ad load; getADError receives a fixed message.
 */
public interface SplashView {
    void getAD(ADData adData);
    void getADError(String msg);
}
