/*
 * Click listener whose click does nothing; its constructor ignores the activity passed in.
 */
package welfare.listener;

import android.view.View;

import com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(CommitWelfareActivity activity) {}
    @Override
    public void onClick(View v) {
        //无操作
    }
}
