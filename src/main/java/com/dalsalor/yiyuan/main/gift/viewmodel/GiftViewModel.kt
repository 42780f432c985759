/*
 * Loads gift data over HTTP with RxJava and hands the results to observers. The gift list goes
 * into the base view model's data, while gift details and claim replies go to their own LiveData.
 * Each loader first disposes its previous request stored under a fixed key in subscriptionMap,
 * then stores the new one, so only the latest request per endpoint delivers. Network errors are
 * published as a bean whose code is -1.
 */
package com.dalsalor.yiyuan.main.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.EventTracker
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GiftViewModel : BaseVM<GiftBean>(){

    /**
     * Receives claim replies from loadGift when isDetailGift is false.
     */
    val giftLiveData:MutableLiveData<GetGiftBean> by lazy {
        MutableLiveData<GetGiftBean>()
    }

    /**
     * Receives loadGiftDetail results, including the code -1 bean on failure.
     */
    val giftDetailLiveData:MutableLiveData<GiftDetailBean> by lazy {
        MutableLiveData<GiftDetailBean>()
    }

    /**
     * Receives claim replies from loadGift when isDetailGift is true.
     */
    val detailGiftLiveData:MutableLiveData<GetGiftBean> by lazy {
        MutableLiveData<GetGiftBean>()
    }

    fun loadGiftDetail(id:Int,giftRecordId:Int){
        val map = HashMap<String,Any>()
        map["id"] = id
        // A value of -1 means there is no record, and the giftRecordId parameter is then left out
        // of the request.
        if (giftRecordId != -1){
            map["giftRecordId"] = giftRecordId
        }
        RxTransformers.disposeIfActive(subscriptionMap["gift/getgiftdetail"])
        val subscription = BTApp.getInstances().getHttpServer().getGiftDetail(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Only this loader clears its map entry once the reply arrives.
                subscriptionMap["gift/getgiftdetail"] = null
                giftDetailLiveData.postValue(it)
            },{
                giftDetailLiveData.postValue(GiftDetailBean().apply {
                    this.code = -1
                })
            })
        subscriptionMap["gift/getgiftdetail"] = subscription
    }


    fun loadGiftList(gameId:Int){

        val map = HashMap<String,Any>()
        map["gameId"] = gameId

        RxTransformers.disposeIfActive(subscriptionMap["gift/list"])
        val subscription = BTApp.getInstances().getHttpServer().listGifts(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Replies with a non-zero code are dropped here without calling setData, while
                // transport errors below still publish a code -1 bean.
                if (it != null && it.code == 0){
                    setData(it)
                }
            },{
                setData(GiftBean().apply {
                    this.code = -1
                })
            })

        subscriptionMap["gift/list"] = subscription

    }


    fun loadGift(subJump:String?, pfgameid:Int, isFromDetail:Boolean, giftType:Int, isDetailGift:Boolean = false){


        val map = HashMap<String,Any>()
        // The giftType argument is sent as the giftId field.
        map["giftId"] = giftType
        map["pfgameid"] = pfgameid

        RxTransformers.disposeIfActive(subscriptionMap["gift/getGift/new"])
        val subscription = BTApp.getInstances().getHttpServer().getGift(setPostParams_encode(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A null reply ends here, so no analytics event is sent and nothing is posted.
                if (it == null){
                    return@subscribe
                }

                // isFromDetail chooses the analytics event and isDetailGift chooses the LiveData,
                // and the two flags are independent. Tracking reports success as code == 0.
                if (isFromDetail){
                    EventTracker.trackGiftDetailsReceiveClick(subJump,pfgameid,giftType,it.code == 0)
                }else{
                    EventTracker.trackGiftReceiveClick(subJump,pfgameid,giftType,it.code == 0)
                }

                val giftVo = it.getGiftVo
                // Tags the returned gift with the requested giftType so observers can match the
                // reply to the request; a refusal carries no gift, and its message goes through.
                giftVo?.id = giftType

                if (isDetailGift){
                    detailGiftLiveData.postValue(it)
                }else{
                    giftLiveData.postValue(it)
                }
            },{
                // On error the code -1 bean goes to the same LiveData the success path would use,
                // and no tracking event is sent.
                if (isDetailGift){
                    detailGiftLiveData.postValue(GetGiftBean().apply { this.code = -1 })
                }else{
                    giftLiveData.postValue(GetGiftBean().apply { this.code = -1 })
                }
            })

        subscriptionMap["gift/getGift/new"] = subscription


    }



}
