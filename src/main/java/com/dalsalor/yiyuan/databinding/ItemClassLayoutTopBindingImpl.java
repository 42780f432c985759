/*
 * Binds a CategoryGameBean to the top variant of the category row and turns a click on the row
 * into an OnIndexChangedListener call carrying the bean's game id. setGameBean and setPresenter
 * store their values, raise bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads the bean once, and sets image, tag strip, five texts and their
 * visibility. Compared with the plain row, this variant adds a game-tag text view, shown only when
 * the tag is non-empty.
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
 * Serves as the Callback for the BindingClickHandler it creates, and _internalCallbackOnClick is
 * where a row click ends up.
 */
public class ItemClassLayoutTopBindingImpl extends ItemClassLayoutTopBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9, 10 and 11 hold views with an id but no bound expression, after the bound views
        // in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 9);
        sViewsWithIds.put(R.id.num_iv, 10);
        sViewsWithIds.put(R.id.mid, 11);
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
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemClassLayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 through 11, the highest index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the base class by slot: 8 is the OrderLayout, 2 the marker icon, 1 the
        // round icon and 3 the game name; 0 observed local fields matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding marker each view carried for mapBindings now that it has been found.
        this.orderLayout.setTag(null);
        this.iconView.setTag(null);
        this.roundIconView.setTag(null);
        // Slot 0 is the root that gets the click listener; slots 4 to 7 are score description,
        // game tag, service time and short description.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.gameNameView.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickHandler(this, 1);
        // Must come after every field is assigned, since the scheduled pass writes to all views
        // and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone, which both the 0xc view mask and the 0x8
                // listener test accept, so one bit brings a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending presenter change (0x2) also reports true here even though it yields no
            // view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches ids 25, 27 and 7 to setShowTag, setPresenter and setGameBean; other ids leave
        // state untouched and return false, and a mistyped value throws ClassCastException at the
        // cast.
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
    public void setShowTag(@Nullable java.lang.Boolean ShowTag) {
    }
    @Override
    public void setPresenter(@Nullable OnIndexChangedListener Presenter) {
        // Bit 0x2 is outside the 0xc mask, so a new presenter changes only what the next click
        // calls.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean GameBean) {
        // Raising 0x4 makes the next pass reread all bean fields; a null bean blanks the texts and
        // turns every visibility flag false.
        this.mGameBean = GameBean;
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
            // Taking and zeroing the flags under one lock lets setters called during the pass
            // queue bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.category.CategoryGameBean gameBean = mGameBean;
        java.lang.String gameBeanServiceTime = null;
        boolean gameBeanScoreJavaLangDoubleDOUBLENeJavaLangDouble0d = false;
        java.lang.String gameBeanScoreDesc = null;
        boolean gameBeanCanShowDes = false;
        boolean gameBeanServiceTimeJavaLangObjectNullInt8 = false;
        java.lang.String gameBeanGameName = null;
        double gameBeanScore = 0.0;
        java.lang.String gameBeanGameTag = null;
        java.lang.String gameBeanShortDesc = null;
        boolean gameBeanGameTagJavaLangObjectNullInt8 = false;
        boolean gameBeanFirstJavaLangObjectNullInt0Int8 = false;
        java.lang.String gameBeanIconUrl = null;
        int gameBeanFirst = 0;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> gameBeanGameTagList = null;

        // Entered after a bean change or invalidateAll; a presenter change alone skips both this
        // block and the write block.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean skips all reads, leaving nulls, a 0.0 score and a 0 first value,
                // which makes every derived flag below false.
                if (gameBean != null) {
                    // read gameBean.gameTagList
                    gameBeanGameTagList = gameBean.getGameTagList();
                    // read gameBean.first
                    gameBeanFirst = gameBean.isFirst();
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
                    // read gameBean.canShowDes
                    gameBeanCanShowDes = gameBean.canShowDes();
                    // read gameBean.gameTag
                    gameBeanGameTag = gameBean.getGameTag();
                    // read gameBean.shortDesc
                    gameBeanShortDesc = gameBean.getShortDesc();
                }


                // read (gameBean.first) == (1)
                gameBeanFirstJavaLangObjectNullInt0Int8 = ((gameBeanFirst) == (1));
                // read gameBean.score != 0
                gameBeanScoreJavaLangDoubleDOUBLENeJavaLangDouble0d = (gameBeanScore) != (0d);
                // read !TextUtils.isEmpty(gameBean.serviceTime)
                gameBeanServiceTimeJavaLangObjectNullInt8 = !(TextUtils.isEmpty(gameBeanServiceTime));
                // read !TextUtils.isEmpty(gameBean.gameTag)
                gameBeanGameTagJavaLangObjectNullInt8 = !(TextUtils.isEmpty(gameBeanGameTag));
        }
        // Shares the 0xc guard with the read block, so values and writes stay in step within a
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindColoredTags(this.orderLayout, gameBeanGameTagList);
            BindingAdapters.setViewVisibility(this.iconView, gameBeanFirstJavaLangObjectNullInt0Int8);
            BindingAdapters.loadImage(this.roundIconView, gameBeanIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameBeanScoreDesc);
            BindingAdapters.setViewVisibility(this.mboundView4, gameBeanScoreJavaLangDoubleDOUBLENeJavaLangDouble0d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameBeanGameTag);
            BindingAdapters.setViewVisibility(this.mboundView5, gameBeanGameTagJavaLangObjectNullInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gameBeanServiceTime);
            BindingAdapters.setViewVisibility(this.mboundView6, gameBeanServiceTimeJavaLangObjectNullInt8);
            // The short-description view's visibility comes from canShowDes, not from its text, so
            // a non-empty description can still get false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gameBeanShortDesc);
            BindingAdapters.setViewVisibility(this.mboundView7, gameBeanCanShowDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, gameBeanGameName);
        }
        // Bit 0x8 is only ever set by invalidateAll, so the listener is reattached only in passes
        // that follow one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads presenter and bean at click time; a click with either missing is ignored,
        // otherwise the presenter gets the bean's game id.
        OnIndexChangedListener presenter = mPresenter;
        CategoryGameBean gameBean = mGameBean;
        if (presenter != null && gameBean != null) {
            presenter.onIndexChanged(gameBean.getGameId());
        }
    }
}
