/*
 * Binds the chat input bar layout to a ChartRoomViewModel and an InputBarListener. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The view model's
 * loading flag drives four visibilities: sendText and spaceStart get the flag, and show and
 * spaceEnd get its inverse. Three BindingClickHandler listeners send clicks back through
 * _internalCallbackOnClick, which calls whichever InputBarListener is current at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

public class NimChartInputBarBindingImpl extends NimChartInputBarBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6–10 of the array built by mapBindings. Slots 0–5 are not
        // listed here and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_operator_bar, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.iv_emoji, 8);
        sViewsWithIds.put(R.id.fl_more_or_send, 9);
        sViewsWithIds.put(R.id.view_split, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Like spaceEnd and rootLayout, this view is held only in this subclass. Its visibility
     * follows loading in executeBindings.
     */
    @NonNull
    public final android.widget.Space spaceStart;
    @NonNull
    public final android.widget.Space spaceEnd;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings scans root into an 11-slot array, one slot for each view this binding reaches.
     */
    public NimChartInputBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public NimChartInputBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; slot 0 tracks
        // viewModel.loading in executeBindings. The casts take views from the mapped array in the
        // order the superclass constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // once mapping is done.
        this.sendText.setTag(null);
        this.show.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceStart = (android.widget.Space) bindings[2];
        this.spaceStart.setTag(null);
        this.spaceEnd = (android.widget.Space) bindings[3];
        this.spaceEnd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickHandler(this, 1);
        // Each handler carries the sourceId that _internalCallbackOnClick switches on: 1 for
        // mCallback11 on actionLayout, 2 for this one on show, and 3 for mCallback13 on sendText.
        mCallback12 = new BindingClickHandler(this, 2);
        mCallback13 = new BindingClickHandler(this, 3);
        // Runs last so the first executeBindings sees flag 0x8. That pass attaches the three click
        // listeners and also reads loading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x8. That bit lies inside both masks executeBindings tests (0xd
        // and 0x8), so the next pass rebinds the visibilities and the listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2 from setInputModel, even though executeBindings has no
        // view work for that bit alone.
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
        // 3 and 62 are the ids the setters pass to notifyPropertyChanged for inputModel and
        // viewModel. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (3 == variableId) {
            setInputModel((com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener InputModel) {
        // Sets bit 0x2, which lies outside both 0xd and 0x8, so the rebind it triggers changes no
        // view. The new listener still takes effect, because click handling reads mInputModel when
        // each click arrives.
        this.mInputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
        // Bit 0x4 is inside 0xd, so the next pass reads loading from the new view model and points
        // slot 0 at its ObservableField. A null view model makes loading read as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0 exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. Only that
        // change marks 0x1 dirty and returns true, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewModelLoading = false;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = mViewModel;

        // 0xd is 0x1 (loading changed), 0x4 (viewModel replaced) and 0x8 (invalidateAll) combined,
        // so 0x2 alone skips this block. Example: setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so
        // loading is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when viewModelLoading is null, so slot 0 always matches the current
                // field. Changes to a non-null field come back through onFieldChange with slot 0.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            // safeUnbox turns a null Boolean into false. A missing view model or an unset loading
            // value therefore gives false here and true for the inverse on the next line.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With loading false, sendText and spaceStart receive false, while show and spaceEnd
            // receive true.
            BindingAdapters.setViewVisibility(this.sendText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            BindingAdapters.setViewVisibility(this.show, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewModelLoading);
            BindingAdapters.setViewVisibility(this.spaceStart, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            BindingAdapters.setViewVisibility(this.spaceEnd, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewModelLoading);
        }
        // Listeners are attached only on a full invalidate (0x8), which the constructor triggers.
        // They need no rebinding because they look up mInputModel on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendText.setOnClickListener(mCallback13);
            this.show.setOnClickListener(mCallback12);
            this.actionLayout.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from actionLayout, case 2 from show and case 3 from sendText, matching the
        // listeners set in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // inputModel
                com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener inputModel = mInputModel;
                // inputModel != null
                boolean inputModelJavaLangObjectNull = false;



                // The null check and the call use the same local copy of mInputModel. With no
                // listener set, the click is dropped.
                inputModelJavaLangObjectNull = (inputModel) != (null);
                if (inputModelJavaLangObjectNull) {




                    inputModel.onEmojiToggle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // inputModel
                com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener inputModel = mInputModel;
                // inputModel != null
                boolean inputModelJavaLangObjectNull = false;



                inputModelJavaLangObjectNull = (inputModel) != (null);
                if (inputModelJavaLangObjectNull) {




                    inputModel.onInputFocus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // inputModel != null
                boolean inputModelJavaLangObjectNull = false;
                // inputModel
                com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener inputModel = mInputModel;



                inputModelJavaLangObjectNull = (inputModel) != (null);
                if (inputModelJavaLangObjectNull) {


                    inputModel.onSend();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): inputModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
