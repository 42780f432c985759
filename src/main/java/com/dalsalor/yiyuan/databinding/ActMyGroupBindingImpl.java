/*
 * Keeps the list's visibility in step with the view model's empty state. Setters and field changes
 * set bits in a dirty mask and ask for a rebind. executeBindings then takes and clears the mask
 * under the lock, reads emptyState, and shows the list unless it holds true. It also listens to
 * that observable field, so a later set on it comes back through onFieldChange as another dirty
 * bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * My groups screen: the list of chat groups, hidden while the view model reports it empty.
 */
public class ActMyGroupBindingImpl extends ActMyGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list fills slot 1 of the mapped views array. Slot 0 is the root, and mapBindings
        // fills both of the two slots.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActMyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActMyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the emptyState observable, tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the list even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only these two ids are taken. Any other returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (62 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel) variable);
        }
        else if (52 == variableId) {
            setPic((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings checks bit 0x1, so a new view model's emptyState is read, and
            // listening moves to that model's field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPic(@Nullable java.lang.String Pic) {
        this.mPic = Pic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        // Field id 0 means the observable's whole value changed. This sets bit 0x8, and returning
        // true asks for a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyState = null;
        java.lang.Boolean viewModelEmptyStateGet = null;
        boolean notEmpty = false;

        // 0xd is 0x1 + 0x4 + 0x8: a new view model, invalidateAll, or an emptyState change.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                // Called even when the field is null, which stops listening to the previous view
                // model's field.
                updateRegistration(0, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
                // read !safeUnbox(viewModel.emptyState.get())
                notEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateGet);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.recyclerview, notEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): pic
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
