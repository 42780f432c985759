/*
 * Singleton that runs a libv2ray core behind an Android VpnService and reports its lifecycle. An
 * Activity calls requestVpnService, which either shows the system VPN consent screen or starts
 * VpnForceService with the stored VpnConfig. The service is reached through a SoftReference to
 * ServiceControl; assigning it creates a fresh V2RayPoint whose V2RayCallback routes setup,
 * protect, sendFd and shutdown back to that service. startV2rayPoint and stopV2rayPoint run or
 * halt the core, keep the foreground notification in step, and pass each phase to every registered
 * VpnStateListener. initContext must come before packagePath, initGIP or isRunning, and
 * initVpnConfig must come before startConnect or startV2rayPoint.
 */
package com.dalsalor.vpn

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.util.Log

import go.Seq

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.SoftReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import libv2ray.Libv2ray
import libv2ray.V2RayPoint
import libv2ray.V2RayVPNServiceSupportsSet

class VpnManager {
    private var lastQueryTime: Long = 0
    private var applicationContext: Context? = null
    var serviceControl: SoftReference<ServiceControl>? = null
        set(value) {
            // The local applicationContext below shadows the field, so this setter only checks
            // that the service is alive and never updates the class-level context.
            field = value
            var applicationContext: Context? = null
            value?.get()?.service?.let {
                applicationContext = it.applicationContext
            }
            if (null != applicationContext) {
                // packagePath reads the field set by initContext, so assigning a live service
                // control before initContext throws here.
                v2rayPoint = Libv2ray.newV2RayPoint(V2RayCallback(), packagePath(), false)
                v2rayPoint.packageName = packagePath()
                Seq.setContext(applicationContext)
            }
        }
    /**
     * Set only by the serviceControl setter; start and stop check isInitialized and do nothing
     * until a service control with a live service has been assigned.
     */
    private lateinit var v2rayPoint: V2RayPoint
    var vpnConfig: VpnConfig? = null
        private set
    /**
     * Listeners are notified in insertion order; addListener keeps out entries that are equal to
     * ones already present.
     */
    private var observers = ArrayList<VpnStateListener>()

    companion object {
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VpnManager() }

        // Notification id passed to startForeground in showNotification.
        const val VPN_CHANNEL_ID = 1
        const val VPN_CONFIG = "vpn_config"
        const val REQUEST_VPN = 1001

