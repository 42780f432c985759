/*
 * Carries a download failure's code and cause; the Exception message is String.valueOf(emsg), so a
 * null cause gives "null".
 */
package com.dalsalor.yiyuan.base.down;

/**
 * 文件下载失败：code -1 网络失败，-2 保存失败；emsg 为原因（异常或文字）
 */
public class OkHttpException extends Exception {

    public int code;
    public Object emsg;

    public OkHttpException(int code, Object emsg) {
        super(String.valueOf(emsg));
        this.code = code;
        this.emsg = emsg;
    }
}
