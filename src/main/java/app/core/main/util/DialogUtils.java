/*
 * Builds and shows a two-button AlertDialog and sends each button to one method of DialogListener.
 * The dialog closes itself after either click.
 */
package app.core.main.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/**
 * 确认对话框
 */
public class DialogUtils {

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * @param anchor      触发对话框的视图
     * @param title       标题，空则不显示
     * @param cancelText  左侧按钮文字，点击回调 onCancel
     * @param confirmText 右侧按钮文字，点击回调 onConfirm
     */
    public static void showConfirmDialog(Activity activity, String message, View anchor, DialogListener listener,
                                         String title, String cancelText, String confirmText) {
        // A null or finishing Activity shows nothing, and neither callback ever runs.
        if (activity == null || activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setNegativeButton(cancelText, (d, w) -> {
                    // With a null listener the buttons still work but only close the dialog.
                    if (listener != null) listener.onCancel();
                })
                .setPositiveButton(confirmText, (d, w) -> {
                    if (listener != null) listener.onConfirm();
                });
        // Without a title the dialog shows the message alone.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }
}
