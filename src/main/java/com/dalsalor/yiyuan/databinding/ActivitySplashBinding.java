/*
 * Binds the activity_splash layout, whose root is a FrameLayout. bind resolves five children in
 * order: the ad container, the ad image, the splash image, the jump layout and the lasttime text.
 * It passes them to the constructor and throws a NullPointerException naming the first absent ID.
 * Four of these views also have a longer alias field referring to the same instance. splashImage
 * comes from R.id.iv_splash and has no alias.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.ResizableImageView;
import com.norteria.yiyuan.overseas.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ResizableImageView adimg;
    @NonNull
    public final RelativeLayout ad;
    @NonNull
    public final LinearLayout jump;
    @NonNull
    public final TextView lasttime;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ResizableImageView adImage;

    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final LinearLayout jumpLayout;

    @NonNull
    public final TextView lastTimeText;

    /**
     * Stores the five children, then aliases adimg, ad, jump and lasttime as adImage, adLayout,
     * jumpLayout and lastTimeText. Each pair of fields names one view.
     */
    public ActivitySplashBinding(@NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull ResizableImageView resizableImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.ad = relativeLayout;
        this.adimg = resizableImageView;
        this.splashImage = imageView;
        this.jump = linearLayout;
        this.lasttime = textView;
        this.adImage = this.adimg;
        this.adLayout = this.ad;
        this.jumpLayout = this.jump;
        this.lastTimeText = this.lasttime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching, so root2 is the splash layout itself.
        // Attachment happens only when attachToRoot is true, which requires a non-null root.
        View root2 = inflater.inflate(R.layout.activity_splash, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // i follows the lookup order. If iv_splash is missing while ad and adimg exist, the
        // exception names R.id.iv_splash.
        int i = R.id.ad;
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.ad);
        if (relativeLayout != null) {
            i = R.id.adimg;
            ResizableImageView resizableImageView = (ResizableImageView) rootView.findViewById(R.id.adimg);
            if (resizableImageView != null) {
                i = R.id.iv_splash;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_splash);
                if (imageView != null) {
                    i = R.id.jump;
                    LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.jump);
                    if (linearLayout != null) {
                        i = R.id.lasttime;
                        TextView textView = (TextView) rootView.findViewById(R.id.lasttime);
                        if (textView != null) {
                            // The root must be a FrameLayout for this cast. The ImageView found
                            // under iv_splash becomes splashImage.
                            return new ActivitySplashBinding((FrameLayout) rootView, relativeLayout, resizableImageView, imageView, linearLayout, textView);
                        }
                    }
                }
            }
        }
        // Converts the last tracked ID to its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
