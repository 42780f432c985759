// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): the controller laid over a video view.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected boolean mEnableOrientation;
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private boolean mViewInitialised;

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void initView() {
        if (getLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();

    /** Called by VideoView.setVideoController: lays the controller out and hands its parts the player. */
    public void setMediaPlayer(VideoView<?> player) {
        if (!mViewInitialised) {
            mViewInitialised = true;
            initView();
        }
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent component : mControlComponents.keySet()) component.attach(mControlWrapper);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) addControlComponent(component, false);
    }

    /** A private part lives outside the controller's view tree (e.g. in the caller's layout). */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) return;
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        if (!isPrivate && component.getView() != null && component.getView().getParent() == null) {
            addView(component.getView(), 0);
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        // Only stored here; in the library it lets the controller switch to and from full screen
        // as the device rotates.
        mEnableOrientation = enableOrientation;
    }

    /** Called by the video view on every play state change; passes it on to every part. */
    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) component.onPlayStateChanged(playState);
    }
}
