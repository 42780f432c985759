/*
 * Lets the user rate a game, write a text of at least 15 characters and attach up to six images,
 * then sends the comment through GameInfoVM. initData loads any earlier comment for the game and
 * observes the detail, upload and publish results. initViewProperty wires the buttons and the
 * three-column image grid. All image state is held in urlList, which CommentImgAdapter shares. It
 * holds uploaded URLs, one "uploading" marker for each image still being sent, and a single
 * empty-string entry for the add tile while there are fewer than six entries.
 */
package com.dalsalor.yiyuan.main.game.activity

import com.dalsalor.yiyuan.main.user.activity.ViewBigImageActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult
import com.dalsalor.yiyuan.databinding.ActCommitCommentBinding
import com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.core.common.utils.PictureImageEngine
import app.net.model.PopupResult
import org.simple.eventbus.EventBus

class GameCommentActivity : BaseActivity() {

    companion object {
        /**
         * The extras are read back under the same keys. game_id falls back to -1 and game_name is
         * sent to analytics.
         */
        fun start(context: Context, title: String, gameId: Int, gameName: String) {
            context.startActivity(Intent(context, GameCommentActivity::class.java)
                .putExtra("title", title)
                .putExtra("game_id", gameId)
                .putExtra("game_name", gameName)
            )
        }
    }

    val getViewModel by viewModels<GameInfoVM>()

    override fun initData() {
        getViewModel.commentDetail.observe(this, detailObserver())
        // Loads the user's existing comment for this game, if there is one. detailObserver then
        // fills the form with it and keeps its commentId, so a later submit is tied to that
        // comment.
        getViewModel.getCommentDetail(intent.getIntExtra("game_id", -1))

        getViewModel.uploadImg.observe(this, uploadObserver())
        getViewModel.sendComment.observe(this, publishObserver())
    }

