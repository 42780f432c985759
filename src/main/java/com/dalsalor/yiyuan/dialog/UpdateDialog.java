/*
 * Shows a version-update prompt built from CheckVerData, downloads the new APK on demand and
 * starts the system installer for it. showDialog keeps one current dialog in a static field.
 * onCreate fills in the version and description, shows the close option only for optional updates,
 * and swaps the buttons for a progress area when the download starts. download streams the file
 * through HttpManager with a listener that throttles progress updates. On success the listener
 * shows the install area and calls installApk; on error it finishes the host Activity. The page
 * view and each button press are also reported to EventTracker.
 */
package com.dalsalor.yiyuan.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.databinding.DialogUpdateBinding;
import com.dalsalor.yiyuan.provider.YYFileProvider;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.net.http.DownloadRequest;
import app.net.http.HttpManager;
import app.net.http.ProgressListener;
import app.download.DownloadTaskInfo;
import app.util.FileUtils;
import app.util.SpHelper;

import java.io.File;

import okhttp3.Request;

public class UpdateDialog extends Dialog {

    public CheckVerData data;
    public String apkPath;
    public DialogUpdateBinding binding;
    public Activity activity;
    @SuppressLint("StaticFieldLeak")
    public static UpdateDialog instance;
    /**
     * Time of the last progress refresh in milliseconds. It starts at 0, so the first progress
     * callback always updates the UI.
     */
    public long lastProgressTime;

    public UpdateDialog(@NonNull Activity context, CheckVerData data) {
        super(context, R.style.customDialog_1);
        this.lastProgressTime = 0;
        this.activity = context;
        this.data = data;
    }

    public static void showDialog(Activity context, CheckVerData data) {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new UpdateDialog(context, data);
        instance.show();
    }

    public static void installApk(Context context, String path) {
        final File target = new File(path);
        // Files of 10 KB or less are treated as a broken download
        if (target.exists() && FileUtils.getFileSize(target) > 10 * 1024) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N on, file URIs cannot be handed to other apps. The file is therefore
            // shared as a content URI from YYFileProvider, with read permission granted to the
            // installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = YYFileProvider.getUri(context.getApplicationContext(), target);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(target), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, context.getString(R.string.toast_file_error_please_re_download) + "-2");
        }
    }

    public void download(String url) {
        // The file name is the md5 of the URL, so downloading the same URL again writes to the
        // same path.
        apkPath = AppConstants.emptyString + File.separator + DownloadTaskInfo.md5(url) + ".apk";
        Request request = new Request.Builder().url(url).build();
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onError(Object sender) {
                ToastUtils.show(activity, activity.getString(R.string.toast_download_fail_please_re_download));
                // A failed download finishes the Activity that hosts the dialog, not just the
                // dialog.
                activity.finish();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // Refresh the progress UI at most every 500 ms
                if (System.currentTimeMillis() - lastProgressTime < 500) {
                    return;
                }
                lastProgressTime = System.currentTimeMillis();
                binding.jdButton.setText(progress + "%");
                binding.progressBar.setProgress(progress);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Object response) {
                binding.jdButton.setText("100%");
                binding.installLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(100);
                binding.secondLayout.setVisibility(View.GONE);
                // On success the progress area is hidden, the install area is shown and
                // installation starts at once. The install area lets the user start it again.
                installApk(activity, apkPath);
            }
        };
        HttpManager.enqueue(request, new DownloadRequest(listener, apkPath));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());


        binding.versionText.setText(getContext().getString(R.string.xml_app_version) + " " + data.getVersionName());

        binding.content.setText(data.getDesc());

        binding.okButton.setOnClickListener(v -> {
            // getMust() == 2 marks an optional update; any other value is reported and handled as
            // forced.
            EventTracker.trackVersionUpdateNowClick(data.getMust() == 2 ? "可选" : "强更");
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.bottomButtonLayout.setVisibility(View.GONE);
            download(data.getUrl());
        });

        binding.nkLayout.setOnClickListener(v -> {
            EventTracker.trackVersionPopupCloseClick(data.getMust() == 2 ? "可选" : "强更");
            // The time the prompt was closed is stored under the updatetime key before the dialog
            // is dismissed.
            SpHelper.putLong(activity, "updatetime", System.currentTimeMillis());
            dismiss();
        });

        // Only optional updates (must == 2) can be skipped
        if (data.getMust() == 2) {
            binding.nkLayout.setVisibility(View.VISIBLE);
        } else {
            binding.nkLayout.setVisibility(View.GONE);
        }
        EventTracker.trackVersionPopupPageview(data.getMust() == 2 ? "可选" : "强更");

        binding.installLayout.setOnClickListener(v -> {
            installApk(activity, apkPath);
        });

        // Back press and outside taps cannot close the dialog. For forced updates the close option
        // is also hidden, so the only way forward is the download.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
