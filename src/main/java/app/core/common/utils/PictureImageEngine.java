/*
 * A Glide-backed ImageEngine for the picture selector, reached through a lazily created shared
 * instance. Plain loads go straight into the ImageView. Folder covers and grid cells add
 * centerCrop so thumbnails fill their views. The long-image variant loads into the ordinary
 * ImageView, the same way as the plain one.
 */
package app.core.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器的图片加载（Glide）
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    /**
     * Every call after the first returns the same object, which holds no state of its own.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // an Activity context is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Each call builds fresh RequestOptions. centerCrop scales the image to fill the view and
        // trims the overflow.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
