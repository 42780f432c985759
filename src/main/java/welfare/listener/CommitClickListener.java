/*
 * Click handler that asks the activity's presenter to check an application for the activity's
 * welfare id, the selected account and the open-server date. It only acts when
 * AppHelper.checkLoginOrRedirect returns true and an account is selected. It reads all its state
 * from the activity's fields at click time, so those fields must be filled before the click.
 */
package welfare.listener;

import android.view.View;

import com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity;

import app.util.AppHelper;

public class CommitClickListener implements View.OnClickListener {

    private final CommitWelfareActivity activity;

    public CommitClickListener(CommitWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //判断登录
        if (AppHelper.checkLoginOrRedirect(activity)) {
            //标识是否选中账号
            if (activity.selectedAccount == null)
                return;
            // Only activity types 1 and 5 pass the selected date; every other type passes an empty
            // string in its place.
            if (activity.activityType == 1 || activity.activityType == 5) {
                activity.presenter.checkApply(activity.welfareId,
                        activity.selectedAccount.getAccount(),
                        activity.selectedDate,
                        activity.openServerDate);
            } else {
                activity.presenter.checkApply(activity.welfareId,
                        activity.selectedAccount.getAccount(),
                        "",
                        activity.openServerDate);
            }
        }
    }
}
