/*
 * A view model for a game's detail screen. It sends network requests for the game's comments,
 * likes, image uploads, chat room entry and related games, and turns each reply into a LiveData
 * value that the screen observes. Each HTTP method follows the same steps: build a parameter map,
 * dispose any still-active Disposable stored in subscriptionMap under that endpoint's key,
 * subscribe on the io scheduler, then clear the key and post the result. Most failures are posted
 * as placeholder beans with code -1 on the same LiveData, so observers handle success and failure
 * in one place. Recent chat messages come from the NIM SDK through ReceiverUtil, not from the HTTP
 * server.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norteria.yiyuan.overseas.R

import app.net.model.ErrorView
import app.net.model.PopupResult
import app.ui.item.LabelItem
import app.util.LogUtils
import app.util.RxTransformers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The type argument GameRelateResult is the payload that loadRelatedGames hands to setData on
 * success; every other result is exposed through the LiveData fields below.
 */
class GameInfoVM : BaseVM<GameRelateResult>() {
    private val TAG = "GameInfoVM"

    // 游戏评论列表
    val commentLiveData: MutableLiveData<GameCommentBean> by lazy {
        MutableLiveData<GameCommentBean>()
    }

    // 发表、更新评论
    val sendComment: MutableLiveData<PopupResult> by lazy {
        MutableLiveData<PopupResult>()
    }

    // 评论详情
    val commentDetail: MutableLiveData<MessageReplayBean> by lazy {
        MutableLiveData<MessageReplayBean>()
    }

    // 刷新后的评论列表
    val detailLiveData: MutableLiveData<GameCommentBean> by lazy {
        MutableLiveData<GameCommentBean>()
    }

    // 上传图片
    val uploadImg: MutableLiveData<UserUploadResult> by lazy {
        MutableLiveData<UserUploadResult>()
    }

    // 删除评论
    val deleteBean: MutableLiveData<PopupResult> by lazy {
        MutableLiveData<PopupResult>()
    }

    // 点赞
    val agreeComment: MutableLiveData<TopicLikeBean> by lazy {
        MutableLiveData<TopicLikeBean>()
    }

    // 进入聊天室结果
    val enterChartRoom: MutableLiveData<EnterChartBean> by lazy {
        MutableLiveData<EnterChartBean>()
    }

    // 最近消息
    val recentNimMessageData: MutableLiveData<List<LabelItem>> by lazy {
        MutableLiveData<List<LabelItem>>()
    }

