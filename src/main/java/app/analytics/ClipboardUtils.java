/*
 * Copies text to the system clipboard as a plain-text clip with no label, then checks that a
 * primary clip exists.
 */
package app.analytics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtils {
    /**
     * 复制文本
     *
     * @param text 内容
     */
    public static void copyText(Context context, String text) {
        // Any exception is only printed, so callers get no signal that the copy failed; a null
        // clipboard manager likewise does nothing.
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null) {
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText(null, text);
                // 将ClipData内容放到系统剪贴板里。
                clip.setPrimaryClip(clipData);

                // 从剪贴板读取文本
                if (clip.hasPrimaryClip()) {
                    clip.getPrimaryClip().getItemAt(0).getText();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
