/*
 * Shows the image messages of the launching message's conversation in a swipeable pager, opened on
 * the tapped image, and lets the user save the image on the current page to the gallery. onCreate
 * reads the serialized IMMessage from the intent and queries the session's image messages. It
 * reverses the result and fills imageuri with one URL per image message. The launching message's
 * position, matched by uuid, becomes the start page. ViewPagerAdapter reads imageuri for every
 * page, onPageSelected keeps currentPosition in step with the pager, and the save button downloads
 * imageuri[currentPosition] on the IO dispatcher.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.ToastUtils
import app.util.StatusBarUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.NimActivityViewBigImageBinding
import com.dalsalor.yiyuan.databinding.ViewpagerVeryImageBinding
import com.dalsalor.yiyuan.utils.ImageSaveUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.norteria.yiyuan.overseas.R
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * 查看大图
 */
class NimViewBigImageActivity : BaseActivity(), ViewPager.OnPageChangeListener, PhotoViewAttacher.OnPhotoTapListener {

    private val mBinding: NimActivityViewBigImageBinding by lazy { NimActivityViewBigImageBinding.inflate(layoutInflater) }

    /**
     * URLs shown by the pager, in the same order as the reversed query result. Null until the
     * query succeeds, so the adapter count and the save button do nothing before then.
     */
    var imageuri: List<String>? = null

    /**
     * Start page index found by indexOfMessage; currentPosition starts from it and then follows
     * the pager.
     */
    var code = 0

    private var currentPosition = 0

    var adapter: ViewPagerAdapter? = null

    private var imMessage: IMMessage? = null


    /**
     * Messages count as the same when their uuids match. Both arguments must be non-null, or the
     * !! throws.
     */
    private fun isSameMessage(one: IMMessage?, two: IMMessage?): Boolean {
        return one!!.uuid == two!!.uuid

    }

    /**
     * Linear search by uuid for the launching message. Returns 0 when it is absent, so the pager
     * then opens on the first image.
     */
    private fun indexOfMessage(ims: List<IMMessage>?): Int {
        for (i in ims!!.indices) {
            if (isSameMessage(ims[i], imMessage)) {
                return i
            }
        }

        return 0
    }

    /**
     * Adds one URL per image message in list order. The query asks only for image messages, so
     * positions here line up with indexOfMessage's result.
     */
    private fun collectImageUrls(ims: List<IMMessage?>?): ArrayList<String> {
        val urls = ArrayList<String>()
        for (i in ims!!.indices) {
            val im = ims[i]
            if (im!!.msgType == MsgTypeEnum.image) {
                val attachment = im.attachment as ImageAttachment
                if (!TextUtils.isEmpty(attachment.url)) {
                    urls.add(attachment.url)
                } else {
                    // Falls back to the thumbnail URL when the full URL is empty. The save handler
                    // skips a page whose URL is still empty.
                    urls.add(attachment.thumbUrl)
                }
            }
        }
        return urls
    }


    companion object {

        const val KEY_IMMESSAGE = "KEY_IMMESSAGE"

        /**
         * 启动查看大图页面
         *
         * @param activity 当前activity
         * @param message  当前消息
         */
        fun start(activity: Activity, message: IMMessage?) {
            val intent = Intent(activity, NimViewBigImageActivity::class.java)
            intent.putExtra(
                KEY_IMMESSAGE,
                message
            )
            activity.startActivity(intent)
        }
    }

