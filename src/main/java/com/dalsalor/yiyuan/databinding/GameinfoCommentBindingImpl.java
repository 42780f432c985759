/*
 * Binds the comment layout's views to its three variables and routes six click targets to a
 * FilterClickListener. Each setter stores a value, ORs a bit into mDirtyFlags (0x1 data, 0x2
 * listener, 0x4 loading) and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only the views whose inputs changed. The 0x8 bit, set by
 * invalidateAll, is part of every mask tested there and alone attaches the click listeners. Clicks
 * pass through BindingClickHandler instances numbered 1 to 6 into _internalCallbackOnClick, which
 * maps each number to a filter value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

import java.util.ArrayList;
import java.util.List;

public class GameinfoCommentBindingImpl extends GameinfoCommentBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found through this table; mapBindings fills slots 0 to 17
        // without it.
        sViewsWithIds.put(R.id.tv_select_type, 18);
        sViewsWithIds.put(R.id.rv_game_tab, 19);
        sViewsWithIds.put(R.id.mask, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressScore1;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LinearLayout starLayout;
    @NonNull
    public final ProgressBar progressScore2;
    @NonNull
    public final ProgressBar progressScore3;
    @NonNull
    public final ProgressBar progressScore4;
    @NonNull
    public final ProgressBar progressScore5;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public GameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indexes 0 to 20, covering the views held by the base class and this class plus
        // the three IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public GameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: scrollView is slot 0, the layout root, while the rootView field
        // below is slot 1 and not the root. The mask view in slot 20 becomes the divider field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.dalsalor.common.view.ObservableScrollView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the lookup tag once the view is held in a field.
        this.cardView.setTag(null);
        this.commentLayout.setTag(null);
        // Views the base class does not hold are kept here: the inner ConstraintLayout, the
        // EmptyView, the star LinearLayout and the five score ProgressBars.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootView.setTag(null);
        this.progressScore1 = (ProgressBar) bindings[10];
        this.progressScore1.setTag(null);
        this.emptyView = (EmptyView) bindings[16];
        this.emptyView.setTag(null);
        this.starLayout = (LinearLayout) bindings[5];
        this.starLayout.setTag(null);
        this.progressScore2 = (ProgressBar) bindings[6];
        this.progressScore2.setTag(null);
        this.progressScore3 = (ProgressBar) bindings[7];
        this.progressScore3.setTag(null);
        this.progressScore4 = (ProgressBar) bindings[8];
        this.progressScore4.setTag(null);
        this.progressScore5 = (ProgressBar) bindings[9];
        this.progressScore5.setTag(null);
        this.commentList.setTag(null);
        this.scrollView.setTag(null);
        this.tabAll.setTag(null);
        this.tabGood.setTag(null);
        this.tabBad.setTag(null);
        this.emptyText.setTag(null);
        this.scoreText.setTag(null);
        this.selectTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickHandler(this, 5);
        mCallback3 = new BindingClickHandler(this, 3);
        mCallback1 = new BindingClickHandler(this, 1);
        mCallback6 = new BindingClickHandler(this, 6);
        mCallback4 = new BindingClickHandler(this, 4);
        mCallback2 = new BindingClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the masks 0x9 and 0xc both contain it, so the first pass
                // refreshes every view and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, whether from a setter or invalidateAll, until
     * executeBindings clears them.
     */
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
        // IDs 62, 4 and 50 select data, listener and loading; the loading cast unboxes, so passing
        // null for it throws NullPointerException.
        boolean variableSet = true;
        if (62 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameCommentBean.Data) variable);
        }
        else if (4 == variableId) {
            setListener((com.dalsalor.yiyuan.main.game.fragment.CommentFragment.FilterClickListener) variable);
        }
        else if (50 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Each setter stores the value before marking it dirty, so a pass that sees the bit also
        // sees the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that ID 50 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.game.fragment.CommentFragment.FilterClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No section of executeBindings tests 0x2, so a new listener redraws nothing; the
            // click handlers read mListener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 makes the next pass recompute every value derived from data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is nothing to react to and the method
        // returns false.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerFilterJavaLangObjectNull = false;
        // Read once per click, so the listener in place at click time is used; a null listener
        // makes the click do nothing.
        com.dalsalor.yiyuan.main.game.fragment.CommentFragment.FilterClickListener listener = mListener;

        switch(sourceId) {
            // Handler 1, on rootView, sends -1; handlers 2 to 6 send 0 to 4 for selectTypeText,
            // commentLayout, tabGood, tabBad and tabAll. For example, tapping tabBad fires handler
            // 5, which calls onFilterSelected(3).
            case 1: {
                // verify that all the possibly-null data are non-null
                listenerFilterJavaLangObjectNull = (listener) != (null);
                if (listenerFilterJavaLangObjectNull) {



                    listener.onFilterSelected(-1);
                }
                break;
            }
            case 2: {
                // verify that all the possibly-null data are non-null
                listenerFilterJavaLangObjectNull = (listener) != (null);
                if (listenerFilterJavaLangObjectNull) {



                    listener.onFilterSelected(0);
                }
                break;
            }
            case 3: {
                // verify that all the possibly-null data are non-null
                listenerFilterJavaLangObjectNull = (listener) != (null);
                if (listenerFilterJavaLangObjectNull) {



                    listener.onFilterSelected(1);
                }
                break;
            }
            case 4: {
                // verify that all the possibly-null data are non-null
                listenerFilterJavaLangObjectNull = (listener) != (null);
                if (listenerFilterJavaLangObjectNull) {



                    listener.onFilterSelected(2);
                }
                break;
            }
            case 5: {
                // verify that all the possibly-null data are non-null
                listenerFilterJavaLangObjectNull = (listener) != (null);
                if (listenerFilterJavaLangObjectNull) {



                    listener.onFilterSelected(3);
                }
                break;
            }
            case 6: {
                // verify that all the possibly-null data are non-null
                listenerFilterJavaLangObjectNull = (listener) != (null);
                if (listenerFilterJavaLangObjectNull) {



                    listener.onFilterSelected(4);
                }
                break;
            }
        }
        return;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter that runs during this pass sets its bit again
        // and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, 0 or false. A null data bean therefore leaves the
        // score text null, every ratio at 0 and resultLength at 0, so the empty flag comes out
        // true.
        GameCommentBean.Data.DataPage dataDataPage = null;
        java.lang.String dataGameScoreShow = null;
        List<GameCommentBean.Data.StarVos> dataStarVos = null;
        ArrayList<GameCommentBean.Data.DataPage.Result> dataDataPageResult = null;
        int resultLength = 0;
        GameCommentBean.Data.StarVos dataStarVosIndex0 = null;
        GameCommentBean.Data.StarVos dataStarVosIndex4 = null;
        int ratio = 0;
        GameCommentBean.Data.StarVos dataStarVosIndex2 = null;
        int ratio2 = 0;
        int ratio1 = 0;
        GameCommentBean.Data.StarVos dataStarVosIndex1 = null;
        GameCommentBean.Data.StarVos dataStarVosIndex3 = null;
        int ratio4 = 0;
        int ratio3 = 0;
        boolean dataDataPageResultIsEmpty = false;
        boolean dataDataPageResultNotEmpty = false;
        boolean loading = mLoading;
        GameCommentBean.Data data = mData;

        // Runs when data changed (0x1) or on the first pass (0x8); each read checks the previous
        // one for null, so a missing piece keeps its default.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read Data.dataPage
                    dataDataPage = data.getDataPage();
                    // read Data.gameScoreShow
                    dataGameScoreShow = data.getGameScoreShow();
                    // read Data.starVos
                    dataStarVos = data.getStarVos();
                }
                if (dataDataPage != null) {
                    // read Data.dataPage.result
                    dataDataPageResult = dataDataPage.getResult();
                }
                // getFromList returns null for an index outside the list, so a list with fewer
                // than five entries leaves the missing ratios at 0. With three entries, indexes 3
                // and 4 are null, so ratio3 and ratio2 stay 0.
                if (dataStarVos != null) {
                    // read Data.starVos [0]
                    dataStarVosIndex0 = getFromList(dataStarVos, 0);
                    // read Data.starVos [4]
                    dataStarVosIndex4 = getFromList(dataStarVos, 4);
                    // read Data.starVos [2]
                    dataStarVosIndex2 = getFromList(dataStarVos, 2);
                    // read Data.starVos [1]
                    dataStarVosIndex1 = getFromList(dataStarVos, 1);
                    // read Data.starVos [3]
                    dataStarVosIndex3 = getFromList(dataStarVos, 3);
                }
                if (dataDataPageResult != null) {
                    // read Data.dataPage.result.size()
                    resultLength = dataDataPageResult.size();
                }
                // The names do not follow the indexes: ratio2 comes from index 4 and ratio4 from
                // index 1, so check the mapping to the progress bars below before changing either.
                if (dataStarVosIndex0 != null) {
                    // read Data.starVos [0].ratio
                    ratio = dataStarVosIndex0.getRatio();
                }
                if (dataStarVosIndex4 != null) {
                    // read Data.starVos [4].ratio
                    ratio2 = dataStarVosIndex4.getRatio();
                }
                if (dataStarVosIndex2 != null) {
                    // read Data.starVos [2].ratio
                    ratio1 = dataStarVosIndex2.getRatio();
                }
                if (dataStarVosIndex1 != null) {
                    // read Data.starVos [1].ratio
                    ratio4 = dataStarVosIndex1.getRatio();
                }
                if (dataStarVosIndex3 != null) {
                    // read Data.starVos [3].ratio
                    ratio3 = dataStarVosIndex3.getRatio();
                }

                // read Data.dataPage.result.size() <= 0
                dataDataPageResultIsEmpty = (resultLength) <= (0x0);
                // read Data.dataPage.result.size() > 0
                dataDataPageResultNotEmpty = (resultLength) > (0x0);
        }
        // 0xc means loading changed or this is the first pass; cardView's visibility follows
        // loading alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setViewVisibility(this.cardView, loading);
        }
        // The score bars start from index 4: progressScore1 gets starVos[4], and progressScore2 to
        // 5 get starVos[0] to [3]. With an empty or absent page, emptyView gets true, while the
        // comment list, commentLayout, starLayout, scoreText, selectTypeText and emptyText all get
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setViewVisibility(this.commentLayout, dataDataPageResultNotEmpty);
            this.progressScore1.setProgress(ratio2);
            BindingAdapters.setViewVisibility(this.emptyView, dataDataPageResultIsEmpty);
            BindingAdapters.setViewVisibility(this.starLayout, dataDataPageResultNotEmpty);
            this.progressScore2.setProgress(ratio);
            this.progressScore3.setProgress(ratio4);
            this.progressScore4.setProgress(ratio1);
            this.progressScore5.setProgress(ratio3);
            BindingAdapters.setViewVisibility(this.commentList, dataDataPageResultNotEmpty);
            BindingAdapters.setViewVisibility(this.emptyText, dataDataPageResultNotEmpty);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the
            // TextView is not reset on every pass.
            TextViewBindingAdapter.setText(this.scoreText, dataGameScoreShow);
            BindingAdapters.setViewVisibility(this.scoreText, dataDataPageResultNotEmpty);
            BindingAdapters.setViewVisibility(this.selectTypeText, dataDataPageResultNotEmpty);
        }
        // Only the 0x8 bit attaches listeners: the handlers are final, so later passes have
        // nothing new to set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentLayout.setOnClickListener(mCallback3);
            this.rootView.setOnClickListener(mCallback1);
            this.tabAll.setOnClickListener(mCallback6);
            this.tabGood.setOnClickListener(mCallback4);
            this.tabBad.setOnClickListener(mCallback5);
            this.selectTypeText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): listener
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
