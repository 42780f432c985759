/*
 * Loads the game by id and fills the header, the tabs and the bottom card from that one result.
 * The pager and tabs are built only on the first result; later results only refresh the views.
 * Actions that need an account pass AppHelper.checkLoginOrRedirect first, and their results come
 * back through the view models' LiveData observed in onCreate. Entering the group takes two steps:
 * the room answer from GameInfoVM, then the IM login. The chat room opens only when that login
 * succeeds.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.ToastUtils
import app.download.DownloadManager
import app.widget.download.DownloadButtonStyler
import com.dalsalor.common.db.entity.DownloadEntity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ActivityGameInfoV2Binding
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.dialog.GameShareDialog
import com.dalsalor.yiyuan.dialog.NimConfirmDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.ReserveGameCalendarTipDialog
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment
import com.dalsalor.yiyuan.main.game.fragment.CommunityFragment
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ShareUtil
import com.norteria.yiyuan.overseas.R
import app.util.AppHelper

/**
 * Game detail screen, opened with the game id (extra "gameId"): the game's name, icon, score and
 * tags over the pages 详情 (GameInfoFragment), 评价 (CommentFragment) and, where the game has one,
 * its community; follow, reserve (with the calendar reminder), share, the open-server row, the
 * write-a-review entry, the download button, the gift, voucher and rebate entries, the game's group
 * and its speed-up list.
 */
class GameInfoActivity : BaseActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun jump(context: Context, gameId: Int, newTask: Boolean = context !is android.app.Activity) {
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra("gameId", gameId)
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** From a push: the game id and the push's action type (10–16). */
        @JvmStatic
        fun jump_push(context: Context, gameId: Int, actionType: Int) {
            val intent = Intent(context, GameInfoActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("actionType", actionType)
            // The flag is set whatever the context, unlike in jump.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityGameInfoV2Binding
    private lateinit var detailVM: GameDetailInfoVM
    private lateinit var commentVM: GameInfoVM
    /**
     * Lazy, so the fragments are built with gameId only on first use, after onCreate has read it;
     * touched earlier, they would get 0.
     */
    private val infoFragment by lazy { GameInfoFragment.newInstance(gameId) }
    private val commentFragment by lazy { CommentFragment.newInstance(gameId) }
    private var gameId = 0
    /**
     * Null until the first result arrives. showInfo uses this to build the pager once, and several
     * click handlers do nothing while it is null.
     */
    private var info: GameInfoResult.DataBean? = null

    /** The reserve button, shown in the bottom card for a game that takes reservations. */
    lateinit var reserveButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGameInfoV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        gameId = intent.getIntExtra("gameId", 0)
        super.onCreate(savedInstanceState)
        // 0 is also what a missing extra reads as, so a screen opened without a game closes at
        // once.
        if (gameId == 0) {
            finish()
            return
        }
        reserveButton = TextView(this)
        reserveButton.visibility = View.GONE
        // 10 dp in pixels; at a density of 3 that is 30 px on every side.
        val pad = (10 * resources.displayMetrics.density).toInt()
        reserveButton.setPadding(pad, pad, pad, pad)
        // Added last to the bottom card and hidden until showInfo finds that the game takes
        // reservations.
        binding.gameBottomCard.addView(reserveButton)

        detailVM = ViewModelProvider(this)[GameDetailInfoVM::class.java]
        commentVM = ViewModelProvider(this)[GameInfoVM::class.java]
        detailVM.data.observe(this) { showInfo(it.data) }
        detailVM.followTypeResult.observe(this) { showFollow(it) }
        detailVM.reserveGameResult.observe(this) { reserved ->
            showReserve(reserved)
            val data = info
            // The reminder is offered only for a successful reservation (1) and only once the game
            // is loaded.
            if (reserved == 1 && data != null) {
                // Without an open time the reminder starts now; it always lasts one minute (60000
                // ms).
                val start = if (data.openTime > 0) data.openTime else System.currentTimeMillis()
                ReserveGameCalendarTipDialog(this, CalendarBean(gameId, start, start + 1000 * 60,
                    data.gameName, data.gameName, data.gameName)).show()
            }
        }
        commentVM.commentLiveData.observe(this) {
            // Only a successful answer with data reaches the detail page; failures are dropped.
            if (it.code == 0 && it.data != null) infoFragment.showComments(it, gameId, info?.gameName ?: "")
        }

        binding.attentionLayout.root.setOnClickListener {
            // The follow request is sent only when checkLoginOrRedirect returns true, checked on
            // every tap.
            if (AppHelper.checkLoginOrRedirect(this)) detailVM.followGame(this, gameId)
        }
        reserveButton.setOnClickListener {
            if (AppHelper.checkLoginOrRedirect(this)) detailVM.reserveGame(this, gameId)
        }
        binding.gameInfoLayout.rlServer.setOnClickListener { OpenServerActivity.start(this, gameId) }
        binding.commentLayout.setOnClickListener {
            // Nothing opens before the game is loaded, because the title needs its name; the login
            // check comes after that.
            val name = info?.gameName ?: return@setOnClickListener
            if (AppHelper.checkLoginOrRedirect(this)) {
                GameCommentActivity.start(this, getString(R.string.xml_evaluate) + "《" + name + "》", gameId, name)
            }
        }
        binding.gameTitleBar.rlShare.setOnClickListener { share() }
        // the bar's title shows as the game's header scrolls away
        binding.gameTitleBar.setLeftAlpha(0f)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
            binding.gameTitleBar.setLeftAlpha(if (bar.totalScrollRange == 0) 0f else -offset.toFloat() / bar.totalScrollRange)
        })
        val sub = binding.gameInfoLayout.sublayout
        // Gift and rebate need the loaded game's name and do nothing before it; vouchers need only
        // the id.
        sub.subIv1.setOnClickListener { info?.let { GiftMainActivity.startWithGame(this, gameId, it.gameName) } }
        sub.subIv2.setOnClickListener { VoucherListActivity.jump(this, gameId) }
        sub.clRecharge.setOnClickListener { info?.let { WelfareListActivity.jump(this, gameId, it.gameName) } }
        binding.speedLayout.setOnClickListener {
            // A game without speed-up apps opens nothing; showInfo also hides this row in that
            // case.
            val apps = info?.speedApps ?: return@setOnClickListener
            startActivity(Intent(this, AcceleratorDownloadListActivity::class.java)
                .putParcelableArrayListExtra(AcceleratorDownloadListActivity.VPN_APP_LIST, apps))
        }
        binding.gameInfoLayout.clEnterGroup.setOnClickListener {
            // The answer arrives through enterChartRoom, observed just below, and is handled by
            // enterRoom.
            if (AppHelper.checkLoginOrRedirect(this)) commentVM.enterRoom(gameId)
        }
        commentVM.enterChartRoom.observe(this) { bean -> enterRoom(bean) }

