package com.dalsalor.yiyuan.main.download.report;

/**
 * 上报给崩溃平台的非致命异常
 */
public class ReportException extends Exception {
    public ReportException(String message) {
        super(message);
    }
}
