/*
 * Holds one reason of the report dialog. content is fixed and select can be changed, so a list of
 * these carries the dialog's choice state.
 */
package com.dalsalor.yiyuan.bean.chart;

/**
 * A reason in the report dialog and whether it is the chosen one.
 */
public class ReportDataBean {
    private String content;
    private boolean select;

    public ReportDataBean(String content, boolean select) {
        this.content = content;
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
