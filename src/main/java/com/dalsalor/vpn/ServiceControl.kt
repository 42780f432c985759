package com.dalsalor.vpn

import android.app.Service

/**
 * 控制vpn服务状态的接口
 */
interface ServiceControl {

    /**
     * 开启服务
     * @param parameters 参数
     */
    fun startService(parameters: String)

    /**
     * 关闭服务
     */
    fun stopService()

    /**
     * 发送fd
     */
    fun sendFd()

    /**
     * 设置socket protect
     */
    fun vpnProtect(socket: Int): Boolean

    /**
     * 返回实现ServiceControl接口的Service
     */
    val service: Service
}
