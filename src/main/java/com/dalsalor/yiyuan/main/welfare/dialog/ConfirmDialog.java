/*
 * Shows a dialog with account, server id and role name, plus cancel and confirm buttons, assembled
 * through the nested Builder. The Builder constructor creates the styled dialog and inflates its
 * views. The text setters write straight into those views, and the listener setters only store the
 * callbacks. create() wires both buttons so that each dismisses the dialog and then calls its
 * stored listener. It also makes the dialog closable by the back key but not by touching outside.
 * A button's listener must be set before that button is tapped, since create() calls it without a
 * check.
 */
package com.dalsalor.yiyuan.main.welfare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norteria.yiyuan.overseas.R;

public class ConfirmDialog extends Dialog {

    /**
     * The Builder uses this constructor with its custom dialog style.
     */
    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder{

        public ConfirmDialog dialog;
        public View contentView;

        public TextView accountText;
        public TextView serviceIdText;
        public TextView roleNameText;

        public TextView cancelButton;
        public TextView ensureButton;

        public  View.OnClickListener cancelListener;
        public  View.OnClickListener ensureListener;

        /**
         * These getters are read at click time, so a listener set after create() still takes
         * effect.
         */
        private ConfirmDialog getDialog(){
            return dialog;
        }

        private View.OnClickListener getCancelListener(){
            return cancelListener;
        }
        private View.OnClickListener getEnsureListener(){
            return ensureListener;
        }

        public Builder(Context context) {
            dialog = new ConfirmDialog(context,R.style.dialog_custom);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_confirm,null,false);
            dialog.addContentView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

            accountText = contentView.findViewById(R.id.tv_apply_fan_acc);
            serviceIdText = contentView.findViewById(R.id.tv_apply_service_id);
            roleNameText = contentView.findViewById(R.id.tv_apply_role_name);
            cancelButton = contentView.findViewById(R.id.btn_apply_cancel);
            ensureButton = contentView.findViewById(R.id.btn_apply_ensure);
            // The buttons are TextViews, so they are made clickable explicitly.
            cancelButton.setClickable(true);
            ensureButton.setClickable(true);
        }

        public Builder setCancelListener(View.OnClickListener listener){
            this.cancelListener = listener;
            return this;
        }
        public Builder setEnsureListener(View.OnClickListener listener){
            this.ensureListener = listener;
            return this;
        }

        /**
         * Text setters change the views at once and may be called before or after create().
         */
        public Builder setAccount(String account){
            this.accountText.setText(account);
            return this;
        }
        public Builder setRoleName(String roleName){
            this.roleNameText.setText(roleName);
            return this;
        }
        public Builder setServiceId(String serviceId){
            this.serviceIdText.setText(serviceId);
            return this;
        }

        public ConfirmDialog create(){
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so the callback can open
                    // another dialog without this one staying on top.
                    getDialog().dismiss();
                    getCancelListener().onClick(v);
                }
            });
            ensureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    getEnsureListener().onClick(v);
                }
            });
            dialog.setContentView(contentView);
            // The back key closes the dialog without calling either listener.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
