package com.dalsalor.yiyuan.main.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWebBinding;
import com.dalsalor.yiyuan.manager.TencentQqManager;
import com.dalsalor.yiyuan.utils.language.LanguageUtils;
import com.norteria.yiyuan.overseas.R;

import app.analytics.DownloadManager;
import app.analytics.ToastUtils;
import app.util.AppHelper;
import app.util.StatusBarUtil;
import app.util.LogUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.reactivex.disposables.Disposable;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * app内html界面
 */

public class WebActivity extends BaseActivity {
    /**
     * Pending callback for the single-Uri chooser overloads. It is static, so all instances share
     * it; onActivityResult completes it and then nulls it.
     */
    public static ValueCallback<Uri> UploadMsg;
    /**
     * Pending callback from onShowFileChooser. onActivityResult checks it only when UploadMsg is
     * null.
     */
    public static ValueCallback<Uri[]> UploadMsg2;
    /**
     * Request code for the chooser activity; onActivityResult handles uploads only for this code.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;

    public static final String CHECK_WEB_URL = "https://www.baidu.com/";

    //当前页面的url链接
    public String url = "";
    //是否隐藏标题
    public boolean mNotitle;
    //全屏视频的回调
    public WebChromeClient.CustomViewCallback mCallback;

    /**
     * Read from the "account" extra and handed back to the page by getLoginData.
     */
    public String account = "";
    public ActivityWebBinding mBinding;
    public Intent intent;
    public PopBean popBean;
    public JsApi mJsApi;
    public WebRightButtonEvent rightButtonEvent;
    /**
     * True between onResume and onPause. onRightButton drops events while it is false, so only a
     * foreground page changes its title bar.
     */
    public boolean resumeStatus = false;
    public Disposable rxPermissions;
    /**
     * Output path of the latest camera capture. createCameraIntent rewrites it each time a chooser
     * is built, and onActivityResult uses it when the result carries no data URI.
     */
    public static  String mCameraFilePath = "";
    public final int TYPE_IMG = 1;//类型是图片
    public final int TYPE_VIDEO = 2;//类型是视频
    public int type = TYPE_IMG;

    /**
     * The shorter overloads delegate to the four-argument jump, with a null PopBean and a visible
     * title as defaults.
     */
    public static void jump(Context context, String url) {
        jump(context, url, null, false);
    }

    public static void jump(Context context, String url, boolean notitle) {
        jump(context, url, null, notitle);
    }

    public static void jump(Context context, String url, PopBean popBean) {
        jump(context, url, popBean, false);
    }

