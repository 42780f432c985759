/*
 * Download-center screen that lists download records and lets the user remove one from a
 * long-press pop-up. Each onResume asks DownloadVM to load. The observer then rebuilds the list
 * from DownloadManager.getTasks, hides records with status 3 whose package is still installed, and
 * removes records with status 3 whose package is missing. An EventBus "refresh_download" event
 * instead shows DownloadManager.getActiveTasks directly. removeDownload stops and removes the
 * task, deletes the file and broadcasts a type-4 update.
 */
package com.dalsalor.yiyuan.main.download;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivityDownloadBinding;
import com.dalsalor.yiyuan.main.download.adapter.DownloadAdapter;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.util.AppContextProvider;
import app.util.AppHelper;
import app.util.DeviceUtils2;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 下载页面
 *
 */
public class DownloadActivity extends BaseActivity implements DownloadAdapter.LongClickListener {

    public DownloadAdapter adapter;

    public DownloadVM viewModel;

    public PopupWindow popupWindow;

    public ActivityDownloadBinding binding;

    public DownloadActivity() {
        new ArrayList<>();
    }

    /**
     * When offline, shows a toast and does not open the screen.
     */
    public static void jump(Activity activity) {
        if(!AppHelper.isConnected(activity)) {
            ToastUtils.show(activity, activity.getString(R.string.string_please_check_network_status));
            return;
        }
        activity.startActivity(new Intent(activity,DownloadActivity.class));
    }

    /**
     * Stops an active task before removing it from DownloadConfig, then deletes the file. The
     * type-4 broadcast names the game through platformid and pfgameid, leaving Game_Id and url
     * empty. The toast appears only when showResult is true, so the bulk cleanup in the observer
     * stays silent.
     */
    public final void removeDownload(int gameId,boolean showResult){
        DownloadEntity entity = DownloadManager.getInstance(DownloadActivity.this).findByGameId(gameId);
        String path = "";
        if(entity!=null) {
            path = entity.getPath();
            if (DownloadConfig.getInstance(AppContextProvider.getContext()).isTaskActive(entity.getUrl())) {
                DownloadConfig.getInstance(AppContextProvider.getContext()).stopTask(entity.getUrl());
            }
            DownloadConfig.getInstance(AppContextProvider.getContext()).removeTask(entity.getUrl());
            if (!StringUtils.isNullOrEmpty(entity.getPath())) {
                File f = new File(entity.getPath());
                if (f.exists()) {
                    f.delete();
                }
            }

            Intent _intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            _intent.setPackage(getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 4);
            bundle.putString("Game_Id", "");
            bundle.putString("url", "");
            bundle.putLong("offset", 0L);
            bundle.putLong("total", 0L);
            bundle.putInt("platformid", entity.getPlatformId());
            bundle.putInt("pfgameid", entity.getGameId());
            bundle.putInt("actionType", 1);
            _intent.putExtras(bundle);
            sendBroadcast(_intent);

            if (showResult) {
                showToast(getString(R.string.toast_remove_success));
            }
        }
        // Runs even when no record was found, with the path left as initialised above.
        FileUtils.deleteFile(path);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
        // The activity is passed both as the context and as the long-click listener.
        adapter = new DownloadAdapter(this,this);
        ((SimpleItemAnimator)binding.rvDownload.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvDownload.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDownload.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so it is already
        // non-null while the base class's onCreate runs.
        binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DownloadVM.class);
        // The list is rebuilt from DownloadManager.getTasks(); the delivered value itself is not
        // read.
        viewModel.getData().observe(this, downloadEntityList -> {
            List<DownloadEntity> displayList = new ArrayList<>();
            List<DownloadEntity> unInstalledList = new ArrayList<>();
            for(DownloadEntity entity:DownloadManager.getInstance(DownloadActivity.this).getTasks() ) {

                // For status 3, an installed package keeps the record off the list. An empty
                // package name or a missing package resets the status to 0 and queues the record
                // for removal. Any other status is displayed. Example: status 3 with an
                // uninstalled package becomes 0 and is then removed.
                if(entity.getStatus() == 3) {
                    //如果是安装完成的游戏，判断当前游戏是否安装状态
                    if(!StringUtils.isNullOrEmpty(entity.getPackageName())) {
                        if(DownloadManager.isApkInstalled(DownloadActivity.this, entity.getPackageName())) {
                            entity.setStatus(3);
                            continue;
                        }
                        entity.setStatus(0);
                        unInstalledList.add(entity);
                        continue;
                    }
                    entity.setStatus(0);
                    unInstalledList.add(entity);
                } else {
                    displayList.add(entity);
                }
            }
            // The rows are set before the removals run; queued records were never added to
            // displayList.
            adapter.setEntities(displayList);
            // The empty view is shown when there are no rows and hidden when rows appear again.
            if(displayList.size()==0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            //未安装的游戏需要移除下载记录
            for(DownloadEntity entity: unInstalledList) {

                // showResult is false, so each cleaned-up record shows no toast.
                removeDownload(entity.getGameId(),false);
            }
        });
    }

    @Override
    public void onLongClick(View view, int position) {
        // Each long press builds a new pop-up that captures the pressed position.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_uninstall, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvUninstall = contentView.findViewById(R.id.tv_uninstall);
        //卸载监听
        tvUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = adapter.getEntities().size();
                // The position is checked again at click time, because the list may have been
                // replaced while the pop-up was open.
                if(position>=count) {
                    return;
                }
                int gameId = adapter.getEntities().get(position).getGameId();
                removeGame(DownloadActivity.this,gameId,true);
                popupWindow.dismiss();
            }
        });
        //设置popwindow背景透明
        BitmapDrawable normalDrawable = new BitmapDrawable();
        // A background drawable is set together with setOutsideTouchable so that taps outside the
        // pop-up dismiss it.
        popupWindow.setBackgroundDrawable(normalDrawable);
        //设置popwindow可触摸
        popupWindow.setTouchable(true);
        //设置popwindow触摸外边消失
        popupWindow.setOutsideTouchable(true);
        //设置popwindow消失的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    // Restores the full opacity that was dimmed before showing; a failure is only
                    // logged.
                    SystemUtils.setWindowAlpha(DownloadActivity.this, 1.0f);

                } catch (Exception e) {
                    LogUtils.i("", "e:" + e.getMessage());
                }
            }
        });
        SystemUtils.setWindowAlpha(DownloadActivity.this, 0.5f);
        //在view的下边显示popwindow
        popupWindow.showAsDropDown(view, ((DeviceUtils2.getScreenWidth(this) / 2) - (((int) getResources().getDisplayMetrics().density)*64)), 0, Gravity.CENTER);
    }

    public static void removeGame(DownloadActivity activity,int gameId,boolean showResult) {
        activity.removeDownload(gameId, showResult);
    }
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up status changes made while the screen was hidden.
        super.onResume();
        if(viewModel!=null) {
            viewModel.loadDownloads(this);
        }
        //曝光率打点
        EventTracker.trackEventSimple("download_centre_pageview_count", "下载中心页浏览量");
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_download")
    public void refreshDownload(String msg) {
        LogUtils.i(TAG, "刷新列表");
        // Shows the active tasks without the installed-package check that the observer applies.
        List<DownloadEntity> displayList = DownloadManager.getInstance(DownloadActivity.this).getActiveTasks();
        adapter.setEntities(displayList);
        if(displayList.size()==0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}
