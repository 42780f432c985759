/*
 * Renders each string item as an HTML fragment in the row's WebView, with a remote stylesheet link
 * placed in front and JavaScript enabled. When the page finishes, the adapter injects a script
 * that limits image width and asks the page to report its body height through the App JavaScript
 * interface bound to this adapter. It then measures the WebView with unconstrained specs so its
 * size can follow the content. The constructor is protected, so instances come from subclasses or
 * from this package.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norteria.yiyuan.overseas.R;

import app.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Renders each string item as HTML in its own WebView (item_web_topic).
 */
public class SingleWebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected SingleWebAdapter() {
        super(R.layout.item_web_topic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final String content) {
        WebView webView = baseViewHolder.getView(R.id.webView);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // With a null base URL, relative links in the fragment have no origin to resolve against,
        // so the stylesheet link uses an absolute address.
        webView.loadDataWithBaseURL
                (null, wrapWithStylesheet(content), "text/html", "UTF-8", null);
        webView.reload();
        // The adapter object itself is exposed to page scripts under the name App, and the resize
        // call in onPageFinished addresses it by that name.
        webView.addJavascriptInterface(this, "App");
        webView.getSettings().setAllowFileAccess(false);
        // A new client is installed on every convert, so a recycled WebView reports page finish
        // only to the client set by its latest bind.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                LogUtils.debug("view", "加载回调Single" +  view.getHeight());
                fitImagesToWidth(webView);
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
                if (webView != null) {
                    //自适应WEBVIEW内容高度
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    webView.measure(w, h);
                }
            }
        });
    }

    /**
     * webview 包裹样式文件
     */
    public final String wrapWithStylesheet(String content) {
        // The current time goes into the query string, so every call produces a different
        // stylesheet URL and a cached copy is not reused.
        return "" +
                "<link href=\"" + "https://assets.example/hybrid/android.css?t=" + System.currentTimeMillis() + "\" " +
                "rel=\"stylesheet\">" +
                content;
    }

    /**
     * 图片适应屏幕宽度
     */
    public final void fitImagesToWidth(WebView webView) {
        // The script runs inside the loaded page and gives each img a max-width of 100% and
        // automatic height, so wide images shrink to the view width and keep their aspect ratio.
        // Images added to the page after it runs are not changed.
        String jsVar = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];     " +
                "  img.style.maxWidth = '100%'; img.style.height = 'auto';" +
                "  }" +
                "})()";

        webView.loadUrl(jsVar);

    }
}
