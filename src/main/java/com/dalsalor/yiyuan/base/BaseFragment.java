/*
 * Base fragment that keeps a presenter and a root view, lets observers hear when its view is being
 * destroyed, and on pause hides the soft keyboard and pauses the shared video player. Subclasses
 * hand their inflated view to initWithView, which stores it as rootView and then runs
 * initViewProperty followed by initData.
 */
package com.dalsalor.yiyuan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.app.BTApp;

import app.net.model.BaseView;
import app.video.VideoPlayerManager;

import java.util.Observable;

@SuppressLint("NewApi")
public abstract class BaseFragment<P extends BasePresenter> extends BTBaseFragment implements BaseView{

    public final String className = getClass().getSimpleName();

    public P presenter;
    public View rootView;
    /**
     * java.util.Observable drops notifications unless its changed flag is set, so this override
     * sets that flag on every call.
     */
    public  Observable viewObservable = new Observable() {
        @Override
        public void notifyObservers() {
            setChanged();
            super.notifyObservers();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        // Observers are notified before the view is torn down; viewObservable marks itself
        // changed before notifying, so every registered observer is delivered.
        viewObservable.notifyObservers();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Relies on rootView having been set through initWithView and on the fragment still being
        // attached to an activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0); //强制隐藏键盘
        VideoPlayerManager.getInstance().pause();
        super.onPause();
    }

    public BTApp getApp() {
        return (BTApp) getContext().getApplicationContext();
    }

    /**
     * rootView is assigned first so that both init calls that follow can use it.
     */
    public View initWithView(View view) {
        rootView = view;
        initViewProperty();
        initData();
        return rootView;
    }


}