    /**
     * Passed as the onError handler in loadRelatedGames. It shows the throwable's toString() in
     * the error view, or does nothing when no view was given.
     */
    class ErrorConsumer(private val errorView: ErrorView<String?>?) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            errorView?.showErrorMsg(throwable.toString())
        }
    }

    /**
     * Asks the server to delete one comment and reports the outcome on deleteBean.
     */
    fun deleteComment(commentId: Int) {
        val params = HashMap<String, Any>()

        params["commentId"] = commentId

        // Keying by endpoint means a second call while one is still in flight disposes the first.
        // The earlier reply is then never delivered, so only the latest request can post to
        // deleteBean.
        val subscriptionDeleteData =
            subscriptionMap["comment/deletecomment"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["comment/deletecomment"] =
            BTApp.getInstances().httpServer.deleteComment(
                setGetParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it ->
                    subscriptionMap["comment/deletecomment"] = null
                    // A null reply posts nothing, so observers get no signal in that case.
                    it?.let {
                        deleteBean.postValue(it)
                    }

                }, {
                    // A failed request posts an empty PopupResult with code -1, which lets
                    // observers tell a failure from a server reply on the same LiveData.
                    subscriptionMap["comment/deletecomment"] = null
                    PopupResult().also {
                        it.code = -1
                        deleteBean.postValue(it)
                    }
                })
    }

    /**
     * Requests entry to the chat room tied to gameId with a POST and posts the reply to
     * enterChartRoom.
     */
    fun enterRoom(gameId: Int) {
        val params = HashMap<String, Any>()

        params["gameId"] = gameId

        val subscriptionDeleteData =
            subscriptionMap["yunXinImApp/enterRoom"]
        // Uses the RxTransformers helper on the previous Disposable, unlike the inline isDisposed
        // check used by the other methods.
        RxTransformers.disposeIfActive(subscriptionDeleteData)

        subscriptionMap["yunXinImApp/enterRoom"] =
            BTApp.getInstances().httpServer.enterNimRoom(
                setPostParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it ->
                    subscriptionMap["yunXinImApp/enterRoom"] = null
                    enterChartRoom.postValue(it)

                }, {
                    subscriptionMap["yunXinImApp/enterRoom"] = null
                    // On error it posts a bean whose first field is -1, with empty strings, an
                    // empty ErrorBean and an empty list, so observers always receive a value.
                    enterChartRoom.postValue(
                        EnterChartBean(
                            -1,
                            "",
                            "",
                            -1,
                            EnterChartBean.ErrorBean("", "", ""),
                            arrayListOf()
                        )
                    )
                })
    }

    /**
     * Fetches comment detail for a game and posts it to commentDetail. On error a default
     * MessageReplayBean is posted instead.
     */
    fun getCommentDetail(gameId: Int) {
        val params = HashMap<String, Any>()

        params["gameId"] = gameId

        val subscriptionDeleteData =
            subscriptionMap["comment/getcommentdetail"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["comment/getcommentdetail"] =
            BTApp.getInstances().httpServer.getCommentDetail(
                setGetParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it ->

                    subscriptionMap["comment/getcommentdetail"] = null

                    it?.let { commentDetail.postValue(it) }
                }, {
                    subscriptionMap["comment/getcommentdetail"] = null
                    commentDetail.postValue(
                        MessageReplayBean()
                    )
                })
    }

    /**
     * Page number sent by both comment loaders for non-refresh loads. Nothing here advances it, so
     * callers must set it before asking for the next page.
     */
    var pageNo = 1
    /**
     * Fixed page size: a load with pageNo 3 asks for comments 21 to 30.
     */
    private val pageSize = 10

    /**
     * Loads one page of the game's comments with orderType fixed at 3. objType 2 is sent on every
     * call here, as in the other comment requests.
     */
    fun loadGameComment(objId: Int, isRefresh: Boolean) {
        val params = HashMap<String, Any>()

        params["objId"] = objId
        params["objType"] = 2
        // A refresh always asks for page 1 and ignores pageNo, so it does not need pageNo to be
        // reset first.
        if (isRefresh)
            params["pageNo"] = 1
        else
            params["pageNo"] = pageNo
        params["orderType"] = 3
        params["pageSize"] = pageSize

        // loadSortedGameComment uses the same key. Calling either loader therefore cancels an
        // in-flight request from the other, and only the latest list is delivered.
        val subscriptionDeleteData =
            subscriptionMap["comment/getgamecomment"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["comment/getgamecomment"] =
            BTApp.getInstances().httpServer.getGameComment(
                setGetParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["comment/getgamecomment"] = null

                    // Refresh results go to detailLiveData and page loads go to commentLiveData,
                    // so the screen can replace the list or append to it.
                    if (it != null) {
                        if (isRefresh) {
                            detailLiveData.postValue(it)
                        } else {
                            commentLiveData.postValue(it)
                        }
                    }
                }, {
                    subscriptionMap["comment/getgamecomment"] = null

                    // Errors always post an empty GameCommentBean to commentLiveData, even for a
                    // refresh, so a failed refresh shows up on the page-load LiveData.
                    commentLiveData.postValue(GameCommentBean())
                })
    }

    /**
     * Same as loadGameComment, except the caller chooses orderType instead of the fixed 3.
     */
    fun loadSortedGameComment(objId: Int, isRefresh: Boolean, orderType: Int) {
        val params = HashMap<String, Any>()

        params["objId"] = objId
        params["objType"] = 2
        params["orderType"] = orderType
        if (isRefresh)
            params["pageNo"] = 1
        else
            params["pageNo"] = pageNo
        params["pageSize"] = pageSize

        val subscriptionDeleteData =
            subscriptionMap["comment/getgamecomment"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["comment/getgamecomment"] =
            BTApp.getInstances().httpServer.getGameComment(
                setGetParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["comment/getgamecomment"] = null
                    it?.let {
                        if (isRefresh) {
                            detailLiveData.postValue(it)
                        } else {
                            commentLiveData.postValue(it)
                        }
                    }
                }, {
                    subscriptionMap["comment/getgamecomment"] = null

                    commentLiveData.postValue(GameCommentBean())
                })
    }

    /**
     * 拉取最近消息
     * @param tid 团队ID ，就是聊天室id
     * @param recentCount 拉取多少条
     */
    fun loadRecentNimMessages(tid: String, recentCount: Int) {
        // 1. 用 tid 和 Team session 构造一个空的 IMMessage
        val anchor = MessageBuilder.createEmptyMessage(
            tid,
            SessionTypeEnum.Team,
            System.currentTimeMillis()
        )
        // 2. 通过 ReceiverUtil 拉取历史消息
        ReceiverUtil.getInstance().queryMessageHistory(
            anchor, 0L, recentCount,
            object : ReceiverUtil.MessageListCallback {
                // Called by ReceiverUtil with the history query result. The success code and
                // exception are not checked; only the message list is used.
                override fun onResult(success: Int, messages: List<IMMessage>?, exception: Throwable?) {

                    // A null list ends the method without posting, so recentNimMessageData keeps
                    // its previous value.
                    messages ?: return
                    LogUtils.d(TAG, "历史消息：${messages.size}")

                    // 逐条获取发送者信息，组装成列表
                    val beanList = ArrayList<LabelItem>()
                    // Asks ReceiverUtil for each message sender's user info. Entries are added to
                    // beanList inside the callback, so a message whose lookup fails leaves no
                    // entry.
                    for (bean in messages) {
                        ReceiverUtil.getInstance()
                            .fetchUserInfo(bean.fromAccount, object : ReceiverUtil.UserInfoCallback {
                                override fun onUserInfoReady(userInfo: NimUserInfo) {
                                    // Image messages appear as a bracketed localized label and
                                    // text messages as their content, each with the sender's
                                    // avatar. Any other message type is dropped.
                                    when (bean.msgType) {
                                        MsgTypeEnum.image -> {
                                            LabelItem(
                                                "[${BTApp.getInstances().getString(R.string.xml_img)}]",
                                                userInfo.avatar
                                            )
                                                .let {
                                                    beanList.add(
                                                        it
                                                    )
                                                }
                                        }

                                        MsgTypeEnum.text -> {
                                            LabelItem(
                                                bean.content,
                                                userInfo.avatar
                                            )
                                                .let { beanList.add(it) }
                                        }

                                        else -> {

                                        }
                                    }
                                }

                                override fun onUserInfoFailed() {
                                    LogUtils.d(TAG, "onFailed: ....：")
                                }
                            })
                    }
                    LogUtils.d(TAG, "onResult -->  beanList:${beanList}")
                    // The list is reversed before posting, so items are in the opposite order to
                    // the one ReceiverUtil returned.
                    beanList.reverse()
                    // postValue is used because this callback is not known to run on the main
                    // thread.
                    recentNimMessageData.postValue(beanList)
                }
            }
        )
    }

    /**
     * 加载相关游戏推荐
     */
    fun loadRelatedGames(gameId: Int, errorView: ErrorView<String?>?) {
        val params = HashMap<String, Any>()
        // gameId 0 leaves the parameter out, so the request goes out with no game filter.
        if (gameId != 0) {
            params["gameId"] = gameId
        }

        val subscriptionDeleteData =
            subscriptionMap["search/hotgame"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["search/hotgame"] =
            BTApp.getInstances().httpServer.getRelatedHotGames(
                setGetParams(params)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it ->
                    subscriptionMap["search/hotgame"] = null
                    it?.let {
                        // Only code 0 stores the payload through setData. Any other code shows the
                        // server's message in the error view, and the stored data stays as it was.
                        if (it.code == 0) {
                            setData(it)
                        } else {
                            errorView?.showErrorMsg(it.message)
                        }
                    }
                }, ErrorConsumer(errorView))
    }

    /**
     * Sends a like for a comment and posts the TopicLikeBean reply to agreeComment.
     */
    fun praiseComment(commentId: Int) {
        val params = HashMap<String, Any>()

        params["commentId"] = commentId

        val subscriptionDeleteData =
            subscriptionMap["comment/praise"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["comment/praise"] =
            BTApp.getInstances().httpServer.praiseComment(
                setGetParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["comment/praise"] = null
                    it?.let {
                        agreeComment.postValue(it)
                    }
                }, {
                    subscriptionMap["comment/praise"] = null
                    // On failure it posts a bean holding empty data, -1 and code -1, so observers
                    // can tell it from a real reply.
                    agreeComment.postValue(
                        TopicLikeBean(TopicLikeBean.Data("", -1)).also {
                            it.code = -1
                        }
                    )
                })
    }

    /**
     * 发表评论
     */
    fun submitComment(
        content: String,
        objId: Int,
        urls: List<String>,
        starNum: Int,
        commentId: Int
    ) {
        // Joins the non-empty URLs with commas. For ["a", "", "b"], x=0 appends "a,", x=1 is
        // skipped and x=2 appends "b", giving "a,b".
        val stringBuffer: StringBuffer = StringBuffer()
        for (x in (0 until urls.size)) {
            if (urls[x] != "") {
                if (x < urls.size - 1) {
                    stringBuffer.append(urls[x] + ",")
                } else {
                    stringBuffer.append(urls[x])
                }
            }
        }
        // Removes a trailing comma that is left when the last URL is empty. ["a", "b", ""] builds
        // "a,b," here and becomes "a,b".
        val picList = if (stringBuffer.toString().endsWith(",")) {
            stringBuffer.toString().substring(0, stringBuffer.toString().length - 1)
        } else {
            stringBuffer.toString()
        }

        val params = HashMap<String, Any>()

        // commentId -1 leaves the parameter out of the request; any other value is sent along with
        // the comment fields.
        if (commentId != -1) {
            params["commentId"] = commentId
        }
        params["objType"] = 2
        params["objId"] = objId
        params["comment"] = content
        params["picList"] = picList
        params["starNum"] = starNum

        val subscriptionDeleteData =
            subscriptionMap["comment/addorupdatecomment"]
        if (subscriptionDeleteData != null && !subscriptionDeleteData.isDisposed) {
            subscriptionDeleteData.dispose()
        }

        subscriptionMap["comment/addorupdatecomment"] =
            BTApp.getInstances().httpServer.addOrUpdateComment(
                setPostParams(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it ->
                    subscriptionMap["comment/addorupdatecomment"] = null
                    it?.let {
                        sendComment.postValue(it)
                    }
                }, {
                    subscriptionMap["comment/addorupdatecomment"] = null

                    sendComment.postValue(PopupResult().also {
                        it.code = -1
                    })
                })
    }

    /**
     * Uploads the given images through the body built by BasePresenter.buildUploadBody and posts
     * the UserUploadResult to uploadImg.
     */
    fun uploadImages(urls: List<String>) {
        val subscriptionUploadImage =
            subscriptionMap["upload/images"]
        if (subscriptionUploadImage != null && !subscriptionUploadImage.isDisposed) {
            subscriptionUploadImage.dispose()
        }

        subscriptionMap["upload/images"] = BTApp.getInstances().httpServer.uploadImages(
            BasePresenter.buildUploadBody(urls, 2)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                subscriptionMap["upload/images"] = null
                result?.let { uploadImg.postValue(it) }
            }, {
                // On error a UserUploadResult with code -1 is posted. Unlike the success path,
                // this branch leaves the upload/images entry in subscriptionMap as it is.
                uploadImg.postValue(UserUploadResult().also { it.code = -1 })
            })
    }

}
