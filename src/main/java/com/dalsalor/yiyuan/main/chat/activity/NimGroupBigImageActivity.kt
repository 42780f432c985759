/*
 * Shows the image attached to a chat message full-screen, and lets the user save it to the gallery
 * or open a grid of every image in the same conversation. initViewProperty reads the message from
 * the launching intent, sets up the title-bar, tap and save listeners, and decides whether the
 * attachment is animated. It then calls loadContent, which sends the message to the static or
 * animated loader. Both loaders prefer the attachment's full url and fall back to its thumbnail
 * url. Saving downloads and decodes on the IO dispatcher, then writes to the gallery back on the
 * main thread.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityBigImageBinding
import com.dalsalor.yiyuan.utils.ImageSaveUtils
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.yiyuan.overseas.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NimGroupBigImageActivity : BaseActivity() {

    /**
     * Assigned once in initViewProperty; every later method dereferences it with !! or a cast, so
     * they depend on that call having run first.
     */
    private var imMessage: IMMessage? = null
    // 0: static image, 1: gif
    private var isGif = 0
    private val binding by lazy { NimActivityBigImageBinding.inflate(layoutInflater) }
    private var pendingFuture: AbortableFuture<*>? = null

    companion object {
        /**
         * The list activity reads and writes the same literal key string rather than this
         * constant, so both must change together.
         */
        const val KEY_IMMESSAGE = "key_immessage"

        /**
         * The message travels as a Serializable extra and is read back with getSerializableExtra
         * in initViewProperty.
         */
        fun launch(activity: Activity, imMessage: IMMessage) {
            val intent = Intent(activity, NimGroupBigImageActivity::class.java).apply {
                putExtra(KEY_IMMESSAGE, imMessage)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, so the binding's views already exist
        // while the base class's onCreate runs.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        imMessage = (intent.getSerializableExtra(KEY_IMMESSAGE) ?: finish())
        as IMMessage

        // The title-bar right view opens the image grid for the same message's conversation.
        binding.titleLayout.layoutTitleBinding.titleRightView.setOnClickListener {
            NimGroupImageListActivity.launch(this, imMessage!!)
        }

        // The extension is compared case-insensitively, e.g. "GIF" lowercases to "gif" and gives
        // 1, while a null or empty extension gives 0.
        isGif = if (!TextUtils.isEmpty((imMessage!!.attachment as ImageAttachment).extension) &&
            (imMessage!!.attachment as ImageAttachment).extension.lowercase(Locale.ROOT) == "gif")
            1 else 0
        loadContent()

        // Tapping the zoomable image closes the screen.
        binding.zoomImageView.setOnClickListener { finish() }

        binding.saveImageText.setOnClickListener {
            saveImage()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        pendingFuture?.abort()
    }

    private fun loadContent() {
        if (isGif == 0) {
            loadImage(imMessage!!)
        } else if (isGif == 1) {
            loadGif()
        }
    }

    private fun loadImage(message: IMMessage) {
        if (isGif == 0) {
            // Posting to a Handler defers the Glide request to a later message on the current
            // thread's looper, after initViewProperty has returned.
            Handler().post {
                val url = (message.attachment as ImageAttachment).url

                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this)
                        .load(url)
                        .placeholder(R.drawable.ic_loading)
                        .into(binding.zoomImageView)
                } else {
                    // Only the full url is checked for emptiness; the thumbnail url is handed to
                    // Glide as-is.
                    val thumbUrl = (message.attachment as ImageAttachment).thumbUrl
                    Glide.with(this)
                        .load(thumbUrl)
                        .placeholder(R.drawable.ic_loading)
                        .into(binding.zoomImageView)
                }
            }
        } else if (isGif == 1) {
            loadGif()
        }
    }

    private fun loadGif() {
        val url = (imMessage!!.attachment as ImageAttachment).url
        val thumbUrl = (imMessage!!.attachment as ImageAttachment).thumbUrl
        // If both the url and the thumbnail url are empty, no request is made and the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this)
                .asGif()
                .load(url)
                .into(binding.zoomImageView)
        } else if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(this)
                .asGif()
                .load(thumbUrl)
                .placeholder(R.drawable.ic_loading)
                .into(binding.zoomImageView)
        }
    }

    private fun saveImage() {
        val url: String
        // A non-empty local path is preferred; e.g. an empty path makes the save use thumbUrl
        // instead.
        url = if (TextUtils.isEmpty((imMessage?.attachment as ImageAttachment).path)) {
            (imMessage?.attachment as ImageAttachment).thumbUrl
        } else {
            (imMessage?.attachment as ImageAttachment).path
        }

        lifecycleScope.launch {
            // The download and decode run off the main thread; a decode that returns null skips
            // both the gallery save and the toast.
            val bitmap = withContext(Dispatchers.IO) {
                val localPath = ImageSaveUtils.getInstance().downloadImage(this@NimGroupBigImageActivity, url)
                BitmapFactory.decodeFile(localPath, BitmapFactory.Options())
            }

            if (bitmap != null) {
                // Runs on the main thread after withContext returns, inside lifecycleScope, so the
                // coroutine is cancelled if the activity is destroyed first.
                ImageSaveUtils.getInstance().saveImageToGallery(this@NimGroupBigImageActivity, bitmap)
                showToast_(getString(R.string.toast_save_success))
            }
        }
    }
}
