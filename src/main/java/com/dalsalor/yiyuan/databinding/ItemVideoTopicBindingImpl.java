/*
 * Applies a TopicVideoBean to the video item: the cover goes to the player through
 * BindingAdapters.bindVideo, and the bottom spacer's visibility follows the bean's flag. setVideo
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full pass.
 * executeBindings consumes both under the instance lock and runs one update block for either bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemVideoTopicBindingImpl extends ItemVideoTopicBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    // View map
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Puts the view with id cl_video into slot 3 of the 4-slot array the constructor reads
        // from.
        VIEW_ID_MAP.put(R.id.cl_video, 3);
    }

    @NonNull
    public final Space spacer;

    // Initial value constant
    private static final long dirtyFlags_INITIAL = 0xffffffffffffffffL;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags_var = dirtyFlags_INITIAL;

    // Constructor
    public ItemVideoTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    public ItemVideoTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[3], (DkPlayerView) bindings[1]);
        this.root.setTag(null);
        // The spacer is held only by this class; its visibility is the one view state besides the
        // player that this binding drives.
        this.spacer = (Space) bindings[2];
        this.spacer.setTag(null);
        this.player.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if setVideo is never called, which leaves the cover null
        // and the spacer flag false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setVideo call during this
        // pass sets 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags_var;
            this.dirtyFlags_var = 0;
        }
        // Read after the snapshot; a null video gives a null cover and false for the spacer.
        com.dalsalor.yiyuan.bean.details.TopicVideoBean video = mVideo;
        boolean videoShowBottomSpace = false;
        java.lang.String videoCover = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (video != null) {
                    // read video.getCover()
                    videoCover = video.getCover();
                    // read video.getShowBottomSpace()
                    videoShowBottomSpace = video.getShowBottomSpace();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setViewVisibility(this.spacer, videoShowBottomSpace);
            // The second argument is always null here; only the cover string varies between
            // passes.
            BindingAdapters.bindVideo(this.player, null, videoCover);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags_var != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags_var = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is accepted; every other id returns false.
        if (62 == variableId) {
            this.setVideo((com.dalsalor.yiyuan.bean.details.TopicVideoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.dalsalor.yiyuan.bean.details.TopicVideoBean Video) {

        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 is enough because the update block tests 0x3, which covers this bit and the
            // full-rebind bit.
            dirtyFlags_var |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

}
