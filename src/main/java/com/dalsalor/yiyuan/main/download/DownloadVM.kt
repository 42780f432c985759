/*
 * Publishes the download task list through setData. If a DownloadManager already exists, the tasks
 * are read on the calling thread. Otherwise the manager is created and read on a new background
 * thread.
 */
package com.dalsalor.yiyuan.main.download

import app.download.DownloadManager
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.vm.BaseVM
import kotlin.concurrent.thread

class DownloadVM : BaseVM<List<DownloadEntity>>() {
    fun loadDownloads(activity: DownloadActivity) {
        val manager = DownloadManager.peekInstance()
        var instance: DownloadManager
        if (manager != null) {
            instance = DownloadManager.getInstance(activity)
            val tasks = instance.tasks
            setData(tasks)
        }
        if (DownloadManager.peekInstance() == null) {
            thread {
                val instance = DownloadManager.getInstance(activity)
                val tasks = instance.tasks
                setData(tasks)
            }
        }
    }
}
