/*
 * Gates app start on the user accepting the service and privacy terms, and remembers the
 * acceptance in a shared-preferences flag. showIfNotAccepted shows the dialog only when the flag
 * is unset and an Activity is given. Otherwise it calls the listener at once with a null view. OK
 * sets the flag, closes the dialog and then calls the listener with the button; Cancel finishes
 * the host Activity. The body text has two clickable, colored spans that open the protocol pages
 * in WebActivity. The dialog cannot be closed by back press or an outside touch.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.DialogSplashBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.norteria.yiyuan.overseas.R;

import app.util.SpHelper;

public class SplashTipDialog extends Dialog {

    public View.OnClickListener listener;
    public DialogSplashBinding binding;
    public Activity activity;

    public SplashTipDialog(@NonNull Activity context, View.OnClickListener listener) {
        super(context, R.style.customDialog_1);
        this.activity = context;
        this.listener = listener;
    }

    /**
     * The listener runs right away on every path that does not show the dialog, so callers can put
     * their continue-startup logic there. When the dialog is shown, the listener runs only after
     * OK.
     */
    public static void showIfNotAccepted(Activity context, View.OnClickListener listener) {
        if (context == null) {
            if (listener != null) {
                listener.onClick(null);
            }
            return;
        }

        // The key defaults to false, so a fresh install or cleared app data shows the dialog.
        boolean firstOpen = SpHelper.getBoolean(BTApp.getContext(), "first_open_private_1", false);
        if (!firstOpen) {
            new SplashTipDialog(context, listener).show();
        } else {
            if (listener != null) {
                listener.onClick(null);
            }
        }
    }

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
        binding = DialogSplashBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getContext().getString(R.string.xml_protect_guide_protocol));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.jump(activity, "https://docs.example/protocol/services");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.jump(activity, "https://docs.example/protocol/privacy?redirect=privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Character ranges of the two protocol links inside the guide text
        spannableString.setSpan(clickableSpan1, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets are fixed, so any change to the string resource, including a translation,
        // must keep the link words at 11–17 and 18–24. An end offset past the text length makes
        // setSpan throw.
        spannableString.setSpan(clickableSpan2, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1A8EF1")), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1A8EF1")), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps on the ClickableSpans to their onClick. The
        // transparent highlight color hides the selection flash on tap.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.setText(spannableString);
        binding.content.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));

        binding.cancelButton.setOnClickListener(v -> {
            activity.finish();
        });

        binding.okButton.setOnClickListener(v -> {
            // The flag is written before dismiss and before the listener call, so the dialog is
            // not shown again even if the listener moves on to another screen.
            SpHelper.putBoolean(BTApp.getContext(), "first_open_private_1", true);
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
