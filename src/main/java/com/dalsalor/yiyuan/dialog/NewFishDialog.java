/*
 * Pop-up that shows a transparent, screen-tall WebView linked to the host Activity through JsApi.
 * JsApi's close callback calls onCloseWeb, which records a click. It then posts popBean to the
 * "main_pop" tag when told to go on, or posts to "closepop" otherwise, and dismisses. Other ways
 * of dismissing fall back on the dismiss listener, which posts "main_pop" unless onCloseWeb
 * already did.
 */
package com.dalsalor.yiyuan.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.databinding.DialogNewfishBinding;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.utils.TaskUtils;

import app.analytics.EventTracker;
import app.util.DeviceUtils2;

import org.simple.eventbus.EventBus;

/**
 * 活动弹窗
 */
public class NewFishDialog extends BTDialog {

    public Activity activity;

    public DialogNewfishBinding binding;
    public String url;
    public PopBean popBean;
    public JsApi jsApi;
    /**
     * Written in onCloseWeb and read by the dismiss listener; volatile makes the write visible to
     * whichever thread reads it.
     */
    private volatile boolean mainPopPosted;

    public NewFishDialog(@NonNull Activity context, String url, PopBean popBean) {
        super(context);
        this.activity = context;
        this.url = url;
        this.popBean = popBean;
    }

    /**
     * Logs a page-view event, then builds and shows the dialog, returning it so callers can
     * dismiss it later.
     */
    public static NewFishDialog showDialog(Activity activity, String url, PopBean popBean) {
        EventTracker.trackEventSimple("home_newuser_voucher_pageview_count", "新人红包弹窗-浏览量");
        NewFishDialog dialog = new NewFishDialog(activity, url, popBean);
        dialog.show();
        return dialog;
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        binding = DialogNewfishBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
        // The WebView is given the full screen height in pixels while the window wraps its
        // content, so the window grows to that height.
        int height = DeviceUtils2.getScreenHeight(activity);

        layoutParams.height = height;
        binding.webView.setLayoutParams(layoutParams);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // JsApi is attached before loadUrl, so the page can reach it from the first load.
        jsApi = JsApi.addJavascriptObject(binding.webView, activity);
        jsApi.setCloseWeb(this::onCloseWeb);
        settings.setBuiltInZoomControls(true);//支持缩放
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setAppCacheMaxSize(20971520);
        String cacheDirPath = activity.getApplicationContext().getCacheDir().getAbsolutePath() + "cache/";
        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(cacheDirPath);

        binding.webView.requestFocus();
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Color 0 is fully transparent, so whatever lies behind the WebView shows through.
        binding.webView.setBackgroundColor(0);
        binding.webView.loadUrl(url);

        // After onCloseWeb(true) the flag suppresses this post. After onCloseWeb(false),
        // "closepop" is posted first and then "main_pop" here.
        setOnDismissListener(dialog -> {
            if (popBean != null && !mainPopPosted) {
                EventBus.getDefault().post(popBean, "main_pop");
            }
        });

    }

    public final void onCloseWeb(boolean isGo) {
        EventTracker.trackEventSimple("home_newuser_voucher_close_button_click_count", "新人红包弹窗-关闭按钮-点击数");

        if (popBean != null) {
            if (isGo) {
                mainPopPosted = true;
                EventBus.getDefault().post(popBean, "main_pop");
            } else {
                EventBus.getDefault().post("", "closepop");
            }
        }
        // The events above are still posted even when the dismiss is skipped here.
        if (activity.isDestroyed() || getWindow() == null) {
            return;
        }
        // runOnUiThread runs dismiss on the UI thread whatever thread calls onCloseWeb; on the UI
        // thread it runs at once.
        activity.runOnUiThread(() -> dismiss());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The WebView is destroyed and detached on every dismiss, so a page needs a new dialog
        // instance to show again.
        if (binding.webView != null) {

            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
            if (binding.webView.getParent() != null) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }

        }
    }

    @Override
    public void show() {
        super.show();
        if (activity.isDestroyed()) {
            return;
        }


        // Transparency is reapplied twice: on the WebView's next queue pass, and again after 2000
        // ms.
        TaskUtils.instance.postDelayed2(() -> {
            binding.webView.getBackground().setAlpha(0);
        }, 2000);
        binding.webView.post(() -> binding.webView.setBackgroundColor(0));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed, so JsApi is also unregistered on every
        // close.
        if (jsApi != null) {
            jsApi.unregister();
        }
    }
}