    private fun initListen(){
        mBinding.titleLayout.setRightButton(R.drawable.nim_look_all_img,"")
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight1() {
                imMessage?.let {
                    NimGroupImageListActivity.launch(this@NimViewBigImageActivity, it)
                }
            }

            override fun onClickRight2() {

            }

        })

        mBinding.saveBigImageText.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Returns quietly while imageuri is null, before the query has filled the list.
                val path = imageuri?.get(currentPosition) ?: return
                if (TextUtils.isEmpty(path)) {
                    return
                }
                lifecycleScope.launch {
                    // Downloading and decoding run off the main thread. decodeFile returns null
                    // when the file cannot be decoded, and then neither the gallery save nor the
                    // toast happens.
                    val bmp = withContext(Dispatchers.IO){
                        val filePath = ImageSaveUtils.getInstance()
                            .downloadImage(this@NimViewBigImageActivity, path)
                        BitmapFactory.decodeFile(filePath, BitmapFactory.Options())
                    }
                    if (bmp != null) {
                        ImageSaveUtils.getInstance().saveImageToGallery(this@NimViewBigImageActivity, bmp)
                        this@NimViewBigImageActivity.showToast_(getString(R.string.toast_save_success))
                    }
                }

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        StatusBarUtil.setColor(this, Color.WHITE)

        // Without the extra, the method shows a toast and returns before initListen, so no title
        // or save listeners are attached.
        val exMessage = intent.getSerializableExtra(KEY_IMMESSAGE)
        if(exMessage == null){
            ToastUtils.show(this, getString(R.string.toast_get_pic_fail))
            return
        }

        // Fails with a ClassCastException if the extra holds some other Serializable type.
        exMessage as IMMessage
        imMessage = exMessage
        if (imMessage != null) {
            // Builds an empty message in the same session and type to serve as the query anchor.
            // The third argument is passed as 0.
            val anchor = MessageBuilder.createEmptyMessage(
                imMessage!!.sessionId, imMessage!!.sessionType,
                0
            )
            val loadingBar = mBinding.loading
            // Stays visible until one of the three callbacks below hides it.
            loadingBar.visibility = View.VISIBLE
            NIMClient.getService(MsgService::class.java)
                .queryMessageListByTypes(
                    listOf(MsgTypeEnum.image),
                    anchor,
                    0L,
                    QueryDirectionEnum.QUERY_OLD,
                    java.lang.Integer.MAX_VALUE,
                    false
                )
                .setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(messages: List<IMMessage>?) {
                        mBinding.loading.visibility = View.GONE
                        if (messages == null || messages.isEmpty()) {
                            ToastUtils.show(this@NimViewBigImageActivity, getString(R.string.toast_get_pic_fail))
                        } else {

                            // Reverses the list in place before the URLs and the start index are
                            // taken from it, so both follow the same order.
                            Collections.reverse(messages)

                            imageuri = collectImageUrls(messages)

                            code = indexOfMessage(messages)
                            val vp = mBinding.veryImageViewpager
                            // The adapter is attached only now, once imageuri is filled, so its
                            // count is correct on the first layout.
                            vp.adapter = ViewPagerAdapter()
                            vp.currentItem = code
                            // The listener is added after currentItem is set, so it does not
                            // report this first selection; currentPosition is therefore set by
                            // hand.
                            currentPosition = code
                            mBinding.veryImageViewpager.addOnPageChangeListener(this@NimViewBigImageActivity)
                            vp.isEnabled = false
                        }
                    }

                    // Failure and exception only hide the loader, leaving the pager with no
                    // adapter.
                    override fun onFailed(code: Int) {
                        mBinding.loading.visibility = View.GONE
                    }

                    override fun onException(exception: Throwable) {
                        mBinding.loading.visibility = View.GONE
                    }
                })
        }

        initListen()
    }

    /**
     * A single tap on any photo closes the viewer.
     */
    override fun onPhotoTap(view: View, x: Float, y: Float) {

        finish()
    }

    /**
     *  ViewPager切换监听事件
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Keeps the save button pointed at the page now on screen.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

    inner class ViewPagerAdapter : PagerAdapter() {

        /**
         * Reached only when getCount is above zero, which means imageuri is non-null at this
         * point.
         */
        private fun getImageAt(position: Int): Any? {
            return imageuri!![position]
        }


        override fun getCount(): Int {
            return if (imageuri != null && imageuri!!.isNotEmpty()) {
                imageuri!!.size
            } else
                0

        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // Each page's key is the root view returned from instantiateItem, so the view and the
            // key are compared by identity.
            return arg0 === arg1
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching, because the view is added to the container explicitly
            // below.
            val viewPageBinding = ViewpagerVeryImageBinding.inflate(layoutInflater, container, false)
            val item = getImageAt(position)
            if(item != null){
                Glide.with(this@NimViewBigImageActivity)
                    .load(item as String)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide handle the failure as it normally would, and
                        // the spinner is hidden either way.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            viewPageBinding.loading.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            viewPageBinding.loading.visibility = View.GONE
                            // Scale type is switched to FIT_CENTER only once a drawable is ready.
                            viewPageBinding.zoomImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            return false
                        }

                    })
                    .into(viewPageBinding.zoomImageView)
            }


            viewPageBinding.loading.visibility = View.VISIBLE
            // Making the spinner non-clickable lets taps reach the zoom view beneath it.
            viewPageBinding.loading.isClickable = false
            // Taps on the zoomable image go to onPhotoTap, which closes the activity.
            viewPageBinding.zoomImageView.setOnPhotoTapListener(this@NimViewBigImageActivity)
            container.addView(viewPageBinding.root, 0)
            // This root view is the object that isViewFromObject and destroyItem later receive.
            return viewPageBinding.root
        }


    }
}
