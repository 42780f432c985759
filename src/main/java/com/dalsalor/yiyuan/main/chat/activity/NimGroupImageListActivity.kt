/*
 * Lists every image message of the conversation that the passed message belongs to, in a
 * three-column grid grouped under date headers. initViewProperty reads the message and sets the
 * title. initData then starts an image-type query on the message service, builds the adapter and
 * grid, and makes header rows span the full width. When the query succeeds, addMediaItems appends
 * headers and items to the mediaItems list the adapter holds and refreshes it. A failed query
 * leaves the grid empty.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.util.TimeUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityImageListBinding
import com.dalsalor.yiyuan.main.chat.adapter.MediaAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.norteria.yiyuan.overseas.R

class NimGroupImageListActivity : BaseActivity() {

    private var imMessage: IMMessage? = null
    private var adapter: MediaAdapter? = null

    private val binding by lazy { NimActivityImageListBinding.inflate(layoutInflater) }

    companion object {
        fun launch(activity: Activity, imMessage: IMMessage) {
            val intent = Intent(activity, NimGroupImageListActivity::class.java).apply {
                // Must match NimGroupBigImageActivity.KEY_IMMESSAGE, which holds the same string.
                putExtra("key_immessage", imMessage)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        imMessage = (intent.getSerializableExtra("key_immessage") ?: finish())
        as IMMessage

        binding.titleLayout.layoutTitleBinding.titleTitleTv.text = getString(R.string.xml_all_img)
    }

    /**
     * The adapter receives this same list instance, so items added here appear once the adapter is
     * notified.
     */
    private val mediaItems: MutableList<MediaAdapter.MediaItem> = ArrayList()
    override fun initData() {
        val types = ArrayList<MsgTypeEnum>()
        types.add(MsgTypeEnum.image)

        // An empty message built from the session id and type with time 0 is used as the query
        // anchor.
        val anchor = MessageBuilder.createEmptyMessage(imMessage?.sessionId, imMessage?.sessionType, 0)
        // Only image messages are requested, with the limit set to Int.MAX_VALUE.
        val callbackFuture = NIMClient.getService(MsgService::class.java).queryMessageListByTypes(
            types, anchor, 0, QueryDirectionEnum.QUERY_OLD, 2147483647, false
        )
        callbackFuture.setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onSuccess(param: List<IMMessage>) {
                addMediaItems(param)
            }

            // Failures and exceptions are ignored, so the grid simply stays empty.
            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable) {}
        })

        adapter = MediaAdapter(this, mediaItems)

        val layoutManager = GridLayoutManager(this, 3)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Date headers take all 3 spans and form their own row; image items take 1 span
                // each.
                return if (adapter!!.isDateAt(position)) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }

        adapter?.addImageListDecoration(binding.rv)
    }

    fun addMediaItems(items: List<IMMessage>) {
        if (items.size < 0) return

        var lastDate: String = ""

        items.forEach {
            // A header is added only when a message's formatted date differs from the previous
            // message's. For example, dates A, A, B give header, item, item, header, item, so
            // grouping follows the order the query returns.
            val date = TimeUtil.millis2String(it.time, TimeUtil.DEFAULT_FORMAT14)
            if (!TextUtils.equals(date, lastDate)) {
                val headerItem = MediaAdapter.MediaItem(it, true)
                // Only header items get a timestamp, taken from the first message of their date.
                headerItem.timestamp = it.time
                mediaItems.add(headerItem)
                lastDate = date
            }

            val item = MediaAdapter.MediaItem(it, false)
            mediaItems.add(item)
        }

        // Refreshes the whole grid at once, because headers and items were inserted throughout the
        // list.
        adapter?.notifyDataSetChanged()
    }

}
