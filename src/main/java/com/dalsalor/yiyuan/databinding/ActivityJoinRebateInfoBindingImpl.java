/*
 * Binds the rebate-detail layout by resolving 71 views, wiring ten click listeners that all report
 * to one listener object, and driving four visibility calls from two booleans. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs are
 * marked. Bit 0x1 is the listener, 0x2 selected, 0x4 expanded and 0x8 the full refresh from
 * invalidateAll, which is the only bit that attaches the click listeners. Clicks bypass the
 * binding pass: each reads the current listener when it happens and passes it a fixed number.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.download.listener.OnCountChangedListener;

/**
 * Implementing BindingClickHandler.Callback lets one _internalCallbackOnClick method serve all ten
 * clickable views, told apart by the number each handler was built with.
 */
public class ActivityJoinRebateInfoBindingImpl extends ActivityJoinRebateInfoBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.line0, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.tv_status_tip, 18);
        sViewsWithIds.put(R.id.rv_status, 19);
        sViewsWithIds.put(R.id.iv_status, 20);
        sViewsWithIds.put(R.id.tv_status, 21);
        sViewsWithIds.put(R.id.tv_status2, 22);
        sViewsWithIds.put(R.id.ll_select_award, 23);
        sViewsWithIds.put(R.id.tv_select_num, 24);
        sViewsWithIds.put(R.id.tv_select, 25);
        sViewsWithIds.put(R.id.tv_select_most, 26);
        sViewsWithIds.put(R.id.rv_award, 27);
        sViewsWithIds.put(R.id.rl_code, 28);
        sViewsWithIds.put(R.id.code, 29);
        sViewsWithIds.put(R.id.rl_msg, 30);
        sViewsWithIds.put(R.id.tv_msg, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(androidx.work.R.id.time, 33);
        sViewsWithIds.put(R.id.tv_price, 34);
        sViewsWithIds.put(R.id.ll_blank_content, 35);
        sViewsWithIds.put(R.id.tv_rebate_content, 36);
        sViewsWithIds.put(R.id.tv_low_price, 37);
        sViewsWithIds.put(R.id.ll_list, 38);
        sViewsWithIds.put(R.id.rv_list, 39);
        sViewsWithIds.put(R.id.iv_img, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.tv_name, 42);
        sViewsWithIds.put(R.id.give_type, 43);
        sViewsWithIds.put(R.id.tv_give_type, 44);
        sViewsWithIds.put(R.id.give_time, 45);
        sViewsWithIds.put(R.id.tv_give_time, 46);
        sViewsWithIds.put(R.id.order, 47);
        sViewsWithIds.put(R.id.tv_order, 48);
        sViewsWithIds.put(R.id.commit_time, 49);
        sViewsWithIds.put(R.id.tv_commit_time, 50);
        sViewsWithIds.put(R.id.account, 51);
        sViewsWithIds.put(R.id.iv_close, 52);
        sViewsWithIds.put(R.id.tv_account, 53);
        sViewsWithIds.put(R.id.s_account, 54);
        sViewsWithIds.put(R.id.tv_s_account, 55);
        sViewsWithIds.put(R.id.ll_more, 56);
        sViewsWithIds.put(R.id.ll_close, 57);
        sViewsWithIds.put(R.id.area, 58);
        sViewsWithIds.put(R.id.tv_area, 59);
        sViewsWithIds.put(R.id.role, 60);
        sViewsWithIds.put(R.id.tv_role, 61);
        sViewsWithIds.put(R.id.ll_open_server, 62);
        sViewsWithIds.put(R.id.open_server_time, 63);
        sViewsWithIds.put(R.id.tv_open_server_time, 64);
        sViewsWithIds.put(R.id.join_time, 65);
        sViewsWithIds.put(R.id.tv_join_time, 66);
        sViewsWithIds.put(R.id.remark, 67);
        sViewsWithIds.put(R.id.tv_remark, 68);
        sViewsWithIds.put(R.id.ll_img, 69);
        sViewsWithIds.put(R.id.img, 70);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Kept in this class rather than the base, because slot 12 is not among the arguments passed
     * to the base constructor.
     */
    @NonNull
    public final android.widget.TextView hintText2;
    // variables
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener closeIconClickListener;
    /**
     * Each listener is built once in the constructor and attached to its view only during a pass
     * that carries bit 0x8.
     */
    @Nullable
    public final View.OnClickListener amountTextClickListener;
    @Nullable
    public final View.OnClickListener dateTextClickListener;
    @Nullable
    public final View.OnClickListener countTextClickListener;
    @Nullable
    public final View.OnClickListener statusTextClickListener;
    @Nullable
    public final View.OnClickListener totalTextClickListener;
    @Nullable
    public final View.OnClickListener subtitleTextClickListener;
    @Nullable
    public final View.OnClickListener hintText2ClickListener;
    @Nullable
    public final View.OnClickListener tipTextClickListener;
    @Nullable
    public final View.OnClickListener titleTextClickListener;

    /**
     * mapBindings walks the tree under root and fills a 71-slot array, using sViewsWithIds for
     * slots 14 to 70 and the tags for slots 0 to 13, then delegates to the array constructor.
     */
    public ActivityJoinRebateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the base constructor's parameter order exactly. A wrong slot
     * index either binds the wrong view or throws ClassCastException at construction.
     */
    public ActivityJoinRebateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[52]
            , (com.dalsalor.common.view.RoundImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[67]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[33]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[14]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[8]
            );
        // These 14 views are the tagged slots 0 to 13. Clearing the tags that mapBindings used to
        // find them frees them for other uses, and setRootTag then records this binding on the
        // root view.
        this.amountText.setTag(null);
        this.closeIcon.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.dividerView.setTag(null);
        this.hintText2 = (android.widget.TextView) bindings[12];
        this.hintText2.setTag(null);
        this.panelTwo.setTag(null);
        this.rebateList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        closeIconClickListener = new BindingClickHandler(this, 10);
        amountTextClickListener = new BindingClickHandler(this, 6);
        dateTextClickListener = new BindingClickHandler(this, 1);
        countTextClickListener = new BindingClickHandler(this, 7);
        statusTextClickListener = new BindingClickHandler(this, 5);
        totalTextClickListener = new BindingClickHandler(this, 3);
        subtitleTextClickListener = new BindingClickHandler(this, 8);
        hintText2ClickListener = new BindingClickHandler(this, 9);
        tipTextClickListener = new BindingClickHandler(this, 2);
        titleTextClickListener = new BindingClickHandler(this, 4);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass. Because 0x8
        // hits masks 0x8, 0xc and 0xe, that pass attaches every listener and sets all four
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 alone passes every mask tested in
                // executeBindings, and the 0x10/0x20 branch bits are recomputed there on each
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setRebateInfo, even though no view depends on
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // ignored.
        boolean variableSet = true;
            if (33 == variableId) {
                setRebateInfo((OnCountChangedListener) variable);
            }
            else if (40 == variableId) {
                // The Boolean is unboxed into a boolean parameter, so a null for id 40 or 23
                // throws NullPointerException, and a value of another type throws
                // ClassCastException.
                setSelected((java.lang.Boolean) variable);
            }
            else if (23 == variableId) {
                setExpanded((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRebateInfo(@Nullable OnCountChangedListener RebateInfo) {
        // The listener is read only when a click happens, so bit 0x1 schedules a pass that changes
        // no view. The new listener already applies to the next click.
        this.mRebateInfo = RebateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xc and 0xe, so toggling expanded updates rebateList and
            // panelTwo as well as amountText and dividerView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xe, so a change to selected refreshes amountText and
            // dividerView but leaves rebateList and panelTwo unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observable object is tracked and there
        // is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes a later pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        boolean expanded = mExpanded;
        // shown only while selected and not expanded
        boolean selectedAndNotExpanded = false;
        boolean notExpanded;

        // Bits 0x20 and 0x10 record which branch of selected applies. Only 0x20 (selected true)
        // recomputes notExpanded below when expanded itself is not marked.
        if ((dirtyFlags & 0xeL) != 0) {
            if (selected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // When neither expanded nor a full refresh is marked, notExpanded starts at false and is
        // set only by the 0x20 branch.
        if ((dirtyFlags & 0xcL) != 0) {
            notExpanded = !expanded;
        }
        else {
            notExpanded = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            notExpanded = !expanded;
        }
        // Example: setSelected(true) alone with expanded false gives dirty 0x2, which adds 0x20.
        // Mask 0xc misses, so notExpanded starts at false, and the 0x20 branch sets it to true.
        // selectedAndNotExpanded then becomes true for amountText and dividerView. With selected
        // false it stays false.
        if ((dirtyFlags & 0xeL) != 0 && selected) {
            selectedAndNotExpanded = notExpanded;
        }

        // Only a full refresh reaches this block, and listeners are never detached or replaced
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.countText.setOnClickListener(countTextClickListener);
            this.dateText.setOnClickListener(dateTextClickListener);
            this.statusText.setOnClickListener(statusTextClickListener);
            this.closeIcon.setOnClickListener(closeIconClickListener);
            this.subtitleText.setOnClickListener(subtitleTextClickListener);
            this.hintText2.setOnClickListener(hintText2ClickListener);
            this.tipText.setOnClickListener(tipTextClickListener);
            this.titleText.setOnClickListener(titleTextClickListener);
            this.totalText.setOnClickListener(totalTextClickListener);
            this.amountText.setOnClickListener(amountTextClickListener);
        }
        // rebateList receives !expanded and panelTwo receives expanded, so the two always get
        // opposite values.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setViewVisibility(this.rebateList, notExpanded);
            BindingAdapters.setViewVisibility(this.panelTwo, expanded);
        }
        // Runs on a change to selected or expanded or on a full refresh, but never on bit 0x1
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setViewVisibility(this.amountText, selectedAndNotExpanded);
            BindingAdapters.setViewVisibility(this.dividerView, selectedAndNotExpanded);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId maps to these onCountChanged arguments: 1→3, 2→4, 3→7, 4→6, 5→6, 6→8, 7→0, 8→1,
        // 9→5, 10→2. Here 1 is dateText, 2 tipText (re-apply, shown when allowed), 3 totalText (the
        // award submit the selection enables), 4 titleText, 5 statusText (the code message), 6
        // amountText, 7 countText, 8 subtitleText, 9 hintText2 and 10 closeIcon, as set in the
        // constructor.
        switch(sourceId) {
            // Each case reads mRebateInfo into a local once and tests that local, so a
            // setRebateInfo(null) between the test and the call cannot cause a
            // NullPointerException. With no listener set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 3));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 4));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 7));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 6));
                }
                break;
            }
            // Passes 6, the same as case 4, so the receiver cannot tell statusText from titleText
            // by the argument.
            case 5: {
                // localize variables for thread safety
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 6));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 8));
                }
                break;
            }
            // Across the ten cases the arguments cover 0 to 8, with 6 used twice. This case
            // supplies the only 0.
            case 7: {
                // localize variables for thread safety
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 0));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 1));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 5));
                }
                break;
            }
            // A sourceId outside 1 to 10 matches no case and is ignored.
            case 10: {
                // localize variables for thread safety
                // rebateInfo
                OnCountChangedListener rebateInfo = mRebateInfo;
                // rebateInfo != null
                boolean rebateInfoJavaLangObjectNull = false;



                rebateInfoJavaLangObjectNull = (rebateInfo) != (null);
                if (rebateInfoJavaLangObjectNull) {




                    rebateInfo.onCountChanged(((int) 2));
                }
                break;
            }
        }
    }
}
