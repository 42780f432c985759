/*
 * Loads and changes a topic screen's data through the app's HTTP service. The topic itself goes
 * out through BaseVM's setData, while comments, likes, comment changes and a game's related topics
 * each get their own LiveData. Every request passes through run, which subscribes on the IO
 * scheduler, delivers on the main thread and keeps the subscription in subscriptionMap under the
 * endpoint path. A repeated call therefore replaces an unfinished earlier one. Loading the topic,
 * its comments, and adding or deleting a comment turn a failure into a code -1 result or an empty
 * bean, while the likes and related-topic calls ignore failures.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.net.model.PopupResult
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Topic (subject) screen data: the topic itself (data), its comments by page, likes of the topic
 * and of comments, adding and deleting comments, and the topics related to a game.
 */
class GameCollectTopicVM : BaseVM<GameTopicBean>() {

    /**
     * Nothing here advances it; loadComments sends the current value and asks for 10 comments per
     * page.
     */
    var pageNo = 1

    val commentLiveData = MutableLiveData<TopicCommentBean>()
    val likeLiveData = MutableLiveData<TopicLikeBean>()
    val praiseLiveData = MutableLiveData<TopicLikeBean>()
    val addCommentLiveData = MutableLiveData<PopupResult>()
    val deleteCommentLiveData = MutableLiveData<PopupResult>()
    val relaSubjectLiveData = MutableLiveData<RelaSubjectBean>()

    private val api get() = BTApp.getInstances().httpServer

    /** Runs one request under [key]; an earlier one under the same key is disposed first. */
    private fun <T : Any> run(key: String, source: Observable<T>, onNext: (T) -> Unit, onError: () -> Unit = {}) {
        // Disposing the earlier subscription drops its result, so only the latest call under a key
        // reaches its LiveData. Each outcome clears the map entry once it arrives.
        subscriptionMap[key]?.let { if (!it.isDisposed) it.dispose() }
        subscriptionMap[key] = source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptionMap[key] = null; onNext(it) },
                { subscriptionMap[key] = null; onError() })
    }

    fun loadRelaSubject(context: Context, subjectId: String) {
        // The key is the endpoint path alone, so loads for two different subjects still cancel
        // each other.
        run("subjectfront/newgetappsubjectrelbyid",
            api.getSubjectRelatedById(setGetParams(hashMapOf<String, Any>("subjectid" to subjectId))),
            { setData(it) },
            { setData(GameTopicBean().also { it.code = -1 }) })
    }

    fun loadComments(subjectId: String?) {
        // A null subject id is sent as an empty objId rather than left out; objType 1 is the same
        // value addOrUpdateComment sends.
        val params = hashMapOf<String, Any>("objId" to (subjectId ?: ""), "objType" to 1, "pageNo" to pageNo, "pageSize" to 10)
        run("comment/getsubjectcomment", api.getSubjectComments(setGetParams(params)), { commentLiveData.value = it },
            { commentLiveData.value = TopicCommentBean() })
    }

    fun praiseSubject(subjectId: String) {
        run("subjectfront/praise", api.praiseSubject(setGetParams(hashMapOf<String, Any>("subjectid" to subjectId))),
            { likeLiveData.value = it })
    }

    fun praiseComment(commentId: Int) {
        run("comment/praise", api.praiseComment(setGetParams(hashMapOf<String, Any>("commentId" to commentId))),
            { praiseLiveData.value = it })
    }

    fun deleteComment(commentId: Int) {
        run("comment/deletecomment", api.deleteComment(setGetParams(hashMapOf<String, Any>("commentId" to commentId))),
            { deleteCommentLiveData.value = it },
            { deleteCommentLiveData.value = PopupResult().also { it.code = -1 } })
    }

    fun addOrUpdateComment(comment: String, subjectId: String?) {
        val params = hashMapOf<String, Any>("objType" to 1, "objId" to (subjectId ?: ""), "comment" to comment)
        // Goes out with POST parameters, while every other call here passes GET parameters.
        run("comment/addorupdatecomment", api.addOrUpdateComment(setPostParams(params)),
            { addCommentLiveData.value = it },
            { addCommentLiveData.value = PopupResult().also { it.code = -1 } })
    }

    fun queryRelaSubject(gameId: String) {
        run("subjectfront/queryrelasubject", api.queryRelatedSubject(setGetParams(hashMapOf<String, Any>("gameId" to gameId))),
            { relaSubjectLiveData.value = it })
    }
}