    /**
     * When offline it shows a toast and never starts the activity. "pop" is added only when it is
     * non-null, so the receiver then reads null.
     */
    public static void jump(Context context, String url, PopBean popBean, boolean notitle) {
        if (!AppHelper.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.string_please_check_network_status));
            return;
        }
        Intent data = new Intent(context, WebActivity.class);
        data.putExtra("url", url);
        data.putExtra("notitle", notitle);
        if (null != popBean)
            data.putExtra("pop", popBean);
        context.startActivity(data);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can start the page. No title flag or
     * PopBean is passed, so the defaults apply.
     */
    public static void jump_push(Context context, String url) {
        if (!AppHelper.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.string_please_check_network_status));
            return;
        }
        Intent data = new Intent(context, WebActivity.class);
        data.putExtra("url", url);
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(data);
    }
    @Override
    public void initViewProperty() {
        intent = getIntent();
        mNotitle = intent.getBooleanExtra("notitle", false);
        //如果当前页面隐藏标题
        if (mNotitle) {
            mBinding.titleLayout.setVisibility(View.GONE);
        }

        url = intent.getStringExtra("url");
        // appendIsoParam rewrites the URL before it is logged and loaded.
        url = LanguageUtils.Companion.getInstance().appendIsoParam(url);
        LogUtils.d(TAG, " url:" + url);
        // The instanceof check guards the cast; any other Serializable leaves popBean null.
        Serializable popSer = intent.getSerializableExtra("pop");
        if (null != popSer && popSer instanceof PopBean)
            popBean = (PopBean) popSer;
        account = intent.getStringExtra("account");
        LogUtils.e("WebActivity", "WebActivity url : " + url);
        //设置标题

        mBinding.titleLayout.setTitleText("");
        // Back first steps through the WebView history and finishes only when no history is left.
        // The back key in onKeyDown does the same.
        mBinding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                    return;
                }
                finish();
            }

            @Override
            public void onClickRight1() {

                // Forwards the stored call name to the page only after a right-button event has
                // arrived and its call is non-empty.
                if (null != mJsApi && null!=rightButtonEvent && !TextUtils.isEmpty(rightButtonEvent.getCalll())){
                    mJsApi.onCall(rightButtonEvent.getCalll());
                }
            }

            @Override
            public void onClickRight2() {

            }
        });

        mBinding.webView.setWebViewClient(webViewClient);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载过程，设置加载进度条状态
                if (null == mBinding.progressBar)
                    return;
                // At 100 the bar is hidden; any other value shows it with that progress.
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and the literal string "null" are skipped, so the previous title
                // stays.
                if (null != mBinding.titleLayout && !TextUtils.isEmpty(title) && !TextUtils.equals("null", title))
                    mBinding.titleLayout.setTitleText(title);
            }

            //播放全屏视频
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The callback is kept so onHideCustomView can tell the WebView that the
                // fullscreen view was removed.
                mCallback = callback;
                showVideoFullScreen(true, view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (null != mCallback)
                    mCallback.onCustomViewHidden();
                showVideoFullScreen(false, null);
                super.onHideCustomView();
            }


            // file upload callback (hidden method)
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                // These three overloads are not overrides; they match the WebView signatures by
                // name. Each stores the single-Uri callback and opens the same chooser without
                // touching type, so the chooser uses whatever type was set last.
                UploadMsg = uploadMsg;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
            }

            // file upload callback (hidden method)
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                UploadMsg = uploadFile;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
            }


            // file upload callback (hidden method)
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                UploadMsg = uploadMsg;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
            }


            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {

                if (null != fileChooserParams && null != fileChooserParams.getAcceptTypes() && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                    type = TYPE_IMG;
                } else if (null != fileChooserParams && null != fileChooserParams.getAcceptTypes() && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
                    type = TYPE_VIDEO;
                }
                UploadMsg2 = filePathCallback;
                startActivityForResult(createDefaultOpenableIntent(), FILECHOOSER_RESULTCODE);
                // The camera permission is requested after the chooser has launched. A denial only
                // shows a toast, and the chooser still runs.
                rxPermissions = new RxPermissions(WebActivity.this)
                        .request(Manifest.permission.CAMERA).subscribe(
                                granted -> {
                                    if (!granted) {
                                        ToastUtils.show(BTApp.getContext(), getString(R.string.string_open_camea));
                                    }
                                }, Throwable::printStackTrace);
                // Returning true tells the WebView that UploadMsg2 will be invoked later, from
                // onActivityResult.
                return true;
            }

        });

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        // JsApi's close callback with true reposts popBean on "main_pop", but only if a PopBean
        // was passed in. With false it posts "closepop". Either way the activity finishes.
        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this);
        mJsApi.setCloseWeb(isNeedRefresh -> {
            if (isNeedRefresh) {
                if (null != popBean)
                    EventBus.getDefault().post(popBean, "main_pop");
            } else {
                EventBus.getDefault().post("", "closepop");
            }
            finish();
        });
        //support zoom
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        // Fixes text zoom at 100 percent, so the system font scale does not resize page text.
        mBinding.webView.getSettings().setTextZoom(100);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mBinding.webView.getSettings().setSavePassword(true);
        mBinding.webView.getSettings().setSaveFormData(true);
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.requestFocus();
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The page loads last, so all clients and settings apply to the first load.
        mBinding.webView.loadUrl(url);
    }

    /**
     * The type-filtered GET_CONTENT intent becomes the chooser's EXTRA_INTENT, and the camera
     * intent becomes an initial intent, so the user is offered file pickers plus the camera. The
     * camera intent is rebuilt on each call, which refreshes mCameraFilePath.
     */
    private Intent createDefaultOpenableIntent() {
        // Create and return a chooser with the default OPENABLE
        // actions including the camera.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);

        if (type == TYPE_VIDEO) {
            i.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
        } else {
            i.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }


    /**
     * Wraps the given intents as initial choices. The chooser title depends on type, with one for
     * video and one for images.
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        if (type == TYPE_VIDEO) {
            chooser.putExtra(Intent.EXTRA_TITLE, "选择视频");
        } else {
            chooser.putExtra(Intent.EXTRA_TITLE, "选择图片");
        }

        return chooser;
    }

    /**
     * Captures go to a fixed folder under the public DCIM directory, which mkdirs creates if it is
     * missing. The file name is the current time in milliseconds plus .jpg, or plus .mp4 when type
     * is TYPE_VIDEO.
     */
    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "515aaa");
        cameraDataDir.mkdirs();

        String mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";


        if (type == TYPE_VIDEO) {
            mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
            cameraIntent.putExtra("orientation", 0);
        } else {
            cameraIntent.putExtra("orientation", 0);
        }

        // Stores the path in the shared field so onActivityResult can find the capture. The same
        // file is passed as EXTRA_OUTPUT, so the camera writes the capture there.
        this.mCameraFilePath = mCameraFilePath;
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri[] uris = null;
        LogUtils.i(TAG, "onActivityResult resultCode ：" + resultCode);
        LogUtils.i(TAG, "onActivityResult requestCode ：" + requestCode);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null != UploadMsg) {
                // A cancelled or empty result yields null. The callback is still invoked with
                // null, which the WebView needs before it will open a chooser again.
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                if (null != result) {
                    // When DownloadManager resolves a filesystem path, the content URI is replaced
                    // by a file URI built from that path; otherwise the original URI is passed on.
                    String path = DownloadManager.getPath(
                            this, result);
                    if (!TextUtils.isEmpty(path)) {
                        result = Uri.parse("file:///" + path);
                    }
                }

                UploadMsg.onReceiveValue(result);
                UploadMsg = null;
            } else if (null != UploadMsg2) {

                // On RESULT_OK with no data URI the pick is taken to be a camera capture and the
                // stored capture file is returned. Otherwise the data string is parsed. A cancel
                // passes null.
                if (resultCode == RESULT_OK) {
                    if (intent == null || intent.getData() == null) {
                        if (null != mCameraFilePath)
                            uris = new Uri[]{Uri.fromFile(new File(mCameraFilePath))};
                    } else {
                        String dataString = intent.getDataString();
                        if (null != dataString)
                            uris = new Uri[]{Uri.parse(dataString)};
                    }
                }

                UploadMsg2.onReceiveValue(uris);
                UploadMsg2 = null;
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
        // For every request code, the result is also forwarded to the Tencent SDK when
        // TencentQqManager holds a share listener.
        final IUiListener listener = TencentQqManager.Companion.getINSTANCE().getShareListener();
        if (listener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, listener);
        }
    }


    /**
     * Entering fullscreen hides the WebView and title and adds the custom view to the container.
     * Leaving shows both again and empties the container; the title is shown even if mNotitle had
     * hidden it.
     */
    private void showVideoFullScreen(boolean isFullScreen, View view) {

        if (isFullScreen && null != view) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.videoContainer.setVisibility(View.VISIBLE);
            mBinding.videoContainer.addView(view);
            mBinding.titleLayout.setVisibility(View.GONE);

        } else {
            mBinding.titleLayout.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.videoContainer.setVisibility(View.GONE);
            mBinding.videoContainer.removeAllViews();
        }
    }

    /**
     * onPageStarted shows the progress bar and onPageFinished hides it, on top of the chrome
     * client's progress updates.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (null != mBinding.progressBar) {
                mBinding.progressBar.setVisibility(View.GONE);
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (null != mBinding.progressBar) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("WebActivity", "shouldOverrideUrlLoading url : " + url);
            // Navigation to exactly this local URL is swallowed by returning true.
            final String CHECK_WEB_URL = "http://www.google.com/";
            if (url.equals(CHECK_WEB_URL))
                return true;
            // Non-http(s) schemes are handed to other apps, and returning true stops the WebView
            // from loading them itself.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent;
                    if (url.startsWith("intent://")) {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        packageName = intent.getPackage();
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    }
                    // A failure here, such as no app handling the link, goes to handleError.
                    startActivity(intent);
                } catch (Exception e) {
                    handleError(e);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    public String packageName;

    @Override
    public void initData() {

    }

    /**
     * When a package name is known, its store page is opened and the name is cleared. Otherwise
     * the exception message is shown as a toast.
     */
    private void handleError(Exception e) {
        if (packageName != null) {
            toGooglePlayStore(packageName);
            packageName = null;
        } else {
            ToastUtils.show(this, e.getMessage());
        }

    }

    private void toGooglePlayStore(String appPackageName) {
        try {
            // The market: scheme is tried first. If no app handles it, ActivityNotFoundException
            // falls back to the web store page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so mBinding is already
        // set when the base class's onCreate runs.
        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mJsApi != null) {
            // The JS bridge is unregistered and the WebView is detached from its parent before
            // destroy(), so nothing is left holding a destroyed view.
            mJsApi.unregister();
        }

        rxPermissions = null;

        // 销毁webView
        if (null != mBinding.webView) {
            if (mBinding.webView.getParent() != null) {
                ((ViewGroup) mBinding.webView.getParent())
                        .removeView(mBinding.webView);
            }
            // Resets the right button background to transparent.
            mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.transparent));
            mBinding.webView.setFocusable(true);
            mBinding.webView.removeAllViews();
            mBinding.webView.clearHistory();
            mBinding.webView.destroy();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only with no history does it finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Clears resumeStatus and pauses the WebView; onResume sets the flag again and resumes it.
        resumeStatus = false;
        mBinding.webView.onPause();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        resumeStatus = true;
        mBinding.webView.onResume();
    }


    /**
     * Methods the page can call through a JavaScript bridge. continuePay ignores its id and
     * finishes the activity; getLoginData returns the account extra.
     */
    public class GetDisCountAccount {
        @JavascriptInterface
        public void continuePay(final int id) {
            finish();
        }

        @JavascriptInterface
        public String getLoginData() {
            LogUtils.d("account====", account);
            return account;
        }

        @JavascriptInterface
        public void copyAccount(final String account) {// 复制账号的方法
            LogUtils.d("copyAccount:", "account=" + account);
            // Both branches put the given account on the system clipboard as plain text, through
            // the clipboard class chosen by API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(account);
            } else {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, account);
                cmb.setPrimaryClip(clip);
            }
        }
    }


    /**
     * An unparsable color string makes parseColor throw, and the catch then leaves the title bar
     * unchanged. Light style uses the dark back icon and black title text on the given color, and
     * sets the same color on the status bar.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_light_style")
    public void setLightStyle(String colorStr) {

        try {
            int color = Color.parseColor(colorStr);
            mBinding.titleLayout.getLayoutTitleBinding().ivBack.setImageResource(R.drawable.ic_back);
            mBinding.titleLayout.getLayoutTitleBinding().tvTitle.setTextColor(Color.BLACK);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(color);
            StatusBarUtil.setColor(this, color);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same as setLightStyle, but with the white back icon and white title text for dark
     * backgrounds.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_dark_style")
    public void setDarkStyle(String colorStr) {
        try {
            int color = Color.parseColor(colorStr);
            mBinding.titleLayout.getLayoutTitleBinding().ivBack.setImageResource(R.drawable.ic_white);
            mBinding.titleLayout.getLayoutTitleBinding().tvTitle.setTextColor(Color.WHITE);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(color);
            StatusBarUtil.setColor(this, color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored unless the activity is resumed. The event is stored so onClickRight1 can send its
     * call to the page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_right_button")
    private void onRightButton(WebRightButtonEvent event) {
        if (!resumeStatus)
            return;
        mBinding.titleLayout.showRightText(0, event.getName());
        this.rightButtonEvent = event;
        int color;
        try {
            // The text color defaults to black when it is empty or cannot be parsed.
            color = !TextUtils.isEmpty(event.getTextColor()) ? Color.parseColor(event.getTextColor()) : ContextCompat.getColor(this, R.color.black);
        } catch (Exception e) {
            color = ContextCompat.getColor(this, R.color.black);
        }
        mBinding.titleLayout.setRightTextColor(color);
        // The background is reset to transparent first, so only type 1 gets a fill. For example,
        // type 1 with "#FF0000" gives a red button, and type 1 with an empty or unparsable color
        // gives appColor.
        mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.transparent));
        if (event.getType() == 1) {//按钮背景颜色
            int bgColor;
            try {
                bgColor = !TextUtils.isEmpty(event.getBgColor()) ? Color.parseColor(event.getBgColor()) : ContextCompat.getColor(this, R.color.appColor);
            } catch (Exception e) {
                bgColor = ContextCompat.getColor(this, R.color.appColor);
            }
            mBinding.titleLayout.setRightTitleBgColor(bgColor);
        }

    }
}
