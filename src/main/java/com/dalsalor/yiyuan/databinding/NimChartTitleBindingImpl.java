/*
 * Keeps the title bar in step with a ChartRoomViewModel: tvTitle's visibility follows the sticky
 * ObservableField and its text follows draftText. Setting the view model, or a change in either
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only the
 * fields whose masks the bits hit. It registers slot 0 on sticky and slot 1 on draftText, so later
 * changes arrive through onFieldChange.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class NimChartTitleBindingImpl extends NimChartTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–4 are found by id, and slot 4 (nim_room_more) is passed to the superclass as
        // ivClose. Slots 0 and 1, the root and tvTitle, come from binding tags.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.nim_room_more, 4);
    }

    public NimChartTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NimChartTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: 0 for sticky and 1 for draftText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full invalidate refreshes both the
                // visibility and the text.
                mDirtyFlags = 0x8L;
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
        if (62 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new view model causes sticky and draftText to be read
        // again and moves both registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDraftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSticky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDraftText(androidx.databinding.ObservableField<java.lang.String> ViewModelDraftText, int fieldId) {
        // As with sticky, only fieldId 0, the whole-value change, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDraftText = null;
        java.lang.String viewModelDraftTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSticky = false;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSticky = null;

        // 0xd combines sticky, viewModel and the full-invalidate bit; 0xe combines draftText,
        // viewModel and the full-invalidate bit. Example: a draftText change sets 0x2. Since 0x2 &
        // 0xd = 0, sticky is not read and the visibility is left alone, while 0x2 & 0xe = 0x2
        // resets the text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sticky
                            viewModelSticky = viewModel.getSticky();
                        }
                        updateRegistration(0, viewModelSticky);


                        // A null view model or sticky field leaves the flag at its default of
                        // false. A field holding null also yields false through safeUnbox.
                        if (viewModelSticky != null) {
                            // read viewModel.sticky.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSticky = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSticky.get());
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.draftText
                            viewModelDraftText = viewModel.getDraftText();
                        }
                        updateRegistration(1, viewModelDraftText);


                        // The text stays null when the view model or the field is missing, and
                        // setText is then called with null.
                        if (viewModelDraftText != null) {
                            // read viewModel.draftText.get()
                            viewModelDraftTextGet = viewModelDraftText.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility and text both target tvTitle, each under its own mask.
            BindingAdapters.setViewVisibility(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelSticky);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDraftTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sticky
        flag 1 (0x2L): viewModel.draftText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
