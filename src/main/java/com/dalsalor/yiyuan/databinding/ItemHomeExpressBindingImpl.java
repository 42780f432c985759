/*
 * Concrete binding for the express card. The constructor maps the view tree into six slots, passes
 * slots 1 to 5 to the parent as typed views, keeps slot 0 as the root and schedules a first bind.
 * setCardSubject and setVariable store a subject, mark it dirty and request a rebind.
 * executeBindings later reads images, title and describe from the subject and pushes them into the
 * image view and the two text views. mDirtyFlags, guarded by synchronized(this), is the state
 * shared between the setters and the binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One content card of the new-game express pager: picture, title and description of the subject.
 */
public class ItemHomeExpressBindingImpl extends ItemHomeExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index that mapBindings fills for that id, and the casts in the
        // private constructor rely on these indices. For example, index 3 must be image_view
        // because it is cast to ImageView.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.item_root, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemHomeExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root, and 1 to 5 for the ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to locate the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to push the current subject, still null at this point, into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidate bit remains. The 0x3 mask
                // in executeBindings still matches it.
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
        if (7 == variableId) {
            // A value of any other type passed with id 7 throws ClassCastException. Any other id
            // returns false, so callers can tell the variable was not recognised.
            setCardSubject((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardSubject(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean CardSubject) {
        this.mCardSubject = CardSubject;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses. A set that races with a
            // pass is therefore either consumed by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change made during binding
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean cardSubject = mCardSubject;
        java.lang.String cardSubjectImages = null;
        java.lang.String cardSubjectTitle = null;
        java.lang.String cardSubjectDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null subject all three values stay null, and null is still passed to the
                // image loader and to both text setters.
                if (cardSubject != null) {
                    // read cardSubject.images
                    cardSubjectImages = cardSubject.getImages();
                    // read cardSubject.title
                    cardSubjectTitle = cardSubject.getTitle();
                    // read cardSubject.describe
                    cardSubjectDescribe = cardSubject.getDescribe();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            app.net.model.BindingAdapters.loadImage(this.imageView, cardSubjectImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardSubjectDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardSubjectTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardSubject
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
