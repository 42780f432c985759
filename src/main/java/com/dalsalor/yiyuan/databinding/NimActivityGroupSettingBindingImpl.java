/*
 * Fills the group settings views from a NinGroupDetailBean. setGroupDetail stores the bean and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and both call requestRebind; executeBindings later
 * takes and clears the flags under the lock and, when either bit is set, reads the icon, name,
 * room rule and notice from the bean. The notice text falls back to the string_im_no_new_notice
 * resource when the notice object is null or its content is empty. The icon goes to groupImageView
 * through loadImage, the name to groupIdText, the rule to roomRuleText and the notice text to
 * groupNameText.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public class NimActivityGroupSettingBindingImpl extends NimActivityGroupSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 5 to 20; slots 0 to 4 are not listed here and are filled
        // from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl, 5);
        sViewsWithIds.put(R.id.ll_group_name, 6);
        sViewsWithIds.put(R.id.group_member_layout, 7);
        sViewsWithIds.put(R.id.tv_des_group_member, 8);
        sViewsWithIds.put(R.id.tv_member, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.group_notice_layout, 11);
        sViewsWithIds.put(R.id.tv_group_notice, 12);
        sViewsWithIds.put(R.id.tv_no_setting, 13);
        sViewsWithIds.put(R.id.cl_group_rules, 14);
        sViewsWithIds.put(R.id.tv_group_rules, 15);
        sViewsWithIds.put(R.id.ll_no_disturb, 16);
        sViewsWithIds.put(R.id.switch_button, 17);
        sViewsWithIds.put(R.id.tv_clear_record, 18);
        sViewsWithIds.put(R.id.view_div, 19);
        sViewsWithIds.put(R.id.tv_quit_group, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView groupImageView;
    @NonNull
    public final android.widget.TextView groupIdText;
    @NonNull
    public final android.widget.TextView roomRuleText;
    // ViewDataBinding.mDirtyFlags can be set from different thread.
    // Dirty flags: 0x1 groupDetail, 0x2 all, 0x10/0x20 notice present/absent, 0x4/0x8 notice content non-empty/empty.
    public long mDirtyFlags = -1;

    public NimActivityGroupSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots, one for each index in sViewsWithIds plus slots 0 to 4; there are no
        // included layouts, so sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public NimActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observable fields. Slot 3 is handed
        // over as groupNameText, the view that later receives the notice text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find slots 0 to 4, leaving the
        // tag free once the view is bound.
        this.rootLayout.setTag(null);
        this.groupImageView = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.groupImageView.setTag(null);
        this.groupIdText = (android.widget.TextView) bindings[2];
        this.groupIdText.setTag(null);
        this.roomRuleText = (android.widget.TextView) bindings[4];
        this.roomRuleText.setTag(null);
        this.groupNameText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks everything dirty once, so the first pass fills the views even before
        // setGroupDetail is called; with a null bean the icon, name and rule are null and
        // groupNameText gets the no-notice string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any branch bits; 0x2 alone is enough
                // because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id used for groupDetail, the same one passed to notifyPropertyChanged; a value
        // of another type throws ClassCastException, while null is accepted.
        if (7 == variableId) {
            setGroupDetail((com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean) variable);
        }
        else {
            // Unknown ids are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDetail(@Nullable com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean GroupDetail) {
        this.mGroupDetail = GroupDetail;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 7 are told first; the views themselves change only when
        // executeBindings runs after the requested rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so flags that another thread sets during
            // the pass start a new round and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupImageViewGetRoomNoticeVoContentGroupImageViewGroupNo = null;
        java.lang.String groupImageViewGetRoomRule = null;
        java.lang.String groupImageViewGetGroupNo = null;
        java.lang.String groupDetailGetIcon = null;
        com.dalsalor.yiyuan.bean.chart.NimNoticeBean groupDetailGetRoomNoticeVo = null;
        boolean groupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString = false;
        // Read once into a local, so the whole pass works on one bean even if setGroupDetail runs
        // meanwhile.
        com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean groupDetail = mGroupDetail;
        java.lang.String groupNameTextAndroidStringImNoNewNoticeGroupNameTextResourcesGetString = null;
        java.lang.String groupImageViewGetRoomNoticeVoContent = null;
        boolean androidDatabindingViewDataBindingSafeUnboxGroupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString = false;

        // Bit 0x1 means the bean changed and 0x2 means everything changed; in either case all four
        // bean reads are redone together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value stays null, and the null notice then leads to the
                // no-notice string.
                if (groupDetail != null) {
                    // read groupDetail.roomRule
                    groupImageViewGetRoomRule = groupDetail.getRoomRule();
                    // read groupDetail.roomNoticeVo
                    groupDetailGetRoomNoticeVo = groupDetail.getRoomNoticeVo();
                    // read groupDetail.name
                    groupImageViewGetGroupNo = groupDetail.getName();
                    // read groupDetail.icon
                    groupDetailGetIcon = groupDetail.getIcon();
                }

                // read groupDetail.roomNoticeVo == null
                groupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString = (groupDetailGetRoomNoticeVo) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Sets the branch bit: 0x20 when there is no notice object, 0x10 when there is
                // one; these bits pick which of the blocks below run.
                if(groupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Runs only when a notice object exists. Example: content "" is empty, so the text becomes
        // the no-notice string; content "Welcome" is used as is.
        if ((dirtyFlags & 0x10L) != 0) {

                // Reads the notice from the bean again, the same object read above.
                if (groupDetail != null) {
                    // read groupDetail.roomNoticeVo
                    groupDetailGetRoomNoticeVo = groupDetail.getRoomNoticeVo();
                }

                // A null content skips the isEmpty call; the empty flag then stays false, so the
                // null content itself is what gets chosen and later set on groupNameText.
                if (groupDetailGetRoomNoticeVo != null) {
                    // read groupDetail.roomNoticeVo.content
                    groupImageViewGetRoomNoticeVoContent = groupDetailGetRoomNoticeVo.getContent();
                }

                // read groupDetail.roomNoticeVo.content.empty
                if (groupImageViewGetRoomNoticeVoContent != null) {
                    androidDatabindingViewDataBindingSafeUnboxGroupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString = groupImageViewGetRoomNoticeVoContent.isEmpty();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxGroupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read groupDetail.roomNoticeVo.content.empty ? @string/string_im_no_new_notice : groupDetail.roomNoticeVo.content
                groupImageViewGetRoomNoticeVoContent = ((androidDatabindingViewDataBindingSafeUnboxGroupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString) ? (groupNameText.getResources().getString(R.string.string_im_no_new_notice)) : (groupImageViewGetRoomNoticeVoContent));
        }

        // Loads the fallback when no notice object exists; the 0x10 block loads its own copy only
        // when the content is empty.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @string/string_im_no_new_notice
                groupNameTextAndroidStringImNoNewNoticeGroupNameTextResourcesGetString = groupNameText.getResources().getString(R.string.string_im_no_new_notice);
        }
        // Merges the two branches: with no notice object the fallback string, otherwise the text
        // chosen in the 0x10 block.
        if ((dirtyFlags & 0x3L) != 0) {

                // read groupDetail.roomNoticeVo == null ? @string/string_im_no_new_notice : groupDetail.roomNoticeVo.content
                groupImageViewGetRoomNoticeVoContentGroupImageViewGroupNo = ((groupImageViewIsRoomNoticeVoTrueGroupImageViewEmptyString) ? (groupNameTextAndroidStringImNoNewNoticeGroupNameTextResourcesGetString) : (groupImageViewGetRoomNoticeVoContent));
        }
        // All four views are written together whenever bit 0x1 or 0x2 was set, even if only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes through BindingAdapters.loadImage with the icon value, which is
            // null when the bean is null.
            app.net.model.BindingAdapters.loadImage(this.groupImageView, groupDetailGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupIdText, groupImageViewGetGroupNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomRuleText, groupImageViewGetRoomRule);
            // groupNameText shows the notice text, while the group name goes to groupIdText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, groupImageViewGetRoomNoticeVoContentGroupImageViewGroupNo);
        }
    }
}
