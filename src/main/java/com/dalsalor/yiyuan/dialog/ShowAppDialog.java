/*
 * Lists every installed activity that answers the launcher intent in a full-screen dialog, showing
 * each app's label and icon. Tapping a row reads the channel string from that app's installed APK
 * and shows it in a toast. onCreate queries the package manager once and closes the dialog if
 * nothing is found. Otherwise it hands the result list to an inline adapter that builds one row
 * per entry. An Activity is required because the package manager, the layout inflater and the
 * strings are all taken from it.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogShowappBinding;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ToastUtils;
import app.analytics.ZipCommentUtils;

import java.util.List;

public class ShowAppDialog extends Dialog {

    public DialogShowappBinding binding;
    public Activity activity;

    public ShowAppDialog(@NonNull Activity context) {
        super(context, R.style.customDialog_1);
        this.activity = context;
    }

    /**
     * Returns one ResolveInfo per activity that matches ACTION_MAIN with CATEGORY_LAUNCHER, so an
     * app with two launcher entries appears twice. Flags of 0 ask for no extra match options.
     */
    public final List<ResolveInfo> getLauncherActivities() {
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return pm.queryIntentActivities(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        binding =  DialogShowappBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        List<ResolveInfo> launcherActivities = getLauncherActivities();

        // An empty or null result closes the dialog right after its content was set, so the user
        // never sees an empty list.
        if (launcherActivities == null || launcherActivities.size() == 0) {
            dismiss();
            return;
        }

        binding.list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return launcherActivities.size();
            }

            @Override
            public Object getItem(int position) {
                // getView reads launcherActivities by position directly, without going through
                // getItem or getItemId.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a fresh row; convertView is not reused.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_app_show, null);
                TextView tv = view.findViewById(R.id.tv);
                ImageView iv = view.findViewById(R.id.iv);
                ResolveInfo resolveInfo = launcherActivities.get(position);
                try {
                    PackageManager pm = activity.getPackageManager();
                    // If the package was removed after the query, NameNotFoundException is caught
                    // below. The row is then returned with its layout's default text and image and
                    // no click listener.
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                    String name = packageInfo.applicationInfo.loadLabel(pm).toString();
                    Drawable icon = packageInfo.applicationInfo.loadIcon(pm);
                    iv.setImageDrawable(icon);
                    tv.setText(name);
                    // Tapping an app shows the channel read from its installed APK
                    view.setOnClickListener(v -> {
                        try {
                            PackageManager pm2 = activity.getPackageManager();
                            ApplicationInfo applicationInfo = pm2.getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                            // sourceDir is the path of the app's installed APK. The zip archive
                            // comment of that file is used as the channel, and an empty result
                            // shows the cannot-read toast instead.
                            String channel = ZipCommentUtils.getZipComment(applicationInfo.sourceDir);
                            ToastUtils.show(getContext(), TextUtils.isEmpty(channel) ? activity.getString(R.string.toast_cannot_read_channel_info) : ("" + channel));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    });
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return view;
            }
        });
    }
}
