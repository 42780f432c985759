/*
 * Requests entry into a chat room for a game and publishes the outcome through enterChartRoom.
 * Only one request is tracked at a time, under the "yunXinImApp/enterRoom" key in subscriptionMap.
 * The previous Disposable is handed to disposeIfActive before a new request starts. Both success
 * and failure clear that entry and post an EnterChartBean, so observers get a value either way.
 */
package com.dalsalor.yiyuan.main.web.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class EnterRoomVM :BaseVM<GameRelateResult>(){

    /**
     * The LiveData is created on first access through the lazy delegate.
     */
    val enterChartRoom:MutableLiveData<EnterChartBean> by lazy { MutableLiveData<EnterChartBean>() }

    /**
     * 进房间
     */
    fun enterRoom(gameId: Int){

        val map = HashMap<String, Any>().apply {
            put("gameId", gameId)
        }

        var disposable = subscriptionMap["yunXinImApp/enterRoom"]

        RxTransformers.disposeIfActive(disposable)

        disposable = BTApp.getInstances().httpServer.enterNimRoom(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                subscriptionMap["yunXinImApp/enterRoom"] = null

                enterChartRoom.postValue(it)
            },Consumer {
                subscriptionMap["yunXinImApp/enterRoom"] = null


                // On failure, a placeholder with -1 in its numeric fields, empty strings, an empty
                // ErrorBean and an empty list is posted; observers must tell it apart from a real
                // response by these values.
                val data = EnterChartBean(-1,"","",-1, EnterChartBean.ErrorBean("","",""),dataList = arrayListOf())
                enterChartRoom.postValue(data)
            })


        subscriptionMap["yunXinImApp/enterRoom"] = disposable
    }


}
