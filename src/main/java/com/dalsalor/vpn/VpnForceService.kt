/*
 * A VpnService that takes a VpnConfig from its start intent, passes it to VpnManager and starts
 * the core there. startService builds the tunnel from a space-separated parameter string.
 * stopService, also used when the system revokes the VPN, stops the core, closes the tunnel and
 * stops the service.
 */
package com.dalsalor.vpn

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.lang.ref.SoftReference

/**
 * 加速用的 VpnService：收到配置后启动 v2ray 内核，内核回调 setup 时按参数建立隧道
 */
class VpnForceService : VpnService(), ServiceControl {

    private var tunnel: ParcelFileDescriptor? = null
    private var vpnConfig: VpnConfig? = null

    override val service: Service
        get() = this

    override fun onCreate() {
        super.onCreate()
        // A soft reference, so VpnManager does not keep this service strongly reachable.
        VpnManager.INSTANCE.serviceControl = SoftReference(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent without a config keeps the config this instance already holds.
        intent?.getParcelableExtra<VpnConfig>(VpnManager.VPN_CONFIG)?.let {
            vpnConfig = it
            VpnManager.INSTANCE.initVpnConfig(it)
        }
        VpnManager.INSTANCE.startV2rayPoint()
        return START_STICKY
    }

    override fun onRevoke() {
        VpnManager.INSTANCE.notifyState(VpnManager.STOP_BY_REVOKE)
        stopService()
    }

    override fun onDestroy() {
        closeTunnel()
        super.onDestroy()
    }

    /**
     * 按内核给出的参数建立隧道，如 "m,1500 a,26.26.26.1,30 r,0.0.0.0,0"（m 为 MTU，a 地址，r 路由，d DNS）
     */
    override fun startService(parameters: String) {
        val builder = Builder()
        for (item in parameters.trim().split(" ")) {
            val parts = item.split(",")
            when (parts[0]) {
                "m" -> builder.setMtu(parts[1].toInt())
                "a" -> builder.addAddress(parts[1], parts[2].toInt())
                "r" -> builder.addRoute(parts[1], parts[2].toInt())
                "d" -> builder.addDnsServer(parts[1])
            }
        }
        builder.setSession(vpnConfig?.title ?: packageName)
        // Once any app is added, only listed apps use the tunnel. Uninstalled apps are skipped,
        // and if none can be added, every app goes through the tunnel.
        vpnConfig?.allowPackage?.forEach {
            try {
                builder.addAllowedApplication(it)
            } catch (e: PackageManager.NameNotFoundException) {
                // 未安装的应用不加入
            }
        }
        closeTunnel()
        // establish returns null while this app has not been granted VPN permission, and that case
        // is turned into an exception.
        tunnel = builder.establish() ?: throw IllegalStateException("VPN permission not granted")
        sendFd()
    }

    override fun stopService() {
        VpnManager.INSTANCE.stopV2rayPoint()
        closeTunnel()
        stopSelf()
    }

    /** 隧道的文件描述符由内核直接读取，这里无需另行发送 */
    override fun sendFd() {
    }

    /**
     * Protected sockets bypass the tunnel, so the core's own traffic does not loop back into it.
     */
    override fun vpnProtect(socket: Int): Boolean = protect(socket)

    private fun closeTunnel() {
        try {
            tunnel?.close()
        } catch (e: Exception) {
        }
        tunnel = null
    }
}
