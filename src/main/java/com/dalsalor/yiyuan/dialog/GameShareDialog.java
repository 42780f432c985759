/*
 * Bottom share picker. The layout binding reports the chosen share type through a lambda. The
 * lambda records an analytics event with a channel label and forwards the type to the
 * ShareListener. The dialog always dismisses after a choice, even when no listener was given, and
 * a page-view event is recorded every time onCreate runs.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBinding;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.util.SpHelper;

/**
 * 游戏分享弹窗
 */
public class GameShareDialog extends Dialog {

    /**
     * May be null; then a choice neither tracks a click nor calls back, but the dialog still
     * closes.
     */
    public ShareListener listener;

    public GameShareDialog(@NonNull Context context, ShareListener listener) {
        super(context, R.style.customDialog_1);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Anchored to the bottom edge with full width and content height, so it sits as a
            // sheet across the screen.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        LayoutGameShareBinding binding = LayoutGameShareBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // QQ sharing is hidden when no QQ app id is configured
        if (TextUtils.isEmpty(SpHelper.getString(BTApp.getContext(), AppConstants.qqAppidKey))) {
            binding.qqFriendShare.setVisibility(View.GONE);
            binding.qqZoneShare.setVisibility(View.GONE);
        }

        EventTracker.trackListShareDialogPageview();
        binding.setShareListener(type -> {
            if (listener != null) {
                String channel;
                // Maps type codes to tracking labels. For example, type 4 becomes "QQ好友". Type 3,
                // or any code not listed, gets an empty label but is still passed to onShare
                // unchanged.
                switch (type) {
                    case 0:
                        channel = "微信群";
                        break;
                    case 1:
                        channel = "微信朋友圈";
                        break;
                    case 2:
                        channel = "复制链接";
                        break;
                    case 4:
                        channel = "QQ好友";
                        break;
                    case 5:
                        channel = "QQ空间";
                        break;
                    default:
                        channel = "";
                        break;
                }
                EventTracker.trackListShareTypeClick(channel);
                listener.onShare(type);
            }
            dismiss();
        });
    }

    /**
     * type is the raw code from the layout binding, in the same numbering the switch above uses.
     */
    public interface ShareListener {
        void onShare(int type);
    }

}
