/*
 * Binds the user-info screen: it fills text views, an avatar image and a switch from a UserData
 * object and an enabled flag, and sends taps on nine rows to one OnCountChangedListener. Each
 * setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Each row's listener is a BindingClickHandler that carries a source id back
 * into _internalCallbackOnClick, which turns the id into the number passed to onCountChanged.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.net.model.BindingAdapters;
import app.download.listener.OnCountChangedListener;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.norteria.yiyuan.overseas.R;

import app.common.base.generated.callback.BindingClickHandler;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding implements BindingClickHandler.Callback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; slots 18 to 20 are filled from here and the other slots through the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 18);
        sViewsWithIds.put(R.id.tvGameTime, 19);
        sViewsWithIds.put(R.id.tvGameTimeHint, 20);
    }

    @NonNull
    public final LinearLayout llAccountSecurity;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llGameTime;
    @NonNull
    public final TextView llNickname;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llPhoneBind;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvAuthStatus;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPhoneState;
    @NonNull
    public final LinearLayout llLogout;

    @Nullable
    public final View.OnClickListener areaClickListener;
    @Nullable
    public final View.OnClickListener securityClickListener;
    @Nullable
    public final View.OnClickListener logoutClickListener;
    @Nullable
    public final View.OnClickListener passwordClickListener;
    @Nullable
    public final View.OnClickListener gameTimeClickListener;
    @Nullable
    public final View.OnClickListener nicknameClickListener;
    @Nullable
    public final View.OnClickListener phoneBindClickListener;
    @Nullable
    public final View.OnClickListener phoneClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * Bit set of pending work: 1 for dataModel, 2 for enabled, 4 for userData and 8 for a full
     * rebind that also attaches the click listeners. It is only read or written inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 21 views into an array indexed by the slot numbers the layout
        // assigns, then hands that array to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding holds the switch, title layout, area label and the two game-time text
        // views, so those slots are passed up before this class assigns its own fields.
        super(bindingComponent, root, 0
                , (SwitchButton) bindings[16]
                , (TitleLayout) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
        );
        // Overwritten by invalidateAll at the end of this constructor, which leaves only the
        // full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.llRoot = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout put there once the view has been
        // mapped, which frees the tag.
        this.llRoot.setTag(null);
        this.llGameTime = (LinearLayout) bindings[1];
        this.llGameTime.setTag(null);
        this.tvEmail = (TextView) bindings[10];
        this.tvEmail.setTag(null);
        this.llAccountSecurity = (LinearLayout) bindings[11];
        this.llAccountSecurity.setTag(null);
        this.llPhoneBind = (LinearLayout) bindings[13];
        this.llPhoneBind.setTag(null);
        this.tvAuthStatus = (TextView) bindings[14];
        this.tvAuthStatus.setTag(null);
        this.llArea = (LinearLayout) bindings[15];
        this.llArea.setTag(null);
        this.llNickname = (TextView) bindings[17];
        this.llNickname.setTag(null);
        this.tvUsername = (TextView) bindings[2];
        this.tvUsername.setTag(null);
        this.llAvatar = (LinearLayout) bindings[3];
        this.llAvatar.setTag(null);
        this.ivAvatar = (RoundImageView) bindings[4];
        this.ivAvatar.setTag(null);
        this.llPassword = (LinearLayout) bindings[5];
        this.llPassword.setTag(null);
        this.tvNickname = (TextView) bindings[6];
        this.tvNickname.setTag(null);
        this.llPhone = (LinearLayout) bindings[7];
        this.llPhone.setTag(null);
        this.tvPhoneState = (TextView) bindings[8];
        this.tvPhoneState.setTag(null);
        this.llLogout = (LinearLayout) bindings[9];
        this.llLogout.setTag(null);
        this.switchButton.setTag(null);
        this.label.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.areaClickListener = new BindingClickHandler(this, 8);
        this.securityClickListener = new BindingClickHandler(this, 6);
        this.logoutClickListener = new BindingClickHandler(this, 5);
        this.passwordClickListener = new BindingClickHandler(this, 3);
        this.gameTimeClickListener = new BindingClickHandler(this, 1);
        this.nicknameClickListener = new BindingClickHandler(this, 9);
        this.phoneBindClickListener = new BindingClickHandler(this, 7);
        this.phoneClickListener = new BindingClickHandler(this, 4);
        this.avatarClickListener = new BindingClickHandler(this, 2);
        // Schedules the first executeBindings with bit 8, which attaches these listeners and
        // pushes the initial variable values, even if those values are still null.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean notNull = false;
        boolean result = false;
        switch (sourceId) {
            case 1:
                OnCountChangedListener dataModel = this.dataModel;
                if (dataModel != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel.onCountChanged(0);
                    return;
                }
                return;
            case 2:
                OnCountChangedListener dataModel1 = this.dataModel;
                if (dataModel1 != null) {
                    result = true;
                }
                if (result) {
                    dataModel1.onCountChanged(1);
                    return;
                }
                return;
            case 3:
                OnCountChangedListener dataModel2 = this.dataModel;
                if (dataModel2 != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel2.onCountChanged(2);
                    return;
                }
                return;
            case 4:
                OnCountChangedListener dataModel3 = this.dataModel;
                if (dataModel3 != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel3.onCountChanged(3);
                    return;
                }
                return;
            case 5:
                OnCountChangedListener dataModel4 = this.dataModel;
                if (dataModel4 != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel4.onCountChanged(7);
                    return;
                }
                return;
            case 6:
                OnCountChangedListener dataModel5 = this.dataModel;
                if (dataModel5 != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel5.onCountChanged(8);
                    return;
                }
                return;
            case 7:
                OnCountChangedListener dataModel6 = this.dataModel;
                if (dataModel6 != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel6.onCountChanged(4);
                    return;
                }
                return;
            case 8:
                OnCountChangedListener dataModel7 = this.dataModel;
                if (dataModel7 != null) {
                    notNull = true;
                }
                if (notNull) {
                    dataModel7.onCountChanged(5);
                    return;
                }
                return;
            case 9:
                OnCountChangedListener dataModel8 = this.dataModel;
                if (dataModel8 != null) {
                    result = true;
                }
                if (result) {
                    dataModel8.onCountChanged(6);
                    return;
                }
                return;
            // Any other source id is ignored.
            default:
                return;
        }
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // Only the switch depends on this flag, and its bit 2 is what executeBindings tests with
        // mask 10 (2 plus 8).
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // 13 is the same id that setVariable sends to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean switchButtonIsCheckedValue = false;
        long localDirtyFlags = 0;
        // The pending bits are taken and cleared in one locked step, so a setter that runs during
        // this pass marks its bit for the next pass rather than having it lost.
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These values stay null unless userData is present, so a null UserData clears every bound
        // text.
        String tvEmailGetEmailValue = null;
        Boolean enabledValue = this.enabled;
        String tvAuthStatusSwitchAuthStatusValue = null;
        String tvUsernameGetUsernameValue = null;
        UserData userDataValue = this.userData;
        String ivAvatarUserDataHeadImg = null;
        String tvNicknameUserDataNickname = null;
        String tvPhoneStateSwitchPhoneStateValue = null;
        String labelUserDataAreaChineseName = null;

        // Mask 10 covers the enabled bit 2 and the full-rebind bit 8. safeUnbox turns a null
        // Boolean into false, so the switch is unchecked when enabled was never set.
        if ((localDirtyFlags & 10L) != 0) {
            switchButtonIsCheckedValue = ViewDataBinding.safeUnbox(enabledValue);
        }
        // Mask 12 covers the userData bit 4 and bit 8. For example, after setUserData alone the
        // bits are 4: 4 & 12 is nonzero, so the texts and avatar refresh, while 4 & 8 and 4 & 10
        // are zero, so the listeners and the switch are left alone.
        if ((localDirtyFlags & 12L) != 0) {



            if (userDataValue != null) {
                // read userData.email
                tvEmailGetEmailValue = userDataValue.getEmail();
                // read userData.areaChineseName
                labelUserDataAreaChineseName = userDataValue.getAreaChineseName();
                // read userData.showPhoneState()
                tvPhoneStateSwitchPhoneStateValue = userDataValue.showPhoneState();
                // read userData.showAuthStatus()
                tvAuthStatusSwitchAuthStatusValue = userDataValue.showAuthStatus();
                // read userData.username
                tvUsernameGetUsernameValue = userDataValue.getUsername();
                // read userData.headImg
                ivAvatarUserDataHeadImg = userDataValue.getHeadImg();
                // read userData.nickname
                tvNicknameUserDataNickname = userDataValue.getNickname();
            }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind, which the
        // constructor triggers through invalidateAll.
        if ((localDirtyFlags & 8) != 0) {

            this.llGameTime.setOnClickListener(this.gameTimeClickListener);
            this.llAccountSecurity.setOnClickListener(this.securityClickListener);
            this.llPhoneBind.setOnClickListener(this.phoneBindClickListener);
            this.llArea.setOnClickListener(this.areaClickListener);
            this.llNickname.setOnClickListener(this.nicknameClickListener);
            this.llAvatar.setOnClickListener(this.avatarClickListener);
            this.llPassword.setOnClickListener(this.passwordClickListener);
            this.llPhone.setOnClickListener(this.phoneClickListener);
            this.llLogout.setOnClickListener(this.logoutClickListener);
        }
        // Runs under the same mask as the reads above, so the values written here were read in
        // this same pass.
        if ((localDirtyFlags & 12L) != 0) {



            TextViewBindingAdapter.setText(this.tvEmail, tvEmailGetEmailValue);
            TextViewBindingAdapter.setText(this.tvAuthStatus, tvAuthStatusSwitchAuthStatusValue);
            TextViewBindingAdapter.setText(this.tvUsername, tvUsernameGetUsernameValue);
            BindingAdapters.loadImage(this.ivAvatar, ivAvatarUserDataHeadImg);
            TextViewBindingAdapter.setText(this.tvNickname, tvNicknameUserDataNickname);
            TextViewBindingAdapter.setText(this.tvPhoneState, tvPhoneStateSwitchPhoneStateValue);
            TextViewBindingAdapter.setText(this.label, labelUserDataAreaChineseName);
        }
        if ((localDirtyFlags & 10L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchButton, switchButtonIsCheckedValue);
        }
    }

    @Override
    public void setDataModel(@Nullable OnCountChangedListener dataModel) {
        // executeBindings has no step keyed to bit 1; clicks read this field directly when they
        // fire.
        this.dataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable UserData userData) {
        // Bit 4 makes the next pass re-read every UserData-derived text and the avatar image path.
        this.userData = userData;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits set after the last executeBindings took its
        // snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits 1, 2 and 4 are dropped. Nothing is
            // lost because bit 8 alone satisfies masks 10 and 12, and every view is rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setDataModel((OnCountChangedListener) variable);
        }
        else if (13 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (61 == variableId) {
            setUserData((UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
