/*
 * Runnable that decodes the image file at path with the given BitmapFactory options, saves the
 * bitmap to the gallery through ViewBigImageActivity's static helper, and then shows the
 * save-success toast on that activity.
 */
package app.game.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalsalor.yiyuan.main.user.activity.ViewBigImageActivity;
import com.norteria.yiyuan.overseas.R;

public class SaveImageTask implements Runnable {


    public final String path;

    public final BitmapFactory.Options options;

    public final ViewBigImageActivity activity;

    public SaveImageTask(ViewBigImageActivity bigImageActivity, String path, BitmapFactory.Options options) {
        this.activity = bigImageActivity;
        this.path = path;
        this.options = options;
    }


    @Override
    public void run() {
        if (path != null) {
            final Bitmap bitmap = BitmapFactory.decodeFile(path, options);

            // A null path or a failed decode ends the task silently, with no toast.
            if (bitmap == null)
                return;

            ViewBigImageActivity.saveImageToGallery(activity, bitmap);

            activity.showToast_(activity.getString(R.string.toast_save_success));
        }
    }
}