    override fun initViewProperty() {

        mBinding.tvRule.setOnClickListener {
            WebActivity.jump(this, "https://portal.example/protocol/comment/rule")
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.tvPublish.setOnClickListener {
            // The rating must be non-zero and the trimmed text at least 15 characters long, or
            // submission stops with a toast.
            if (mBinding.ratingBar.getRealSource() == 0f) {
                showToast(getString(R.string.toast_please_indicate))
                return@setOnClickListener
            }

            if (mBinding.etContent.text.toString().trim().length < 15) {
                showToast(getString(R.string.toast_comment_at_least_15_font))
                return@setOnClickListener
            }

            // urlList 有占位符的，所以需要 减1
            val size = if (urlList.indexOf("") >= 0) urlList.size - 1 else urlList.size

            // Upload markers still in urlList are counted as images. For example, [a, "uploading",
            // ""] reports 2.
            EventTracker.trackWriteCommentReleaseClick(intent.getIntExtra("game_id", -1).toString(),
                intent.getStringExtra("game_name"),
                size.toString()
            )

            // The rating is doubled for the server, so 3.5 stars becomes starNum 7. detailObserver
            // halves it back. urlList is passed as is, with its placeholder and any markers.
            getViewModel.submitComment(
                mBinding.etContent.text.toString(),
                intent.getIntExtra("game_id", -1),
                urlList,
                starNum = (mBinding.ratingBar.getRealSource() * 2).toInt(),
                commentId = commentId)
        }

        mBinding.titleTitleTv.text = intent.getStringExtra("title")

        // Seeds the add-tile placeholder before the adapter is created, so an empty form still
        // shows the add tile.
        urlList.add("")

        adapter = CommentImgAdapter(urlList)

        adapter.setListener(object : CommentImgAdapter.ImgClickListener {
            override fun onDeleteClick() {
                // The pick limit is six minus the entries already present, not counting the
                // placeholder. For example, [a, b, ""] allows 4 more.
                PictureSelector.create(this@GameCommentActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(PictureImageEngine.getInstance())
                    .maxSelectNum(6 - (urlList.size -1)) // 最大图片选择数量
                    .isCamera(true)    // 是否显示拍照按钮
                    .isCompress(true)   // 是否压缩
                    .compressQuality(60)
                    .scaleEnabled(true)
                    .isPreviewEggs(true)  // 预览图片时 是否增强左右滑动图片体验
                    .showCropFrame(false)     // 是否显示裁剪矩形边框 圆形裁剪时建议设为为false
                    .showCropGrid(false)      // 是否显示裁剪矩形网格 圆形裁剪时建议设为为false
                    .freeStyleCropEnabled(false)  // 裁剪框是否可拖拽
                    .withAspectRatio(1, 1)    //设置固定裁剪比列
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            // Builds the preview list without the placeholder. pos still lines up with it because
            // the placeholder is always the last entry.
            override fun onItemClick(pos: Int) {
                val listImgurl = ArrayList<String>()
                for (item in urlList) {
                    if (item != "") {
                        listImgurl.add(item)
                    }
                }
                val bundle_resultGroup = Bundle()
                bundle_resultGroup.putInt("selet", 2)
                bundle_resultGroup.putInt("code", pos)
                bundle_resultGroup.putStringArrayList("imageuri", listImgurl)
                val viewBigImageIntent = Intent(this@GameCommentActivity, ViewBigImageActivity::class.java)
                viewBigImageIntent.putExtras(bundle_resultGroup)
                startActivity(viewBigImageIntent)
            }

            override fun onPreviewClick(pos: Int) {
                // 点击 X 移除图片
                urlList.removeAt(pos)
                if (urlList.size < 6 && urlList.indexOf("") < 0) {
                    urlList.add("")
                }
                adapter.notifyDataSetChanged()
            }
        })

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter
    }

    fun detailObserver(): Observer<MessageReplayBean> {
        return Observer {
            if (it.code == 0) {
                // Halves the stored starNum to undo the doubling done on submit.
                mBinding.ratingBar.setSource(it.data.starNum / 2)
                mBinding.etContent.setText(it.data.comment)

                commentId = it.data.commentId

                // picList is a comma-separated string. A non-empty one replaces the whole list,
                // and a placeholder is appended only when fewer than six images came back.
                if (it.data.picList != "") {
                    val listImg = it.data.picList.split(",")
                    urlList.clear()
                    urlList.addAll(listImg)
                    if (urlList.size < 6) {
                        urlList.add("")
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shared with the adapter by reference. Each change made here must be followed by
     * notifyDataSetChanged so the grid shows it.
     */
    private var urlList = arrayListOf<String>()
    private var selectedMedia: List<LocalMedia>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectedMedia = PictureSelector.obtainMultipleResult(data)
                if (selectedMedia == null) {
                    return
                }

                val netSelectedMedia = ArrayList<String>()

                // Uses the compressed file when the picker produced one, otherwise the original
                // path. One "uploading" marker is added for each picked file.
                for (item in selectedMedia!!) {
                    if (item.isCompressed) {
                        netSelectedMedia.add(item.compressPath)
                    } else {
                        netSelectedMedia.add(item.realPath)
                    }
                    urlList.add("uploading")
                }
                // Moves the placeholder behind the new markers before the upload starts, so the
                // markers show at once.
                refreshImageList()
                getViewModel.uploadImages(netSelectedMedia)
            }
        }
    }

    private lateinit var mBinding: ActCommitCommentBinding
    /**
     * mBinding is assigned before super.onCreate, so any override that the base class triggers
     * from there can already read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActCommitCommentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        super.onCreate(savedInstanceState)
    }

    /**
     * Removes every "uploading" marker at once, through the iterator, so removal does not break
     * the loop. Each upload result clears them before adding URLs.
     */
    fun removeUploading() {
        val iterator = urlList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item == "uploading") {
                iterator.remove()
            }
        }
    }

    /**
     * Removes the first placeholder and then appends one at the end if none is left and fewer than
     * six entries remain. For example, [a, "", x] becomes [a, x, ""]. With six entries after
     * removal, no placeholder is added.
     */
    fun refreshImageList() {
        for ((index, item) in urlList.withIndex()) {
            if (item.isEmpty()) {
                urlList.removeAt(index)
                break
            }
        }
        if (urlList.indexOf("") < 0 && urlList.size < 6) {
            urlList.add("")
        }
        adapter.notifyDataSetChanged()
    }

    fun uploadObserver(): Observer<UserUploadResult> {
        return Observer { result ->
            when (result.code) {
                0 -> {
                    removeUploading()
                    urlList.addAll(result.dataList)
                    refreshImageList()
                }
                // Code 102 keeps the URLs the server returned, like code 0, but also shows the
                // server's message.
                102 -> {
                    showToast(result.message)

                    removeUploading()
                    urlList.addAll(result.dataList)
                    refreshImageList()
                }
                -1 -> {
                    // Failed uploads lose their markers and add no URLs, so the grid returns to
                    // its state before the pick.
                    removeUploading()
                    refreshImageList()
                    showToast(getString(R.string.string_system_error))
                }
                else -> {
                    removeUploading()
                    refreshImageList()
                    showToast(result.message)
                }
            }
        }
    }

    fun publishObserver(): Observer<PopupResult> {
        return Observer { result ->
            when (result.code) {
                -1 -> {
                    showToast(getString(R.string.string_system_error))
                }

                // On success, posts an event tagged update_game_comment before closing, so
                // subscribers to that tag can refresh.
                0 -> {
                    showToast(getString(R.string.toast_publish_success))

                    EventBus.getDefault().post("update", "update_game_comment")
                    finish()
                }

                else -> {
                    showToast(result.message)
                }
            }
        }
    }

    /**
     * Stays -1 until detailObserver finds an existing comment.
     */
    private var commentId = -1

    private lateinit var adapter: CommentImgAdapter
}
