/*
 * Binds a launch-game dialog layout to three variables (a launch gift, a game info result and an
 * action listener) and forwards five view clicks to that listener. Each setter stores its value,
 * sets one dirty bit under the object lock and asks for a rebind. executeBindings later takes and
 * clears all bits in one step and updates only the views whose source changed. The listener is
 * never pushed into views: the five click handlers are created once in the constructor and read
 * mListener only when a click arrives, so a new listener works without any view update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

public class DialogLaunchGameBindingImpl extends DialogLaunchGameBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that are only looked up by id get fixed slots 13 to 26 in the array that
        // mapBindings fills. Slots 0 to 12 hold the root and the twelve other views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.iv_tip, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
        sViewsWithIds.put(R.id.linearLayout3, 15);
        sViewsWithIds.put(R.id.bg_tag, 16);
        sViewsWithIds.put(R.id.iv_price, 17);
        sViewsWithIds.put(R.id.iv_already, 18);
        sViewsWithIds.put(R.id.tv_gift_item_content, 19);
        sViewsWithIds.put(R.id.view_alpha, 20);
        sViewsWithIds.put(R.id.view_bg_new_gift, 21);
        sViewsWithIds.put(R.id.ll_bg_new_gift, 22);
        sViewsWithIds.put(R.id.sc, 23);
        sViewsWithIds.put(R.id.more_rl_bt, 24);
        sViewsWithIds.put(R.id.ll_more_welfare_detail, 25);
        sViewsWithIds.put(R.id.download, 26);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogLaunchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 27, one slot for each index 0 to 26. The three-argument constructor
        // casts every slot to the type the superclass expects, so a layout whose view types differ
        // fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DialogLaunchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.dalsalor.common.view.OrderLayout) bindings[4]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[26]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // The binding tags on these views were only needed to locate them during mapping. They are
        // cleared once each view sits in its field, covering all 13 views in slots 0 to 12.
        this.bgMarquee.setTag(null);
        this.gameBanner.setTag(null);
        this.imageView22.setTag(null);
        this.linearLayout2.setTag(null);
        // Only this subclass keeps the root. It sits in slot 0, which the superclass constructor
        // never receives.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMarquee.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickHandler(this, 5);
        mCallback3 = new BindingClickHandler(this, 3);
        mCallback1 = new BindingClickHandler(this, 1);
        mCallback4 = new BindingClickHandler(this, 4);
        mCallback2 = new BindingClickHandler(this, 2);
        // Sets only the full-rebind bit, replacing the all-ones initial value of mDirtyFlags. The
        // first executeBindings therefore fills every view and attaches all listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 alone means a full rebind. Every mask tested in executeBindings (0x9, 0xc,
            // 0x8) includes it, so all blocks run even though bits 0 to 2 are clear.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14, 32 and 10 are the ids the three setters report through notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (14 == variableId) {
            setLaunchGift((com.dalsalor.yiyuan.bean.main.LaunchGiftBean) variable);
        }
        else if (32 == variableId) {
            setListener((com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener) variable);
        }
        else if (10 == variableId) {
            setGameInfo((com.dalsalor.yiyuan.bean.details.GameInfoResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLaunchGift(@Nullable com.dalsalor.yiyuan.bean.main.LaunchGiftBean LaunchGift) {
        this.mLaunchGift = LaunchGift;
        synchronized(this) {
            // Bit 0x1 makes the 0x9 blocks run, which refreshes the gift image, the redeem-code
            // text and the method text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings reacts to bit 0x2 alone. The click handlers read
            // mListener at click time, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            // Bit 0x4 makes the 0xc blocks run, which refreshes the tag strip, the game icon and
            // the name and welfare texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable local fields (count 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter called while views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String launchGiftGetGiftVoImage648 = null;
        java.lang.String javaLangStringCodeTextViewAndroidStringStringRedeemCodeCallLaunchGiftGetGiftVo = null;
        // Each variable is read once into a local, so all views in this pass use the same snapshot
        // even if a setter runs meanwhile.
        com.dalsalor.yiyuan.bean.main.LaunchGiftBean launchGift = mLaunchGift;
        java.lang.String launchGiftGetGiftVoCode = null;
        java.lang.String gameInfoDataWelfareName = null;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean gameInfoData = null;
        com.dalsalor.yiyuan.bean.main.LaunchGiftBean.GetGiftVo launchGiftGetGiftVo = null;
        java.lang.String launchGiftGetGiftVoMethod = null;
        java.lang.String gameInfoDataGameIcon = null;
        java.lang.String gameInfoDataGameName = null;
        com.dalsalor.yiyuan.bean.details.GameInfoResult gameInfo = mGameInfo;
        java.lang.String gameInfoDataWelfareContent = null;
        java.util.List<com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.GameTagListBean> gameInfoDataGameTagList = null;

        // Mask 0x9 is the launchGift bit plus the full-rebind bit. Every read is null-guarded:
        // with no gift or no GetGiftVo, the image and method locals stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (launchGift != null) {
                    // read launchGift.getGetGiftVo()
                    launchGiftGetGiftVo = launchGift.getGetGiftVo();
                }


                if (launchGiftGetGiftVo != null) {
                    // read launchGift.getGetGiftVo().getImage648()
                    launchGiftGetGiftVoImage648 = launchGiftGetGiftVo.getImage648();
                    // read launchGift.getGetGiftVo().getCode()
                    launchGiftGetGiftVoCode = launchGiftGetGiftVo.getCode();
                    // read launchGift.getGetGiftVo().getMethod()
                    launchGiftGetGiftVoMethod = launchGiftGetGiftVo.getMethod();
                }


                // string_redeem_code followed by launchGift.getGetGiftVo().getCode()
                javaLangStringCodeTextViewAndroidStringStringRedeemCodeCallLaunchGiftGetGiftVo = ((textView5.getResources().getString(R.string.string_redeem_code)) + (launchGiftGetGiftVoCode));
        }
        // Mask 0xc is the gameInfo bit plus the full-rebind bit. A null gameInfo or null data
        // leaves all five locals null, and they are handed to the adapters as null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (gameInfo != null) {
                    // read gameInfo.getData()
                    gameInfoData = gameInfo.getData();
                }


                if (gameInfoData != null) {
                    // read gameInfo.getData().getWelfareName()
                    gameInfoDataWelfareName = gameInfoData.getWelfareName();
                    // read gameInfo.getData().getGameIcon()
                    gameInfoDataGameIcon = gameInfoData.getGameIcon();
                    // read gameInfo.getData().getWelfareContent()
                    gameInfoDataWelfareContent = gameInfoData.getWelfareContent();
                    // read gameInfo.getData().getGameName()
                    gameInfoDataGameName = gameInfoData.getGameName();
                    // read gameInfo.getData().getGameTagList()
                    gameInfoDataGameTagList = gameInfoData.getGameTagList();
                }
        }
        // Views are written only after all values are computed. For example, after setGameInfo the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the tags, icon and three texts update. The gift
        // views are skipped because 0x4 & 0x9 = 0.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindGameTags(this.bgMarquee, gameInfoDataGameTagList);
            BindingAdapters.loadImage(this.gameBanner, gameInfoDataGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, gameInfoDataGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, gameInfoDataWelfareContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, gameInfoDataWelfareName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(this.imageView22, launchGiftGetGiftVoImage648);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, javaLangStringCodeTextViewAndroidStringStringRedeemCodeCallLaunchGiftGetGiftVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, launchGiftGetGiftVoMethod);
        }
        // Listeners are attached only on a full rebind, because the handler objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.linearLayout2.setOnClickListener(mCallback4);
            this.textView7.setOnClickListener(mCallback5);
            this.rvMarquee.setOnClickListener(mCallback1);
            this.textView1.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // When no listener is set, the click is dropped without any effect.
        if (listenerJavaLangObjectNull) {



            listener.onAction(1);
        }
    }
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAction(2);
        }
    }
    public final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAction(6);
        }
    }
    public final void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAction(3);
        }
    }
    public final void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.dalsalor.yiyuan.dialog.LaunchGameDialog.OnGiftActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAction(4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Maps each handler's source id to an action code. Id 1 (rvMarquee) calls onAction(1), 2
        // (textView1) calls onAction(4), 3 (textView3) calls onAction(6), 4 (linearLayout2) calls
        // onAction(3) and 5 (textView7) calls onAction(2). The helper number differs from the
        // source id; for example, id 3 runs _internalCallbackOnClick2. Unknown ids do nothing.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): launchGift
        flag 1 (0x2L): listener
        flag 2 (0x4L): gameInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
