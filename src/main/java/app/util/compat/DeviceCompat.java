/*
 * On Android O (API 26) and later, excludes the activity's whole view tree from autofill; on older
 * versions it does nothing.
 */
package app.util.compat;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 机型兼容：华为机型（API 27 起）发送登录或验证码请求前调用；这些机型的自动填充会弹出并接管输入框，这里对当前页面关闭自动填充
 */
public class DeviceCompat {

    public static void apply(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }
}
