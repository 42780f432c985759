/*
 * An unchecked exception that carries only a message.
 */
package com.dalsalor.yiyuan.main.download.report;

/**
 * 上报给崩溃平台的非致命异常（下载状态上报多次失败、用户变量出错）
 */
public class ReportException extends RuntimeException {

    public ReportException(String message) {
        super(message);
    }
}
