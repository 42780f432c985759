/*
 * Waits eight seconds in viewModelScope, then passes true to setData; clearing the view model
 * first cancels the wait.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.base.vm.BaseVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneLoginTimeViewModel : BaseVM<Boolean>() {

    // 延迟8秒后回调 true
    fun check() {
        // Each call launches its own timer, so calling check twice delivers true twice.
        viewModelScope.launch {
            delay(8000)
            setData(true)
        }
    }
}
