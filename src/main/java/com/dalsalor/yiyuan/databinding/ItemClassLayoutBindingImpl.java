/*
 * Binds one CategoryGameBean to an item row made of a ConstraintLayout root, an icon, a marker
 * image, a tag strip and several text views, and forwards a click on the row to an
 * OnIndexChangedListener with the bean's game id. Setters store the bean or the presenter, raise a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the bean once, and pushes text, images and visibility onto the views. The presenter is
 * read only when the row is clicked, so changing it never touches the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.game.listener.OnIndexChangedListener;
import app.common.base.generated.callback.BindingClickHandler;

/**
 * Acts as the Callback handed to its own BindingClickHandler in the constructor;
 * _internalCallbackOnClick below is the entry point for that callback.
 */
public class ItemClassLayoutBindingImpl extends ItemClassLayoutBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id in the layout but no bound expression get fixed slots 8, 9 and 10
        // of the bindings array, after the bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 8);
        sViewsWithIds.put(R.id.num_iv, 9);
        sViewsWithIds.put(R.id.mid, 10);
    }
    // dirty flags: 0x2 presenter, 0x4 categoryGame, 0x8 click listener
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must match the highest index the second constructor reads, which is
        // 10; mapBindings fills the array from the view tree and uses sViewsWithIds for the
        // id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views up by slot, for example slot 7 as the OrderLayout, slot 2 as the marker
        // image and slot 3 as the title; the 0 is the number of observed local fields, which fits
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding marker left on each bound view once mapBindings has located it.
        this.orderLayout.setTag(null);
        this.image.setTag(null);
        this.roundImage.setTag(null);
        // Slots 0, 4, 5 and 6 are kept in this class: the root layout that receives the click
        // listener, and the text views for score description, service time and short description.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 1);
        // Runs last because the pass it schedules uses every view and the handler assigned above;
        // it also replaces the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it forces a full pass: executeBindings tests 0xc (0x4 |
                // 0x8) for the bean-driven views and 0x8 for the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from a presenter change, even though that bit
            // alone gives executeBindings no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 25 to setFlagged, 27 to setPresenter and 7 to setCategoryGame. A
        // value of the wrong type fails the cast with ClassCastException, and an unknown id
        // returns false without changing any state.
        if (25 == variableId) {
            setFlagged((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setPresenter((OnIndexChangedListener) variable);
        }
        else if (7 == variableId) {
            setCategoryGame((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagged(@Nullable java.lang.Boolean Flagged) {
    }
    @Override
    public void setPresenter(@Nullable OnIndexChangedListener Presenter) {
        // Stores the presenter but refreshes no view from it; bit 0x2 lies outside the 0xc mask,
        // and the click path reads mPresenter again on each click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame) {
        // Storing the bean and raising 0x4 makes the next executeBindings reread every field and
        // rewrite all bean-driven views; a null bean clears them as traced in executeBindings.
        this.mCategoryGame = CategoryGame;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass raises bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> categoryGameGameTagList = null;
        java.lang.String categoryGameScoreDesc = null;
        java.lang.String categoryGameServiceTime = null;
        java.lang.String categoryGameIconUrl = null;
        java.lang.String categoryGameShortDesc = null;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;
        boolean categoryGameFirstJavaLangObjectNullBoolean = false;
        boolean categoryGameScoreJavaLangDoubleDOUBLENeJavaLangDouble0d = false;
        boolean categoryGameCanShowDes2 = false;
        boolean categoryGameServiceTimeJavaLangObjectNullBoolean = false;
        double categoryGameScore = 0.0;
        java.lang.String categoryGameGameName = null;
        int categoryGameFirst = 0;

        // Mask 0xc is satisfied by a bean change (0x4) or by invalidateAll (0x8), not by a
        // presenter change alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every local keeps its default: strings stay null, score stays
                // 0.0 and first stays 0. Below, that turns every visibility flag false and sets
                // all text to null.
                if (categoryGame != null) {
                    // read categoryGame.gameTagList
                    categoryGameGameTagList = categoryGame.getGameTagList();
                    // read categoryGame.first
                    categoryGameFirst = categoryGame.isFirst();
                    // read categoryGame.scoreDesc
                    categoryGameScoreDesc = categoryGame.getScoreDesc();
                    // read categoryGame.canShowDes2
                    categoryGameCanShowDes2 = categoryGame.canShowDes2();
                    // read categoryGame.gameName
                    categoryGameGameName = categoryGame.getGameName();
                    // read categoryGame.score
                    categoryGameScore = categoryGame.getScore();
                    // read categoryGame.serviceTime
                    categoryGameServiceTime = categoryGame.getServiceTime();
                    // read categoryGame.iconUrl
                    categoryGameIconUrl = categoryGame.getIconUrl();
                    // read categoryGame.shortDesc
                    categoryGameShortDesc = categoryGame.getShortDesc();
                }


                // read (categoryGame.first) == (1)
                categoryGameFirstJavaLangObjectNullBoolean = ((categoryGameFirst) == (1));
                // read categoryGame.score != 0
                categoryGameScoreJavaLangDoubleDOUBLENeJavaLangDouble0d = (categoryGameScore) != (0d);
                // read !TextUtils.isEmpty(categoryGame.serviceTime)
                categoryGameServiceTimeJavaLangObjectNullBoolean = !(TextUtils.isEmpty(categoryGameServiceTime));
        }
        // Guarded by the same mask as the reads above, so views are written only in passes that
        // also recomputed their values.
        if ((dirtyFlags & 0xcL) != 0) {

            // Each text view gets both its text and its visibility; the short-description view's
            // visibility comes from canShowDes2, not from whether its text is empty.
            BindingAdapters.bindColoredTags(this.orderLayout, categoryGameGameTagList);
            BindingAdapters.setViewVisibility(this.image, categoryGameFirstJavaLangObjectNullBoolean);
            BindingAdapters.loadImage(this.roundImage, categoryGameIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, categoryGameScoreDesc);
            BindingAdapters.setViewVisibility(this.mboundView4, categoryGameScoreJavaLangDoubleDOUBLENeJavaLangDouble0d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, categoryGameServiceTime);
            BindingAdapters.setViewVisibility(this.mboundView5, categoryGameServiceTimeJavaLangObjectNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, categoryGameShortDesc);
            BindingAdapters.setViewVisibility(this.mboundView6, categoryGameCanShowDes2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryGameGameName);
        }
        // Bit 0x8 comes only from invalidateAll, so the listener is attached on the first pass and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time, so it sees the latest presenter and bean. If either is
        // null the click does nothing; otherwise the presenter receives the bean's game id.
        OnIndexChangedListener presenter = mPresenter;
        CategoryGameBean categoryGame = mCategoryGame;
        if (presenter != null && categoryGame != null) {
            presenter.onIndexChanged(categoryGame.getGameId());
        }
    }
}