        detailVM.sendVoiceVerifyCode(this, gameId)
    }

    private fun showInfo(data: GameInfoResult.DataBean) {
        // Read before info is overwritten, so it is true only for the first result.
        val first = info == null
        info = data
        binding.gameInfoLayout.tvGameName.text = data.gameName
        binding.gameTitleBar.tvTitle.text = data.gameName
        binding.gameInfoLayout.tvScore.text = data.gameScore.toString()
        // Tags are rebuilt from scratch each time, so a refresh does not repeat them.
        binding.gameInfoLayout.orderInfoTag.removeAllViews()
        data.gameTagList?.forEach { tag ->
            binding.gameInfoLayout.orderInfoTag.addView(TextView(this).apply { text = tag.name })
        }
        binding.gameInfoLayout.tvNewOpenServer.text = data.openServerTimeStr
        val sub = binding.gameInfoLayout.sublayout
        sub.tvSubCount1.text = data.giftCount.toString()
        sub.tvSubCount2.text = data.couponCount.toString()
        // An empty rebate leaves the text the view already has.
        if (!data.rebate.isNullOrEmpty()) sub.tvRechargeRebate.text = data.rebate
        sub.tvRechargeRebateCount.text = data.rebateCount.toString()
        binding.speedLayout.visibility = if (data.speedApps.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gameInfoLayout.clEnterGroup.visibility = if (data.tids.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the first group is named here.
        data.tids?.firstOrNull()?.let { binding.gameInfoLayout.tvChartGroup.text = it.roomName }
        bindDownload(data)
        Glide.with(this).load(data.gameIcon).into(binding.gameInfoLayout.gameIcon)
        showFollow(data.follow)
        // The button shows only for games taking reservations; a reserveStatus of 1 reads as
        // reserved.
        if (data.reserve == 1) {
            reserveButton.visibility = View.VISIBLE
            showReserve(data.reserveStatus)
        }
        // Built once, because the fragments are single lazy instances that a second adapter must
        // not take over again.
        if (first) {
            val fragments = arrayListOf<BTBaseFragment>(infoFragment, commentFragment)
            val titles = arrayListOf(getString(R.string.string_detail), getString(R.string.xml_evaluate))
            // The community tab needs both the flag (1) and an address; its title falls back to
            // empty.
            if (data.communityShow == 1 && !data.communityJumpurl.isNullOrEmpty()) {
                fragments.add(CommunityFragment.newInstance(data.communityJumpurl))
                titles.add(data.communityName ?: "")
            }
            binding.viewPager.adapter = RecommendMainAdapter(supportFragmentManager, fragments, titles)
            binding.commentTabLayout.setupWithViewPager(binding.viewPager)
            // the community page loads its address when it is told it is shown, which this adapter's behaviour doesn't do
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    (fragments[position] as? CommunityFragment)?.userVisibleHint = true
                }
            })
            // the detail page gets its data once its view is there
            infoFragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
                if (owner != null) {
                    // Runs each time the detail page gets a view, including a recreated one, so
                    // the page is filled from the latest info and comments load again. A null
                    // owner means the view is gone, and that case is skipped.
                    info?.let { infoFragment.showGameInfo(it) }
                    commentVM.loadGameComment(gameId, false)
                }
            }
            commentFragment.setGameName(data.gameName)
        }
    }

    /** The download button, on the stored download of the game or a new one (as the game cards do). */
    private fun bindDownload(data: GameInfoResult.DataBean) {
        // A stored download keeps its stored state; otherwise a fresh entity with status 0 is
        // built from the game's fields.
        val entity = DownloadManager.getInstance(this).findByGameId(gameId) ?: DownloadEntity().apply {
            // The qualified this is needed: inside apply, a bare gameId would be the entity's own
            // field, assigned to itself.
            gameId = this@GameInfoActivity.gameId
            icon = data.gameIcon
            status = 0
            url = data.downloadUrl
            gameName = data.gameName
            md5 = data.md5code
            packageName = data.packageName
        }
        binding.downloadButton.setOnCustomStyle(DownloadButtonStyler(this))
        binding.downloadButton.bind(entity, 0)
    }

    /** The answer to entering the game's group, handled as the web page's enter_room is. */
    private fun enterRoom(bean: EnterChartBean?) {
        bean ?: return
        // 0 opens the room. -1 or an empty room list shows a system error. 109 asks for
        // confirmation first. Any other code shows the server's message.
        when (bean.code) {
            0 -> {
                val room = bean.dataList?.firstOrNull()
                if (room == null) {
                    ToastUtils.show(this, getString(R.string.string_system_error))
                    return
                }
                val nim = NimManager.getInstanceLazy()
                // Set before login2, so it is in place whenever that login succeeds. It clears
                // itself once the room opens, so a later login does not open this room again.
                nim.setSuccessListener(object : NimManager.LoginSuccessListener {
                    override fun onSuccess() {
                        ChartRoomActivity.jump(this@GameInfoActivity, room)
                        nim.setSuccessListener(null)
                    }
                })
                // the IM login comes before the room
                nim.login2(this, room.accid, room.token)
            }
            -1 -> ToastUtils.show(this, getString(R.string.string_system_error))
            // On confirm, an empty url leads to VerifyIDActivity with 1, otherwise to the given
            // web page; cancelling does nothing.
            109 -> NimConfirmDialog(this, object : OKDialog.Callback {
                override fun ok() {
                    if (TextUtils.isEmpty(bean.data.url)) VerifyIDActivity.jump(this@GameInfoActivity, 1)
                    else WebActivity.jump(this@GameInfoActivity, bean.data.url)
                }

                override fun no() {}
            }, bean.data.title, bean.data.content, BTApp.getInstances().getString(R.string.string_go_finish)).show()
            else -> ToastUtils.show(this, bean.message)
        }
    }

    private fun showFollow(follow: Int) {
        // Any value other than 1 reads as not followed.
        binding.attentionLayout.attionTv.text = getString(if (follow == 1) R.string.string_followed else R.string.string_follow)
    }

    private fun showReserve(reserved: Int) {
        reserveButton.text = getString(if (reserved == 1) R.string.string_ordered else R.string.string_order)
    }

    private fun share() {
        // Sharing does nothing before the game is loaded.
        val data = info ?: return
        ShareUtil.instance.showShareDialog(this, GameShareDialog.ShareListener { type ->
            when (type) {
                // 0 and 1 both go to WeChat, with the type passed on; 3 and any unlisted type do
                // nothing.
                0, 1 -> ShareUtil.instance.shareToWeChatAsImgUrl(this, data.shareUrl, data.gameName, data.gameName, data.gameIcon, type)
                2 -> ShareUtil.instance.copyToClipboard(this, data.shareUrl)
                4 -> ShareUtil.instance.shareToQq(this, data.shareUrl, data.gameIcon, data.gameName, data.gameName, 1, 2)
                5 -> ShareUtil.instance.shareImagesToQq(this, data.shareUrl, arrayListOf(data.gameIcon), data.gameName, data.gameName)
            }
        })
    }
}
