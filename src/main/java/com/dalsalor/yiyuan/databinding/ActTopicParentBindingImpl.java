/*
 * Implements the topic binding by tracking which bindable values changed in a bit mask and
 * applying only the affected view updates when bindings execute. Each setter stores its value,
 * sets its bit under the lock on this object, notifies observers with the same id that setVariable
 * accepts, and requests a rebind. executeBindings then takes and clears the mask, derives the
 * combined share-in-title-bar flag, updates the list, title bar, share icons and included game
 * card, and finally runs the card's own bindings. invalidateAll sets a bit that matches every
 * mask, forcing a full pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Topic screen: the content list, the title bar that fades in on scroll, the pinned game card and the comment bar.
 */
public class ActTopicParentBindingImpl extends ActTopicParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: slot 0 is the root, slot 10 is filled by the included
        // item_game_topic_top layout, and the ids below take the remaining slots 1 to 13; the
        // private constructor casts each slot to its field in this same numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"item_game_topic_top"}, new int[] {10}, new int[] {R.layout.item_game_topic_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_bottom, 1);
        sViewsWithIds.put(R.id.iv_agree, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.iv_shape, 5);
        sViewsWithIds.put(R.id.iv_shape_titleLayout, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.status_bar_top, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.tv_agree_num, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.tv_message_num, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActTopicParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 entries using these two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActTopicParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[9]
            , (ItemGameTopicTopBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the included card's binding.
        setContainedBinding(this.topLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every update pending, so the first executeBindings applies all current
        // values to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable, but every mask in executeBindings includes it, so
                // setting it alone makes all updates run; the included binding is invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this binding too.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; a null value for any of
        // them throws NullPointerException on unboxing, and an unknown id returns false without
        // changing anything.
        if (28 == variableId) {
            setDataLoaded((Boolean) variable);
        }
        else if (55 == variableId) {
            setScrollRatio((Float) variable);
        }
        else if (44 == variableId) {
            setShowShare((Boolean) variable);
        }
        else if (48 == variableId) {
            setShowTitleBar((Boolean) variable);
        }
        else if (49 == variableId) {
            setShowTop((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataLoaded(boolean DataLoaded) {
        // The value is stored before its bit is set; if a pass has already taken the mask, the bit
        // stays set and the value is applied by the next pass.
        this.mDataLoaded = DataLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setScrollRatio(float ScrollRatio) {
        this.mScrollRatio = ScrollRatio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setShowShare(boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setShowTitleBar(boolean ShowTitleBar) {
        this.mShowTitleBar = ShowTitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setShowTop(boolean ShowTop) {
        this.mShowTop = ShowTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so nothing ever
        // reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock; setters that run during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataLoaded = mDataLoaded;
        float scrollRatio = mScrollRatio;
        boolean showShare = mShowShare;
        boolean showTitleBar = mShowTitleBar;
        boolean showTop = mShowTop;
        boolean showShareTitleBar = false;

        // 0x2c is showShare (0x4), showTitleBar (0x8) or a full invalidate (0x20); the derived
        // flag is computed and used only under this same mask, so its default false is never
        // applied.
        if ((dirtyFlags & 0x2cL) != 0) {
                // read showShare && showTitleBar
                showShareTitleBar = showShare && showTitleBar;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            app.net.model.BindingAdapters.setInvisibleVisibility(this.rvContent, dataLoaded);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 fires on a scroll ratio change or a full pass; the ratio is capped at 1 before
            // becoming alpha, so 0.4 gives 0.4 and 2.5 gives 1.0.
            this.titleLayout.setAlpha(java.lang.Math.min(scrollRatio, 1.0f));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.ivShape, showShare);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // True only when both flags are true; for example showShare true with showTitleBar
            // false passes false.
            app.net.model.BindingAdapters.setViewVisibility(this.ivShapeTitleLayout, showShareTitleBar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.titleLayout, showTitleBar);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Toggles the included card's root view, not its contents.
            app.net.model.BindingAdapters.setViewVisibility(this.topLayout.getRoot(), showTop);
        }
        // Runs the included card's pending bindings after this binding's own updates.
        executeBindingsOn(topLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataLoaded
        flag 1 (0x2L): scrollRatio
        flag 2 (0x4L): showShare
        flag 3 (0x8L): showTitleBar
        flag 4 (0x10L): showTop
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
