/*
 * Queues APK installs through one lazily created instance. A file that arrives while the app is
 * not resumed is queued if an install is running or the device is on Android Q or later. Otherwise
 * it installs at once. Each resume hands one queued file to the installer.
 */
package com.dalsalor.yiyuan.main.helper

import android.os.Build
import androidx.lifecycle.Observer
import app.util.AppContextProvider
import com.dalsalor.yiyuan.app.BTApp
import java.io.File
import java.util.LinkedList

class InstallHelper private constructor() {


    companion object {
        private val INSTANCE by lazy { InstallHelper() }

        @JvmStatic
        fun getInstance(): InstallHelper = INSTANCE
    }


    private var installing = false

    private val pendingFiles = LinkedList<File>()

    init {
        registerResumeObserver()
    }

    /**
     * Skips queued files that no longer exist and starts at most one install per call. It clears
     * installing only after it has drained the queue without finding a file.
     */
    private fun installNext() {
        while (pendingFiles.isNotEmpty()) {
            val file = pendingFiles.pop()
            if (file != null && file.exists()) {
                installing = true
                AppContextProvider.installApk(file)
                return
            }
        }
        installing = false
    }

    private fun registerResumeObserver() {
        BTApp.getInstances().resumeStatus.observeForever(object : Observer<Boolean> {
            override fun onChanged(resume: Boolean) {
                // Only a change to resumed acts, and a false value leaves the state as it is.
                if (!resume) return

                if (pendingFiles.isNotEmpty())
                    installNext()
                else
                    installing = false
            }

        })

    }

    fun installFile(file: File) {
        // While the app is not resumed, queue the file if an install is running or on Android Q and later
        if (BTApp.getInstances().resumeStatus.value != true) {
            if (installing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // push adds at the head and pop takes from the head, so the most recently queued
                // file installs first.
                pendingFiles.push(file)
                return
            }
        }
        installing = true
        AppContextProvider.installApk(file)
    }
}
