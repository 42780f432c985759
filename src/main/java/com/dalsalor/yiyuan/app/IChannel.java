/*
 * Names the app's channels as a nested enum whose only constant is yy.
 */
package com.dalsalor.yiyuan.app;

/**
 * 应用渠道
 */
public interface IChannel {
    enum Chnnel {
        yy
    }
}
