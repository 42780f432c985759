/*
 * Callbacks for the rebate check step: both checkAgain overloads carry the next-step intent, one
 * also the button, plus an error message.
 */
package app.welfare.rebate.view;

import android.content.Intent;
import android.widget.TextView;

import app.net.model.PopupResult;

public interface RebateCheckView {
    void checkAgain(PopupResult result, Intent nextStepIntent);
    void checkAgain(PopupResult result, Intent nextStepIntent, TextView btnNextStep);

    void showErrMsg(String errMsg);
}
