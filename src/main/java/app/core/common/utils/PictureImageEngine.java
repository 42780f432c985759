/*
 * Supplies the picture selector's image loading through Glide. Plain previews, folder covers and
 * grid thumbnails go straight into an ImageView, and the last two are center-cropped. A long
 * picture is fetched as a file on disk instead and handed to the subsampling view, so it can be
 * shown in tiles rather than decoded whole. Around that fetch, the selector's callback shows and
 * then hides its loading state. One shared instance is handed out by getInstance.
 */
package app.core.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

/**
 * 图片选择器的图片加载（Glide）
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    /**
     * Creates the engine on the first call and returns that same object on every later call.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The preview has already shown the long-image view for a long picture, the plain view for the rest.
        if (longImageView.getVisibility() != View.VISIBLE) {
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // asFile makes Glide deliver the downloaded or cached file rather than a decoded bitmap,
        // so the subsampling view can read the picture from its file URI itself.
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only hides the loading state; the long-image view keeps whatever it
                // showed before.
                callback.onHideLoading();
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                callback.onHideLoading();
                longImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }

            // Nothing to release here, because this target keeps no drawable and only passes a
            // file URI on to the long-image view.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
