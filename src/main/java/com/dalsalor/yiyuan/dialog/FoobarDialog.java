/*
 * Full-screen diagnostic dialog showing build, channel, device and push identifiers, with test
 * tools. If external-storage write permission is held, three buttons act on a file typed relative
 * to the storage root: read its zip comment, write one, or install it as an APK. Without the
 * permission that section is hidden. Other buttons open ShowAppDialog, or load a typed URL in
 * WebActivity and close. The activity passed in serves permission checks, strings and navigation.
 */
package com.dalsalor.yiyuan.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.DialogFoobarBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ToastUtils;
import app.analytics.ZipCommentUtils;
import app.channel.AppChannelConfig;
import app.util.AppHelper;

/**
 * 用于测试查看渠道信息的对话框
 */
public class FoobarDialog extends AlertDialog {
    /**
     * Null until onCreate inflates the layout; the click handlers read the edit texts through it
     * at click time.
     */
    public DialogFoobarBinding binding;
    public AppCompatActivity activity;

    public FoobarDialog(@NonNull AppCompatActivity activity) {
        super(activity, R.style.customDialog_1);
        this.activity = activity;
    }

    public String getUuidText() {
        return "UUID中->" + UUIDManager.Companion.getInstance().getUuid();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Zero padding and MATCH_PARENT in both directions make the dialog window cover the
            // whole screen.
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        binding = DialogFoobarBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // Checked only once, in onCreate, so a permission granted while the dialog is open shows
        // nothing new until a new dialog is created.
        boolean hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            // Ends with a slash, so a typed name such as test.apk becomes a full path under the
            // storage root; the prefix is also shown on screen.
            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

            binding.textView2.setText("路径前缀 " + sdPath);

            binding.button1.setOnClickListener(v -> {
                // Each handler re-reads and trims the file name when clicked and does nothing if
                // it is empty.
                String fileName = binding.editText1.getText().toString().trim();
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }

                String comment = ZipCommentUtils.getZipComment(sdPath + fileName);
                // A null or empty comment is reported with a fixed toast text instead of an empty
                // toast.
                ToastUtils.show(getContext(), TextUtils.isEmpty(comment) ? activity.getString(R.string.toast_cannot_read_channel_info) : comment);
            });

            binding.button2.setOnClickListener(v -> {
                String fileName = binding.editText1.getText().toString().trim();
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }

                // Writing needs both a file name and a non-empty comment; nothing is shown after
                // the write.
                String comment = binding.editText2.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    return;
                }

                ZipCommentUtils.setZipComment(sdPath + fileName, comment);
            });

            binding.button3.setOnClickListener(v -> {
                String fileName = binding.editText1.getText().toString().trim();
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }

                String filePath = sdPath + fileName;
                UpdateDialog.installApk(activity, filePath);
            });
        } else {
            binding.channelLayout.setVisibility(View.GONE);
        }

        String packageName = activity.getPackageName();
        // Gathered each time onCreate runs and used only to build the text in textView1.
        String imei = AppHelper.getDeviceUuid(activity);
        String miPushId = MiPushClient.getRegId(activity.getApplicationContext());
        String pushChannel = AppChannelConfig.getInstance().getChannel().toString();
        String lastTime = "07281937";

        //拿到自己的guestid
        binding.textView1.setText("版本号 : " + BTApp.versionCode + "   版本名称 : " + BTApp.version
                + "\n当前环境 : " + "正式环境"
                + "\nSD卡权限 : " + (hasPermission ? "已获得" : "未获得")
                + "\n渠道信息 : " + (TextUtils.isEmpty(AppHelper.getChannelInfo()) ? "没有" : AppHelper.getChannelInfo())
                + "\n包名 : " + packageName
                + "\nc_p : " + pushChannel
                + "\nByteD : " + BTApp.reportType
                + "\nlast_time : " + lastTime
                + "\nimei : " + imei
                + "\nMiPush : " + miPushId
                + "\nguestid : " + getUuidText()

        );

        binding.button4.setOnClickListener(v -> new ShowAppDialog(activity).show());

        // Looked up with findViewById rather than through binding; this works because
        // setContentView has already installed the binding's root.
        EditText editText = findViewById(R.id.weburl);
        findViewById(R.id.goweb).setOnClickListener(v -> {
            String s = editText.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // The dialog is dismissed only after a non-empty URL was handed to WebActivity.
            WebActivity.jump(activity, s);
            dismiss();
        });
    }
}
