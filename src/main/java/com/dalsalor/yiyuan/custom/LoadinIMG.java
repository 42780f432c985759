/*
 * A clickable RelativeLayout that, from either constructor, inflates the loading layout into
 * itself and loads the named asset image into its loadingView.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalsalor.yiyuan.databinding.LayoutLoadingBinding;

import app.net.model.BindingAdapters;

public class LoadinIMG extends RelativeLayout {
    public LoadinIMG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadinIMG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutLoadingBinding loadingBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(getContext()), LoadinIMG.this, true);
        BindingAdapters.loadAssetsImage(loadingBinding.loadingView, "loadinggif");
        // Being clickable, the view consumes taps so that they do not reach the views beneath it.
        setClickable(true);
    }
}
