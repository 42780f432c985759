/*
 * Holds typed references to the group settings screen's views, plus the bindable group detail
 * bean, on top of ViewDataBinding. The static inflate methods inflate the
 * nim_activity_group_setting layout through ViewDataBinding.inflateInternal and cast the result to
 * this type. Callers pass a bean to setGroupDetail, which the subclass implements, and read it
 * back through getGroupDetail. The constructor receives every view but keeps seven of them as
 * fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.norteria.yiyuan.overseas.R;

public abstract class NimActivityGroupSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearRecordText;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView memberText;
    @NonNull
    public final ConstraintLayout groupMemberLayout;
    @NonNull
    public final ConstraintLayout groupNoticeLayout;
    /**
     * Read by the subclass's executeBindings; it stays null until setGroupDetail is called, and
     * getGroupDetail returns it as is.
     */
    @Bindable public NinGroupDetailBean mGroupDetail;
    @NonNull
    public final TextView quitGroupText;
    @NonNull
    public final TextView groupNameText;

    /**
     * Same TextView object as memberText, assigned in the constructor, so both names reach one
     * view.
     */
    @NonNull
    public final TextView tvMember;

    /**
     * Parameters arrive in the order the subclass lists its binding slots; views not kept as
     * fields, such as the RecyclerView and title layout, are reachable only through the root view.
     */
    public NimActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout groupMemberLayout, ConstraintLayout groupNoticeLayout, ConstraintLayout groupRulesLayout, LinearLayout groupNameLayout, LinearLayout noDisturbLayout, RecyclerView memberRecyclerView, SwitchButton switchButton, TitleLayout titleLayout, TextView clearRecordText, TextView memberDescText, TextView groupNoticeText, TextView groupRulesText, TextView memberText, TextView noSettingText, TextView groupNameText, TextView quitGroupText, View divView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearRecordText = clearRecordText;
        this.switchButton = switchButton;
        this.memberText = memberText;
        this.groupMemberLayout = groupMemberLayout;
        this.groupNoticeLayout = groupNoticeLayout;
        this.quitGroupText = quitGroupText;
        this.groupNameText = groupNameText;
        this.tvMember = this.memberText;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind, so the views
     * change on the next binding pass and not during this call.
     */
    public abstract void setGroupDetail(@Nullable NinGroupDetailBean groupDetail);

    @NonNull
    public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so this overload and the deprecated one differ only
        // in where the component comes from.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (NimActivityGroupSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nim_activity_group_setting, null, false, component);
    }

    @Nullable
    public NinGroupDetailBean getGroupDetail() {
        return mGroupDetail;
    }
}
