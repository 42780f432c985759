/*
 * Binds the phone-login layout. bind looks up ten views and two included sub-layouts by id in a
 * fixed order, wraps each include in its own binding, and builds the holder. The first missing id
 * ends the lookup with a NullPointerException naming it. Nine of the stored references also appear
 * under a second field name, assigned from the first in the constructor, so each pair refers to
 * one object. inflate creates the tree from R.layout.activity_phone_login detached and optionally
 * adds it to the parent before binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearPhoneView;

    @NonNull
    public final TextView getSmsView;

    @NonNull
    public final TextView getVoiceView;

    @NonNull
    public final ImageView iconView;

    /**
     * Typed binding for the included other-login layout, built by ItemOtherLoginTypeBinding.bind
     * from the include's root.
     */
    @NonNull
    public final ItemOtherLoginTypeBinding otherLoginBinding;

    /**
     * Typed binding for the included protocol layout, built by
     * LayoutServicePrivacyProtocolBinding.bind from the include's root.
     */
    @NonNull
    public final LayoutServicePrivacyProtocolBinding protocolBinding;

    @NonNull
    public final TextView needHelpView;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final PhoneCodeView phoneCodeView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView areaCodeView;

    @NonNull
    public final ImageView clearPhone;

    @NonNull
    public final TextView getSms;

    @NonNull
    public final ImageView icon;

    /**
     * The same object as otherLoginBinding, so either name may be used.
     */
    @NonNull
    public final ItemOtherLoginTypeBinding includeOtherLogin;

    /**
     * The same object as protocolBinding.
     */
    @NonNull
    public final LayoutServicePrivacyProtocolBinding llProtocol;

    @NonNull
    public final EditText phone;

    @NonNull
    public final PhoneCodeView phoneCode;

    @NonNull
    public final TextView tvAreaCode;

    /**
     * Holds the same get_voice text view as getVoiceView.
     */
    @NonNull
    public final TextView voiceSmsView;

    public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearPhoneView,
            @NonNull TextView getSmsView, @NonNull TextView getVoiceView, @NonNull ImageView iconView,
            @NonNull ItemOtherLoginTypeBinding otherLoginBinding, @NonNull View line,
            @NonNull LayoutServicePrivacyProtocolBinding protocolBinding, @NonNull TextView needHelpView,
            @NonNull EditText phoneInput, @NonNull PhoneCodeView phoneCodeView, @NonNull TitleLayout titleLayout,
            @NonNull TextView areaCodeView) {
        this.rootView = rootView;
        this.clearPhoneView = clearPhoneView;
        this.getSmsView = getSmsView;
        this.getVoiceView = getVoiceView;
        this.iconView = iconView;
        this.otherLoginBinding = otherLoginBinding;
        this.protocolBinding = protocolBinding;
        this.needHelpView = needHelpView;
        this.phoneInput = phoneInput;
        this.phoneCodeView = phoneCodeView;
        this.titleLayout = titleLayout;
        this.areaCodeView = areaCodeView;
        // These reads depend on the assignments above having run, so each alias shares its view
        // instance with the field set first.
        this.clearPhone = this.clearPhoneView;
        this.getSms = this.getSmsView;
        this.icon = this.iconView;
        this.includeOtherLogin = this.otherLoginBinding;
        this.llProtocol = this.protocolBinding;
        this.phone = this.phoneInput;
        this.phoneCode = this.phoneCodeView;
        this.tvAreaCode = this.areaCodeView;
        this.voiceSmsView = this.getVoiceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because inflation above
            // never attaches.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clear_phone;
            ImageView clearPhoneView = rootView.findViewById(id);
            if (clearPhoneView == null) {
                break missingId;
            }

            id = R.id.get_sms;
            TextView getSmsView = rootView.findViewById(id);
            if (getSmsView == null) {
                break missingId;
            }

            id = R.id.get_voice;
            TextView getVoiceView = rootView.findViewById(id);
            if (getVoiceView == null) {
                break missingId;
            }

            id = androidx.work.R.id.icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.include_other_login;
            View otherLogin = rootView.findViewById(id);
            if (otherLogin == null) {
                break missingId;
            }
            // The include is wrapped only after its root was found, so its bind method always gets
            // a non-null view.
            ItemOtherLoginTypeBinding otherLoginBinding = ItemOtherLoginTypeBinding.bind(otherLogin);

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            View llProtocol = rootView.findViewById(id);
            if (llProtocol == null) {
                break missingId;
            }
            // As with the other-login include, the wrapper is built only once the include root
            // exists.
            LayoutServicePrivacyProtocolBinding protocolBinding = LayoutServicePrivacyProtocolBinding.bind(llProtocol);

            id = R.id.need_help;
            TextView needHelpView = rootView.findViewById(id);
            if (needHelpView == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.phone_code;
            PhoneCodeView phoneCodeView = rootView.findViewById(id);
            if (phoneCodeView == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            TitleLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_area_code;
            TextView areaCodeView = rootView.findViewById(id);
            if (areaCodeView == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters exactly, because several
            // neighbours share a type, such as the TextViews and ImageViews, and a swap would
            // still compile.
            return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, clearPhoneView, getSmsView, getVoiceView,
                    iconView, otherLoginBinding, line, protocolBinding, needHelpView, phoneInput, phoneCodeView,
                    titleLayout, areaCodeView);
        }
        // id holds whichever lookup failed. For example, if phone_code is missing, the message
        // names phone_code even though all earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
