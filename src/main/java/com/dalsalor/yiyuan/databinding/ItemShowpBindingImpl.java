/*
 * Binds a search result item. setListener sets bit 0x2 and setSearchBean sets 0x4, and each stores
 * its variable, notifies observers and requests a rebind; invalidateAll sets 0x8. executeBindings
 * loads the game icon and sets the name when the search-bean bit or 0x8 is set, and attaches the
 * click handler to the root only on 0x8. A click on the root reaches _internalCallbackOnClick,
 * which passes the bean's game id to the listener when both are present. The selected variable is
 * accepted but sets no flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.game.listener.OnIndexChangedListener;

public class ItemShowpBindingImpl extends ItemShowpBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // num and num_iv are found by id in slots 3 and 4. Slots 0 to 2 hold the root, the icon
        // and the name.
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.num_iv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemShowpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemShowpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 1);
        // The 0x8 bit makes the first pass bind the icon, the name and the click handler.
        invalidateAll();
    }

    // the selected variable is declared by the layout but has no bound effect
    public void setSelected(@Nullable java.lang.Boolean Selected) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 goes to setSelected, 27 to setListener and 7 to setSearchBean. For 25 this still
        // returns true even though nothing is kept.
        if (25 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setListener((OnIndexChangedListener) variable);
        }
        else if (7 == variableId) {
            setSearchBean((com.dalsalor.yiyuan.bean.search.SearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnIndexChangedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xc mask, so a new listener alone leaves the views
            // untouched; it is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSearchBean(@Nullable com.dalsalor.yiyuan.bean.search.SearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask that refreshes the icon and name.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchBeanGetGameName = null;
        com.dalsalor.yiyuan.bean.search.SearchBean searchBean = mSearchBean;
        java.lang.String searchBeanGetGameIcon = null;

        // 0xc is the search-bean bit 0x4 plus the full-refresh bit 0x8. After setListener alone
        // the flags are 0x2, and 0x2 & 0xc is 0, so neither the views nor the click handler
        // change.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves the icon and name null.
                if (searchBean != null) {
                    // read searchBean.gameName
                    searchBeanGetGameName = searchBean.getGameName();
                    // read searchBean.gameIcon
                    searchBeanGetGameIcon = searchBean.getGameIcon();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.loadImage(this.icon, searchBeanGetGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, searchBeanGetGameName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnIndexChangedListener listener = mListener;
        // searchBean
        com.dalsalor.yiyuan.bean.search.SearchBean searchBean = mSearchBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // searchBean != null
        boolean searchBeanJavaLangObjectNull = false;
        // searchBean.gameId
        int searchBeanGameId = 0;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // searchBean != null
        searchBeanJavaLangObjectNull = (searchBean) != (null);
        // Both values must be non-null; if either is missing, the click is ignored.
        if ((listenerJavaLangObjectNull) && (searchBeanJavaLangObjectNull)) {



            // read searchBean.gameId
            searchBeanGameId = searchBean.getGameId();


            listener.onIndexChanged(searchBeanGameId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
