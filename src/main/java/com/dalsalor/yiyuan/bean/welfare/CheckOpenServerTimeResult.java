/*
 * Response model that extends PopupResult with two long bounds of a choosable range, begin and
 * end; both are 0 until set, and the class never checks that begin comes before end.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

public class CheckOpenServerTimeResult extends PopupResult {

    public long canChoiceBeginTime;
    public long canChoiceEndTime;

    public long getCanChoiceBeginTime() {
        return canChoiceBeginTime;
    }

    public long getCanChoiceEndTime() {
        return canChoiceEndTime;
    }

    public void setCanChoiceBeginTime(long canChoiceBeginTime) {
        this.canChoiceBeginTime = canChoiceBeginTime;
    }

    public void setCanChoiceEndTime(long canChoiceEndTime) {
        this.canChoiceEndTime = canChoiceEndTime;
    }
}
