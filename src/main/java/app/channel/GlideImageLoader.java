/*
 * Adapts Glide to the Unicorn image-loader interface. loadImage decodes a URL into a Bitmap
 * asynchronously and hands it to the listener; loadImageSync returns null. Load start, failure and
 * clear are not passed on to the listener, so a failed load produces no callback at all.
 */
package app.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Glide 图片加载器（用于七鱼 SDK）
 */
public class GlideImageLoader implements UnicornImageLoader {
    /** Context 实例 */
    public Context context;

    public GlideImageLoader(Context context) {
        // Keeps the application context, so the Glide request is bound to the app lifetime rather
        // than to an Activity; a null context throws here.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(final String url, final int width, final int height, final ImageLoaderListener callback) {
        int w = Target.SIZE_ORIGINAL;
        int h = Target.SIZE_ORIGINAL;

        // 如果指定了宽高，则使用指定的尺寸，否则使用原始尺寸
        if (width > 0 && height > 0) {
            w = width;
            h = height;
        }

        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // 加载成功
                if (callback != null) {
                    // The listener is called only with a decoded bitmap, and a null listener is
                    // skipped.
                    callback.onLoadComplete(bitmap);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }

    @Override
    public Bitmap loadImageSync(String url, int width, int height) {
        // 不支持同步加载
        return null;
    }
}
