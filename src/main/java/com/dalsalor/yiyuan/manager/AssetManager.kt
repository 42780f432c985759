/*
 * Keeps one AssetManager, created on first access under a lock.
 */
package com.dalsalor.yiyuan.manager

class AssetManager {
    companion object {
        val INSTANCE: AssetManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AssetManager()
        }
    }
}
