/*
 * Callbacks that VpnManager.notifyState invokes, one for each lifecycle state code.
 */
package com.dalsalor.vpn

interface VpnStateListener {
    fun start()
    fun startSuccess()
    fun startFailed()
    fun stop()
    fun stopSuccess()
    fun stopByRevoke()
    fun stopByPermission()
}
