/*
 * Shows an HTML fragment in a WebView that each loadContent call creates and appends to
 * contentLayout. A remote stylesheet is placed in front, and every img tag gets an inline width
 * limit. Network images are blocked during the first load and unblocked when the page finishes. A
 * link whose URL contains game/ followed by digits opens the game page, type/ followed by digits
 * opens a topic page, and any other link loads in the WebView as usual.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.adapter.TopicFullAdapter;

import app.util.LogUtils;
import app.util.StringUtils;

public class WebViewHolder extends RecyclerView.ViewHolder{

    public ItemWebFullBinding binding;

    public WebViewHolder(@NonNull ItemWebFullBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The timestamp query makes the stylesheet URL different on every call, so a cached copy is
     * not reused.
     */
    public final String wrapWithStylesheet(String content) {
        return "" +
                "<link href=\"" + "https://cdn.example/share/common/android.css?" + "?t=" + System.currentTimeMillis() + "\" " +
                "rel=\"stylesheet\">" +
                content;
    }

    public void loadContent(Boolean colorWhite, String data, Context context){
        // A new WebView is added on every call, so two calls on the same holder leave two views in
        // contentLayout.
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        // colorWhite is unboxed here, so it must not be null; false gives a transparent background
        // and true gives white.
        if (!colorWhite){
            webView.setBackgroundColor(0); //透明背景
        }else{
            webView.setBackgroundColor(Color.WHITE); //白色
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Images were blocked at setup, and clearing the flag lets them be fetched once
                // the page text has loaded.
                webView.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            //拦截游戏和专题链接，跳转到对应页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.error(TopicFullAdapter.class.getSimpleName(), " url:" + url);
                // The pattern is game or type, then a slash, then digits. For a link ending in
                // game/42 the match is game/42, and splitting on the slash gives 42 as index 1.
                String regexPath = String.format("(%s|%s)\\/\\d+", "game", "type");
                String regexString = StringUtils.findRegex(url, regexPath);
                if (TextUtils.isEmpty(regexString)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (regexString.startsWith("game")) {
                    String splitString = StringUtils.splitAndGet(regexString, "\\/", 1);
                    if (!TextUtils.isEmpty(splitString)) {
                        LogUtils.error(TopicFullAdapter.class.getSimpleName(), " splitStringByIndex:" + splitString);
                        // The game id is parsed to an int before opening the page, while a type id
                        // below is passed on as a string.
                        GameInfoActivity.jump(context, Integer.parseInt(splitString));
                        return true;
                    }
                } else if (regexString.startsWith("type")) {
                    String splitString = StringUtils.splitAndGet(regexString, "\\/", 1);
                    if (!TextUtils.isEmpty(splitString)) {
                        LogUtils.error(TopicFullAdapter.class.getSimpleName(), " splitStringByIndex:" + splitString);
                        GameTopicActivity.Companion.start(context, splitString);
                    }
                }
                // A game or type match ends here whether its id was used or came out empty, and
                // returning true stops the WebView from loading that link.
                return true;

            }
        });

        // The replace inserts the style attribute right after each <img, so <img src=a> becomes
        // <img style="max-width:100%;height:auto;" src=a>.
        webView.loadDataWithBaseURL
                (null, wrapWithStylesheet(data).replace("<img", "<img style=\"max-width:100%;height:auto;\""), "text/html", "UTF-8", null);

        binding.contentLayout.addView(webView);
    }
}
