/*
 * A RecyclerView that calls an OnLoadListener when more items should be loaded, under one of two
 * trigger modes. The constructor installs a LinearLayoutManager and a one-shot global layout
 * listener; after the first layout pass that listener sends message 0 to the handler, which
 * attaches the scroll listener in configureScrolling. Mode 0 fires when scrolling stops at the
 * last item and the finger-direction flags recorded by onTouchEvent are both set. Mode 1 fires
 * while scrolling down within accuracy items of the end. isLoading blocks repeat calls until
 * finishLoading clears it.
 */
package com.dalsalor.yiyuan.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class LoadRecyclerView extends RecyclerView {
    /**
     * 是否处于加载中
     */
    public boolean isLoading;

    /**
     * 触发加载的模式(列表滑动到底/依据下拉视频和图文列表滑到指定位置触发加载)
     */
    public int mode = 0;

    /**
     * Routing setup through a message defers configureScrolling until after the layout callback
     * returns, on the looper of the thread that built the view.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                configureScrolling();
            }
        }
    };

    public OnLoadListener loadListener;

    /**
     * The listener removes itself on its first call, so configureScrolling runs once and only one
     * scroll listener is added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            handler.sendEmptyMessage(0);
            removeGlobalLayoutListener(LoadRecyclerView.this, layoutListener);
        }
    };
    /**
     * X of the last ACTION_DOWN, the base that movedRightTotal is measured against.
     */
    public float downX;
    /**
     * Used only in mode 1. With 20 items and accuracy 4, loading fires once the last visible
     * position reaches 16 while scrolling down.
     */
    public int accuracy = 4;

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // configureScrolling throws unless the layout manager is a LinearLayoutManager, so one is
        // installed before the first layout.
        setLayoutManager(new LinearLayoutManager(context));
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 视频列表配置滚动监听
     */
    public final void configureScrolling(){
        LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager){
            //取消默认刷新动画
            ((SimpleItemAnimator) this.getItemAnimator()).setSupportsChangeAnimations(false);
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            this.addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (mode){
                        case 0://滑动到底部触发，针对视频列表
                            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                                int totalItemCount = linearLayoutManager.getItemCount();//获取总条目数量
                                // Example: with 10 items and last visible position 9, 10 <= 9 + 1
                                // holds, so the list is at its end.
                                boolean arriveBottom = totalItemCount <= linearLayoutManager.findLastVisibleItemPosition() + 1;//是否已滑到最后一条
                                boolean showLoadIMG = totalItemCount >= 2;
                                // All five checks must pass. The two movedRight flags come from
                                // the most recent ACTION_MOVE seen in onTouchEvent.
                                if (isLoading || !arriveBottom || !showLoadIMG || !movedRightStep || !movedRightTotal) {
                                    return;
                                }
                                // Set before notifying, so later idle events are ignored until
                                // finishLoading is called.
                                isLoading = true;
                                if(loadListener != null){
                                    loadListener.onLoadMore();
                                }
                            }
                            break;
                        case 1://滑动到指定位置触发，针对下拉切换视频图文列表
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    switch (mode){
                        case 1:
                            // dy > 0 means the content is moving toward the end; scrolling back up
                            // never triggers a load.
                            if (linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - accuracy && dy > 0) {
                                if (isLoading) {
                                    return;
                                }
                                isLoading = true;
                                if(loadListener != null){
                                    loadListener.onLoadMore();
                                }
                            }
                            break;
                        case 0://滑动到底部触发，针对视频列表
                        default:
                            break;
                    }
                }
            });
        }else{
            throw new IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager");
        }
    }

    @SuppressWarnings("deprecation")
    public final void removeGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener){
        // Calling methods on a dead ViewTreeObserver throws IllegalStateException, hence the
        // isAlive check.
        ViewTreeObserver observer = v.getViewTreeObserver();
        if (observer.isAlive()) {
            // removeOnGlobalLayoutListener exists from API 16; older releases only have the
            // deprecated name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                observer.removeOnGlobalLayoutListener(listener);
            } else {
                observer.removeGlobalOnLayoutListener(listener);
            }
        }
    }

    /**
     * 结束加载
     */
    public void finishLoading(){
        // Must be called once loading is done; until then neither mode will notify the listener
        // again.
        isLoading = false;
    }

    /**
     * A lastX of 0 is read as "no previous move", so the step flag is not updated on that event.
     */
    public float lastX = 0;
    public boolean movedRightStep = false;//是否向右滑
    public boolean movedRightTotal = false;//是否向右滑
    /**
     * 记录手指水平滑动的方向
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance from the down point. A zero distance leaves movedRightTotal unchanged.
                float moveX = event.getX() - downX ;
                if(moveX < 0){
                    movedRightTotal = false;
                }
                if(moveX > 0){
                    movedRightTotal = true;
                }
                if(lastX != 0.0){
                    // Direction between consecutive moves. For example, x going from 100 to 104
                    // gives subX 4, so movedRightStep becomes true.
                    float subX = event.getX() - lastX;
                    if(subX > 0){
                        movedRightStep = true;
                    }
                    if (subX < 0){
                        movedRightStep = false;
                    }
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:break;
        }
        // The event is always passed on, so normal scrolling still happens after the flags are
        // recorded.
        return super.onTouchEvent(event);
    }

    /**
     * 设置触发精度
     * 支持模式：
     * 1.指定触发位置（依据下拉切换视频图文完成加载后，触发条件不同）
     * @param accuracy 精度
     */
    public void setAccuracy(int accuracy){
        this.accuracy = accuracy;
    }

    /**
     * 设置触发模式
     * 支持模式：
     * 1.默认滑动到底部触发（比如视频列表滑动到底部，继续上滑触发）
     * 2.指定触发位置（依据下拉切换视频图文完成加载后，触发条件不同）
     * @param mode 模式
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    /**
     * 设置加载监听
     * @param listener 加载监听
     */
    public void setOnLoadListener(OnLoadListener listener){
        this.loadListener = listener;
    }

    /**
     * 加载接口
     */
    public interface OnLoadListener {
        void onLoadMore();
    }
}
