/*
 * Abstract binding for the chat input bar that holds typed references to the edit box, emoji and
 * more buttons, action layout, action list and send text, plus two bindable variables: an
 * input-bar listener and the chat room view model. Subclasses implement the setters for these two
 * variables.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.model.ChartInputModel;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartInputBarBinding extends ViewDataBinding {
    @Bindable
    public ChartInputModel.InputBarListener mInputModel;
    @Bindable
    public ChartRoomViewModel mViewModel;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final ImageView show;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RecyclerView actionList;
    @NonNull
    public final TextView sendText;

    /**
     * Receives ten views but stores seven; the action area FrameLayout and the divider view are
     * not kept as fields.
     */
    public NimChartInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sendText, EditText inputEdit, FrameLayout actionAreaLayout, ImageView emojiButton, ImageView moreButton, LinearLayout actionLayout, RecyclerView actionList, View divView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.emojiButton = emojiButton;
        this.moreButton = moreButton;
        // show is the same ImageView as moreButton, not a separate view.
        this.show = moreButton;
        this.actionLayout = actionLayout;
        this.actionList = actionList;
        this.sendText = sendText;
    }

    public abstract void setInputModel(@Nullable ChartInputModel.InputBarListener InputModel);

    public abstract void setViewModel(@Nullable ChartRoomViewModel ViewModel);
}
