/*
 * Binds a CategoryGameBean to the selected variant of the category row and sends the bean's game
 * id to an OnIndexChangedListener when the inner rootLayout is clicked. Setters store values,
 * raise dirty bits and request a rebind; executeBindings takes and clears the bits, reads the
 * bean, and sets icon, tag strip, name and three texts with their visibility. This variant has no
 * marker image and no short-description view, and attaches its listener to rootLayout instead of
 * the outer root.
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
 * Is the Callback for its own BindingClickHandler, with clicks handled in
 * _internalCallbackOnClick.
 */
public class ItemClassSelectedLayoutBindingImpl extends ItemClassSelectedLayoutBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8, 9 and 10 are id-only views: the LinearLayout, the CardView and the spacer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid, 8);
        sViewsWithIds.put(R.id.card_video, 9);
        sViewsWithIds.put(R.id.view_space, 10);
    }
    // dirty flags: 0x2 presenter, 0x4 gameBean, 0x8 click listener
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
    public final android.view.View.OnClickListener mCallback1;

    public ItemClassSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 through 10, all read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemClassSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the inner rootLayout that receives the click listener, 2 the round icon, 3 the
        // game name and 7 the OrderLayout; the 0 local fields match onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clears the marker tag mapBindings relied on, for each bound view.
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.roundIconView.setTag(null);
        // Slot 0 is the outer root, which gets no listener here; slots 4 to 6 are score
        // description, game tag and service time.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.gameNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickHandler(this, 1);
        // Called once all views and the handler exist, because the pass it triggers writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xc view guard and the 0x8 listener guard, so the
                // first pass binds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A presenter-only change (0x2) still makes this true although executeBindings then
            // writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches ids 25, 27 and 7; an unknown id returns false with no change, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setShowTag((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setPresenter((OnIndexChangedListener) variable);
        }
        else if (7 == variableId) {
            setGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OnIndexChangedListener Presenter) {
        // Bit 0x2 is not in the 0xc mask, so the presenter affects only the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean GameBean) {
        // Bit 0x4 triggers a reread of every bean field on the next pass; null clears texts and
        // makes all visibility flags false.
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setShowTag(@Nullable java.lang.Boolean ShowTag) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked block, so a setter racing this pass still leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameBeanServiceTime = null;
        boolean gameBeanScoreJavaLangDoubleDOUBLENeJavaLangDouble0d = false;
        java.lang.String gameBeanScoreDesc = null;
        boolean gameBeanServiceTimeJavaLangObjectNullInt8 = false;
        java.lang.String gameBeanGameName = null;
        double gameBeanScore = 0.0;
        boolean gameBeanGameTagJavaLangObjectNullInt8 = false;
        java.lang.String gameBeanGameTag = null;
        java.lang.String gameBeanIconUrl = null;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> gameBeanGameTagList = null;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = mGameBean;


        // Runs for a bean change or invalidateAll and is skipped for a presenter change alone.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null bean the locals stay null or 0.0, so each check below yields false.
                if (gameBean != null) {
                    // read gameBean.gameTagList
                    gameBeanGameTagList = gameBean.getGameTagList();
                    // read gameBean.scoreDesc
                    gameBeanScoreDesc = gameBean.getScoreDesc();
                    // read gameBean.gameName
                    gameBeanGameName = gameBean.getGameName();
                    // read gameBean.score
                    gameBeanScore = gameBean.getScore();
                    // read gameBean.serviceTime
                    gameBeanServiceTime = gameBean.getServiceTime();
                    // read gameBean.iconUrl
                    gameBeanIconUrl = gameBean.getIconUrl();
                    // read gameBean.gameTag
                    gameBeanGameTag = gameBean.getGameTag();
                }


                // read gameBean.score != 0
                gameBeanScoreJavaLangDoubleDOUBLENeJavaLangDouble0d = (gameBeanScore) != (0d);
                // read !TextUtils.isEmpty(gameBean.serviceTime)
                gameBeanServiceTimeJavaLangObjectNullInt8 = !(TextUtils.isEmpty(gameBeanServiceTime));
                // read !TextUtils.isEmpty(gameBean.gameTag)
                gameBeanGameTagJavaLangObjectNullInt8 = !(TextUtils.isEmpty(gameBeanGameTag));
        }
        // Uses the same guard as the read block, so only freshly computed values are written.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindColoredTags(this.orderLayout, gameBeanGameTagList);
            BindingAdapters.loadImage(this.roundIconView, gameBeanIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameBeanScoreDesc);
            BindingAdapters.setViewVisibility(this.mboundView4, gameBeanScoreJavaLangDoubleDOUBLENeJavaLangDouble0d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameBeanGameTag);
            BindingAdapters.setViewVisibility(this.mboundView5, gameBeanGameTagJavaLangObjectNullInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gameBeanServiceTime);
            BindingAdapters.setViewVisibility(this.mboundView6, gameBeanServiceTimeJavaLangObjectNullInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, gameBeanGameName);
        }
        // Set only by invalidateAll, so the rootLayout listener is attached on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current presenter and bean on each click; if either is null nothing happens,
        // otherwise the presenter gets the bean's game id.
        OnIndexChangedListener presenter1 = mPresenter;
        CategoryGameBean gameBean1 = mGameBean;
        if (presenter1 != null && gameBean1 != null) {
            presenter1.onIndexChanged(gameBean1.getGameId());
        }
    }
}
