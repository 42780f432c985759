/*
 * Loads a comment together with a page of its replies, and sends comment actions: add or edit,
 * delete and praise. Each request is kept in subscriptionMap under its own tag, so a new call
 * disposes a pending request of the same kind. Requests run on the io scheduler, and results are
 * handled on the main thread. The detail goes to the base data. Each action result goes to its own
 * LiveData, and a failed request is posted there as an object with code -1.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

import app.net.model.PopupResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageReplayViewModel : BaseVM<MessageReplayBean>() {
    /**
     * The number of replies requested per page; it stays at 10.
     */
    private var pageSize = 10
    /**
     * The page sent with the next detail request; this class never changes it, so callers must set
     * it to load other pages.
     */
    var pageNo = 1

    val addOrUpdateCommentResult = MutableLiveData<PopupResult>()
    val deleteCommentResult = MutableLiveData<PopupResult>()
    val praiseResult = MutableLiveData<TopicLikeBean>()

    fun fetchCommentDetail(id: Int) {
        var paramsMap = HashMap<String, Any>()
        paramsMap["commentId"] = id
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = pageSize
        val tag = "comment/getcommentdetail"
        val oldDisposable = subscriptionMap[tag]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val getCommentDetailDisposable = BTApp.getInstances().httpServer.getCommentDetail(
            setGetParams(paramsMap)
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
            subscriptionMap[tag] = null
            // A null body is skipped, leaving the previous data in place.
            it?.let { setData(it) }
        }, {
            subscriptionMap[tag] = null
            // On error, an empty bean is set in place of the previous data.
            setData(MessageReplayBean())
        })
        subscriptionMap[tag] = getCommentDetailDisposable
    }

    /**
     * 发表或修改评论
     *
     * @param content 评论内容
     * @param subjectId 事件id
     */
    fun addOrUpdateComment(
        content: String,
        subjectId: String,
        relaCommentId: Int,
        replayNickname: String,
        objType: Int,
        relaReplyCommentid: String
    ) {
        val paramsMap = HashMap<String, Any>()
        // Maps the caller's type onto the server's: 0 sends objType 1, and any other value, such
        // as 3, sends 2.
        if (objType == 0) paramsMap["objType"] = 1 else paramsMap["objType"] = 2
        paramsMap["objId"] = subjectId//帖子或者游戏id
        paramsMap["comment"] = content//内容
        paramsMap["relaCommentid"] = relaCommentId //回复的原评论id，回复评论时需要传递
        paramsMap["replyNickname"] = replayNickname //回复的用户昵称，回复评论时需要传递

        // Added only when non-empty; otherwise the key is not sent at all.
        if (!TextUtils.isEmpty(relaReplyCommentid)) {//回复评论时传递
            paramsMap["relaReplyCommentid"] = relaReplyCommentid
        }
        val tag = "comment/addorupdatecomment"
        val oldDisposable = subscriptionMap[tag]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        // Unlike the other requests, this one is built through setPostParams.
        val addCommentDisposable =
            BTApp.getInstances().httpServer.addOrUpdateComment(setPostParams(paramsMap)).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.io()).subscribe({
                subscriptionMap[tag] = null
                it?.let { addOrUpdateCommentResult.postValue(it) }
            }, {
                subscriptionMap[tag] = null
                // Failure is reported as a PopupResult with code -1, so observers get one result
                // type for both outcomes.
                addOrUpdateCommentResult.postValue(PopupResult().apply { code = -1 })
            })
        subscriptionMap[tag] = addCommentDisposable
    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    fun deleteComment(commentId: Int) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["commentId"] = commentId
        val tag = "comment/deletecomment"
        val oldDisposable = subscriptionMap[tag]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val disposable =
            BTApp.getInstances().httpServer.deleteComment(setGetParams(paramsMap)).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.io()).subscribe({
                subscriptionMap[tag] = null
                it?.let { deleteCommentResult.postValue(it) }
            }, {
                subscriptionMap[tag] = null
                // Uses the same code -1 failure signal as the add or update call.
                deleteCommentResult.postValue(PopupResult().apply { code = -1 })
            })
        subscriptionMap[tag] = disposable
    }


    /**
     * 点赞
     * @param commentId 评论id
     */
    fun praiseComment(commentId: Int) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["commentId"] = commentId
        val tag = "comment/praise"
        val oldDisposable = subscriptionMap[tag]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val disposable =
            BTApp.getInstances().httpServer.praiseComment(setGetParams(paramsMap)).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.io()).subscribe({
                subscriptionMap[tag] = null
                it?.let { praiseResult.postValue(it) }
            }, {
                subscriptionMap[tag] = null
                // Failure posts a bean whose Data holds an empty string and -1, and whose code is
                // -1.
                praiseResult.postValue(TopicLikeBean(TopicLikeBean.Data("", -1)).apply { code = -1 })
            })
        subscriptionMap[tag] = disposable
    }
}
