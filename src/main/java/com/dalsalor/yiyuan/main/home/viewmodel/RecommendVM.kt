/*
 * Loads the home page data: templates, ladder-board tags, the paged game list for a tag, a topic,
 * and the message red point. Each request cancels a live Disposable under its key in
 * subscriptionMap, subscribes on io, and sets a LiveData on the main thread with setValue.
 * Failures become a fresh bean with code -1, so observers tell them apart from server results by
 * that code. requestTopic uses code -2 to mark a repeated call.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.manager.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecommendVM: BaseVM<MessageStatusBean>() {
    //首页模板
    val topResultLiveData = MutableLiveData<RecomTopResult>()
    //天梯榜标签
    val rankTagLiveData = MutableLiveData<RankTagBean>()

    //天梯榜单个榜单游戏列表
    val rankListLiveData = MutableLiveData<RankListBean>()

    val topic = MutableLiveData<GameTopicBean>()


    /**
     * Starts at 1 and only grows through nextPage, and nothing here resets it. For example, after
     * two nextPage calls requestRankList sends pageNo 3 with pageSize 10.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    /**
     * True until the first requestTopic call. Nothing in this class sets it back, so each instance
     * sends at most one topic request.
     */
    private var topicRequested = true

    fun nextPage(){
        pageNo++
    }

    /**
     * Results go to the base setData rather than to a LiveData field. A successful result with a
     * non-zero code is dropped, while a failure is reported as a bean with code -1.
     */
    fun requestRedPoint() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        var disposable = subscriptionMap["message/redpoint"]
        if (disposable != null && !disposable.isDisposed){
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer.getMessageRedPoint(BasePresenter.buildGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                subscriptionMap["message/redpoint"] = null
                if (bean != null && bean.code == 0) {
                    setData(bean)
                }
            }) {
                subscriptionMap["message/redpoint"] = null
                val result = MessageStatusBean(-1, -1, "")
                result.code = -1
                setData(result)
            }
        subscriptionMap["message/redpoint"] = disposable
    }


    fun requestRankList(tagId: Int){
        val params: MutableMap<String, Any> = HashMap()
        params["tagId"] = tagId
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        // Uses the same key as requestRankTags, so starting either call disposes a pending call of
        // the other, and that call's LiveData then never receives its result.
        var disposable = subscriptionMap["rankinglist/tag/list"]
        if (disposable != null && !disposable.isDisposed){
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer.getRankTagGamePage(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                subscriptionMap["rankinglist/tag/list"] = null
                rankListLiveData.value = result
            }) {
                subscriptionMap["rankinglist/tag/list"] = null
                val result = RankListBean()
                result.code = -1
                rankListLiveData.value = result
            }
        subscriptionMap["rankinglist/tag/list"] = disposable
    }

    fun requestRankTags() {
        val requestMap: MutableMap<String, Any> = HashMap()
        // Calling this while a rank list page is still loading cancels that page request.
        var disposable = subscriptionMap["rankinglist/tag/list"]
        if (disposable != null && !disposable.isDisposed){
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer.getRankTagList(BasePresenter.buildGetParams(requestMap))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result: RankTagBean? ->
                subscriptionMap["rankinglist/tag/list"] = null
                rankTagLiveData.value = result
            }) {
                subscriptionMap["rankinglist/tag/list"] = null
                val result = RankTagBean()
                result.code = -1
                rankTagLiveData.value = result
            }
        subscriptionMap["rankinglist/tag/list"] = disposable
    }


    fun requestTemplates() {
        val map: MutableMap<String, Any> = HashMap()
        var disposable = subscriptionMap["home/getTemplates"]
        if (disposable != null && !disposable.isDisposed){
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer.getHomeTemplates(BasePresenter.buildGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result: RecomTopResult? ->
                subscriptionMap["home/getTemplates"] = null
                topResultLiveData.value = result
            }) {
                subscriptionMap["home/getTemplates"] = null
                val result = RecomTopResult()
                result.code = -1
                topResultLiveData.value = result
            }
        subscriptionMap["home/getTemplates"] = disposable
    }

    fun requestTopic(subjectId: String){
        // Later calls skip the network: they set code -2 on the held bean and assign the same
        // object again so observers are notified. If no value has arrived yet, nothing is emitted,
        // and subjectId is ignored either way. This path calls setValue directly, so it must run
        // on the main thread.
        if (!topicRequested){
            if (topic.value != null){
                topic.value!!.code = -2
                topic.value = topic.value
            }
            return
        }
        // Cleared before the request is sent, so a call made while the first request is still in
        // flight also takes the branch above.
        topicRequested = false
        val params: MutableMap<String, Any> = HashMap()
        params["subjectid"] = subjectId
        var disposable = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (disposable != null && !disposable.isDisposed){
            disposable.dispose()
        }
        disposable = BTApp.getInstances().httpServer.getSubjectRelatedById(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result: GameTopicBean? ->
                subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                topic.value = result
            }) {
                val result = GameTopicBean()
                result.code = -1
                topic.value = result
            }
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = disposable
    }
}
