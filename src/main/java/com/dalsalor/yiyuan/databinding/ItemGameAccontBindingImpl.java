/*
 * Shows one account row. tvUsername gets the username, and tvBindAccount gets a resource string
 * followed by the account's loginGameName. setUserAccount stores the account and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits under the lock and, when either is
 * set, recomputes and writes both texts.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemGameAccontBindingImpl extends ItemGameAccontBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_bind and iv_arrow have no binding expression, so this table places them in slots 3
        // and 4 for mapBindings.
        sViewsWithIds.put(R.id.tv_bind, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGameAccontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, tvUsername 1, tvBindAccount 2, tv_bind 3, iv_arrow 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGameAccontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is ivArrow, tvBind, tvBindAccount, tvUsername, taken from slots 4,
        // 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindAccount.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass writes both texts even with no
                // account set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 maps to setUserAccount; other ids return false.
        if (62 == variableId) {
            setUserAccount((com.dalsalor.yiyuan.bean.login.LoginData.UserAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAccount(@Nullable com.dalsalor.yiyuan.bean.login.LoginData.UserAccountData UserAccount) {
        this.mUserAccount = UserAccount;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test, so both texts are recomputed from the new account.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so an account set while the views update marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAccountUsername = null;
        java.lang.String stringValueOfUserAccountLoginGameName = null;
        com.dalsalor.yiyuan.bean.login.LoginData.UserAccountData userAccount = mUserAccount;
        java.lang.String userAccountLoginGameName = null;

        // The prefix is read from tvBindAccount's resources on each pass and joined with no
        // separator; for example, a prefix "P" and a game name "G" give "PG".
        if ((dirtyFlags & 0x3L) != 0) {



                // Without an account the getters are skipped and both values stay null before the
                // text is built.
                if (userAccount != null) {
                    // read userAccount.username
                    userAccountUsername = userAccount.getUsername();
                    // read userAccount.loginGameName
                    userAccountLoginGameName = userAccount.getLoginGameName();
                }


                // read context.getString(R.string.bind_account_login_game)+(userAccount.loginGameName)
                stringValueOfUserAccountLoginGameName = tvBindAccount.getResources().getString(R.string.bind_account_login_game)+(userAccountLoginGameName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together because a single bit test guards them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindAccount, stringValueOfUserAccountLoginGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userAccountUsername);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