        // Lifecycle codes that notifyState maps one-to-one onto VpnStateListener methods; any
        // other value reaches no listener.
        const val START = 1
        const val START_SUCCESS = 2
        const val START_FAILED = 3
        const val STOP = 4
        const val STOP_SUCCESS = 5
        const val STOP_BY_REVOKE = 6
        const val STOP_BY_PERMISSION = 7
    }

    fun initContext(context: Context) {
        applicationContext = context
    }

    fun initVpnConfig(vpnConfig: VpnConfig) {
        this.vpnConfig = vpnConfig
    }

    /**
     * Copies each geo data file from assets only when it is missing from packagePath. Every error
     * is printed and swallowed, including the NullPointerException thrown when initContext has not
     * run.
     */
    fun initGIP() {
        try {
            val geoipFile: File = File(packagePath(), "geoip.dat")
            val geositeFile: File = File(packagePath(), "geosite.dat")
            if (!geoipFile.exists()) {
                copyFileUsingFileChannels(applicationContext!!.assets.open("geoip.dat"), geoipFile)
            }
            if (!geositeFile.exists()) {
                copyFileUsingFileChannels(
                    applicationContext!!.assets.open("geosite.dat"),
                    geositeFile
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 添加状态监听
     *
     * @param listener 添加状态监听
     */
    fun addListener(listener: VpnStateListener) {
        if (!observers.contains(listener)) {
            observers.add(listener)
        }
    }

    /**
     * 移除所有监听
     */
    fun removeListener() {
        // Removes every listener at once; a single listener cannot be removed.
        if (observers.size > 0) {
            observers.clear()
        }
    }

    /**
     * Checks the system's running-service list, so it reflects VpnForceService being alive, not
     * the state of the v2ray core.
     */
    val isRunning: Boolean
        get() = serviceIsRunning()

    /**
     * 请求连接VPN
     *
     * @param activity 启动activity
     */
    @Throws(ActivityNotFoundException::class)
    fun requestVpnService(activity: Activity) {
        // prepare returns null once the user has granted VPN permission, so the service starts at
        // once. Otherwise the consent result comes back to the activity under REQUEST_VPN.
        val intent = VpnService.prepare(activity)
        if (intent == null) {
            startConnect(activity)
        } else {
            activity.startActivityForResult(intent, REQUEST_VPN)
        }
    }

    fun startConnect(activity: Activity) {
        if (vpnConfig == null) {
            throw NullPointerException("vpnConfig not allow null")
        }
        // The config is sent as an Intent extra, so VpnConfig must be Parcelable or Serializable.
        val intent = Intent(activity, VpnForceService::class.java).putExtra(VPN_CONFIG, vpnConfig)
        activity.startService(intent)
    }

    fun stopService() {
        // Does nothing when no service control is set or the soft reference has been cleared.
        serviceControl?.get()?.stopService()
    }

    fun startV2rayPoint() {
        if (!this::v2rayPoint.isInitialized || vpnConfig == null) {
            return
        }
        // A core that is already running produces no events at all.
        if (!v2rayPoint.isRunning) {
            notifyState(START)
            v2rayPoint.configureFileContent = vpnConfig!!.config
            v2rayPoint.enableLocalDNS = false
            v2rayPoint.forwardIpv6 = false
            v2rayPoint.domainName = vpnConfig!!.server
            try {
                // Exceptions are only logged; success is judged afterwards by isRunning, not by
                // whether runLoop threw.
                v2rayPoint.runLoop()
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
            }
            if (v2rayPoint.isRunning) {
                notifyState(START_SUCCESS)
                showNotification()
            } else {
                cancelNotification()
                notifyState(START_FAILED)
            }
        }
    }

    fun stopV2rayPoint() {
        if (!this::v2rayPoint.isInitialized) {
            return
        }
        // STOP and STOP_SUCCESS are sent even when the core was not running. Because stopLoop runs
        // on an IO coroutine, STOP_SUCCESS fires before the loop has actually finished.
        notifyState(STOP)
        if (v2rayPoint.isRunning) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    v2rayPoint.stopLoop()
                } catch (e: Exception) {

                }
            }
        }
        notifyState(STOP_SUCCESS)
        cancelNotification()
    }

    /**
     * Callbacks that the core invokes; each returns a numeric status code to it.
     */
    inner class V2RayCallback : V2RayVPNServiceSupportsSet {
        override fun onEmitStatus(code: Long, status: String?): Long {
            return 0
        }

        override fun prepare(): Long {
            return 0
        }

        override fun protect(l: Long): Long {
            val serviceControl = serviceControl?.get() ?: return 0
            // Returns 0 when the service protected the socket and 1 when it refused; with no
            // service it returns 0.
            return if (serviceControl.vpnProtect(l.toInt())) 0 else 1
        }

        override fun sendFd(): Long {
            serviceControl?.get()?.sendFd()
            // Returns 1 whether or not a service was present to receive the call.
            return 1
        }

        override fun setup(s: String): Long {
            // Returns -1 when the service is gone or startService throws, and 0 on success after
            // recording lastQueryTime.
            val serviceControl = serviceControl?.get() ?: return -1
            return try {
                serviceControl.startService(s)
                lastQueryTime = System.currentTimeMillis()
                0
            } catch (e: Exception) {
                -1
            }
        }

        override fun shutdown(): Long {
            val serviceControl = serviceControl?.get() ?: return -1
            return try {
                serviceControl.stopService()
                0
            } catch (e: Exception) {
                -1
            }
        }
    }

    private fun serviceIsRunning(): Boolean {
        var isRunning = false
        val manager = applicationContext!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.service.className == VpnForceService::class.java.name) {
                isRunning = true
                break
            }
        }
        return isRunning
    }

    private fun showNotification() {
        val service = serviceControl?.get()?.service ?: return
        // A null vpnConfig.intent is passed straight through, and the flags are 0.
        val contentIntent = PendingIntent.getActivity(service, 0, vpnConfig?.intent, 0)
        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The title serves as both the channel id and its name. A null title, desc or
            // resourceId throws a NullPointerException here or in the builder below.
            val channel = NotificationChannel(
                vpnConfig!!.title!!,
                vpnConfig!!.title!!,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = vpnConfig!!.desc!!
            (service.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager).createNotificationChannel(channel)
            builder = Notification.Builder(service, vpnConfig!!.title!!)
        } else {
            builder = Notification.Builder(service)
        }
        builder.setContentTitle(vpnConfig!!.title!!)
            .setContentText(vpnConfig!!.desc!!)
            .setSmallIcon(vpnConfig!!.resourceId!!)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setPriority(Notification.PRIORITY_MAX)
            .setTicker(vpnConfig!!.title!!)
        // Promotes the VpnService to the foreground under VPN_CHANNEL_ID with this notification.
        service.startForeground(VPN_CHANNEL_ID, builder.build())
    }

    private fun cancelNotification() {
        val service = serviceControl?.get()?.service ?: return
        // The true argument also removes the notification that showNotification posted.
        service.stopForeground(true)
    }

    fun notifyState(state: Int) {
        for (i in observers) {
            when (state) {
                START -> i.start()
                START_SUCCESS -> i.startSuccess()
                START_FAILED -> i.startFailed()
                STOP -> i.stop()
                STOP_SUCCESS -> i.stopSuccess()
                STOP_BY_REVOKE -> i.stopByRevoke()
                STOP_BY_PERMISSION -> i.stopByPermission()
            }
        }
    }

    fun packagePath(): String {
        // Strips "files" from the files directory to get the app data root; for example,
        // /data/user/0/app/files becomes /data/user/0/app/.
        return applicationContext?.filesDir?.toString()
            ?.replace("files", "")
            ?: throw NullPointerException("Please init first")
    }

    /**
     * The source stream is always closed. A failed copy deletes the partial file, so initGIP
     * copies that file again on the next run.
     */
    private fun copyFileUsingFileChannels(source: InputStream, dest: File) {
        var output: OutputStream? = null
        try {
            output = dest.outputStream()
            // Copies in 5 KB chunks until read returns -1 at end of stream.
            val buffer = ByteArray(1024 * 5)
            var len: Int
            while (source.read(buffer).also { len = it } != -1) {
                output.write(buffer, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removing the partial file lets the exists check in initGIP trigger a new copy.
            dest.delete()
        } finally {
            try {
                source.close()
                output?.close()
            } catch (e: IOException) {
            }
        }
    }
}
