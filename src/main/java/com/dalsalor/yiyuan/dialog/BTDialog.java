/*
 * Applies the customDialog_1 style and registers the dialog on the default EventBus in onStart,
 * pairing that with an unregister in onStop.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.norteria.yiyuan.overseas.R;

import org.simple.eventbus.EventBus;

/**
 * Base dialog of the app: the common dialog theme, and its @Subscriber methods receive events while
 * it is showing.
 */
public class BTDialog extends Dialog {

    public BTDialog(@NonNull Context context) {
        super(context, R.style.customDialog_1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Matches the register in onStart, so a stopped dialog no longer receives events.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
