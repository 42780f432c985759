/*
 * Holds a PopupResult through BaseVM plus a string LiveData; this class makes no requests.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.base.vm.BaseVM

import app.net.model.PopupResult

class LaunchGameViewModel: BaseVM<PopupResult>() {

    val autoDownLoadLiveData : MutableLiveData<String> = MutableLiveData()

}
