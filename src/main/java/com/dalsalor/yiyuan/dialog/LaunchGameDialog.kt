/*
 * A bottom-anchored dialog shows one game's launch gift, its download button and a 648 welfare
 * entry, all bound from the GameInfoResult and LaunchGiftBean passed to the secondary constructor.
 * onCreate sets up the window and registers with the EventBus, then runs initViews, bindGiftInfo
 * and setupButtons in that order. dismiss is where the dialog unregisters. Every click in the
 * layout reaches one OnGiftActionListener as an integer code. Claiming a gift is handed back to
 * the caller through OnGetGiftListener, and a login-result event opens the 648 page.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.download.DownloadManager
import app.download.callback.DownloadTracker
import app.util.AppHelper
import app.util.SpHelper
import app.util.StringUtils
import app.analytics.AppConstants
import app.analytics.AppLauncherHelper
import app.analytics.ClipboardUtils
import app.analytics.EventTracker
import app.widget.download.DownloadButtonStyler
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.main.LaunchGiftBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBinding
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Create this dialog through the secondary constructor. hostContext is lateinit and is read
 * throughout onCreate's path, and only that constructor assigns it.
 */
class LaunchGameDialog(context: Context) :
    Dialog(context, R.style.LaunchGameDialog) {

    /**
     * The binding is inflated at construction time so the secondary constructor can set gameInfo
     * and gift before onCreate attaches the root view.
     */
    private val binding = DialogLaunchGameBinding.inflate(layoutInflater)


    lateinit var hostContext: Context
    /**
     * This stays 0 unless the secondary constructor sets it. It keys the download lookup and every
     * tracking event.
     */
    private var gameId: Int = 0
    private var giftListener: OnGetGiftListener? = null
    /**
     * This tracks the pause/resume sequence so the start-download event fires only on a resume
     * that follows a pause. For statuses 1, 7, 1: the first 1 does nothing while the value is -1.
     * The 7 stores 7 and tracks a pause. The second 1 tracks a start and stores 1.
     */
    private var downloadState: Int = -1

    constructor(
        context: Context,
        result: GameInfoResult,
        launchGiftBean: LaunchGiftBean,
        gameId: Int,
        getGiftListener: OnGetGiftListener
    ) : this(context) {
        hostContext = context
        this.gameId = gameId
        binding.gameInfo = result
        binding.gift = launchGiftBean
        this.giftListener = getGiftListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        // Reassigning the attributes makes the dialog span the full width and wrap its content
        // height at the bottom of the screen.
        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setCanceledOnTouchOutside(false)
        // This registration lasts until dismiss, so loginSuccess can run at any point while the
        // dialog is open.
        EventBus.getDefault().register(this)
        initViews()
        bindGiftInfo()
        setupButtons()

    }

    /**
     * This runs on the main thread for the "login_result_data" tag. It opens the gift's url648
     * page with the host context and then closes the dialog.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(loginData: UserData){
        WebActivity.jump(hostContext,binding.gift?.getGiftVo?.url648)
        this.dismiss()

    }

    override fun dismiss() {
        super.dismiss()
        // Unregistering here pairs with the registration in onCreate, so a dismissed dialog stops
        // receiving login events.
        EventBus.getDefault().unregister(this)
    }

    fun initViews() {
        // Posted work runs after layout, when lineCount is known. If the game name wraps to two or
        // more lines, the bottom tag's margins are cleared.
        binding.tvWelfareDetail.post {
            if (binding.tvGameName.lineCount >= 2) {
                (binding.bottomTag.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                    binding.bottomTag.layoutParams = this
                }
            }
        }

        binding.tvWelfareDetail.post {
            // The line count is measured before the text is clamped to two lines. The "more" row
            // appears only when the full text needs three or more lines.
            if (binding.tvWelfareDetail.lineCount <= 2) {
                binding.llMoreWelfareDetail.visibility = View.GONE
            } else {
                binding.llMoreWelfareDetail.visibility = View.VISIBLE
            }
            binding.tvWelfareDetail.maxLines = 2
        }



        // These defaults apply first. setupDownload runs later from bindGiftInfo and replaces them
        // with state 0 and a size-bearing label when it creates a new entry.
        binding.download.setCurrentText(context.getString(R.string.string_download))
        binding.download.setState(12)
        binding.download.setOnCustomStyle(DownloadButtonStyler(hostContext))

        showTipAnimation()
    }


    fun showTipAnimation() {
        // When the stored flag is true, the tip icon is shown and wobbles once after a 2000 ms
        // delay. Otherwise the icon is hidden and a view event is tracked instead.
        if (SpHelper.getBoolean(
                hostContext,
                AppConstants.firstOpenLaunchGameDialogKey,
                false
            )
        ) {

            binding.ivTip.visibility = View.VISIBLE
            // The icon rotates between -5 and 5 degrees about its centre. Each pass takes 80 ms,
            // and with 4 reversing repeats there are 5 passes, about 400 ms in total.
            val rotateAnimation = RotateAnimation(
                -5f, 5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 80
                repeatMode = Animation.REVERSE
                interpolator = AccelerateInterpolator()
                repeatCount = 4
            }

            val set = AnimationSet(false)
            set.addAnimation(rotateAnimation)
            binding.ivTip.postDelayed({
                binding.ivTip.startAnimation(set)
            }, 2000)
        } else {
            EventTracker.trackHomeDetailsSecondOutstockView(gameId, binding.gameInfo?.data?.gameName)
            binding.ivTip.visibility = View.GONE

        }
    }

    fun setupButtons() {
        // Action codes: 1 closes, 2 expands the welfare text, 3 expands the usage text, 4 is the
        // copy button, 5 is the receive button and 6 is the 648 entry.
        binding.listener = object : OnGiftActionListener {
            override fun onAction(which: Int) {
                when (which) {
                    1 -> {
                        EventTracker.trackHomeDetailsCloseClick()
                        dismiss()
                    }
                    2 -> {
                        // A limit of 100 lines lifts the two-line clamp set after measuring. The
                        // "more" row is hidden because the text is now fully shown.
                        binding.tvWelfareDetail.maxLines = 100
                        binding.llMoreWelfareDetail.visibility = View.GONE
                        EventTracker.trackHomeDetailsMoreClick()
                    }
                    3 -> {
                        binding.tvUsage.maxLines = 100
                        binding.llMoreUsage.visibility = View.GONE
                    }
                    // For code 4, status 0 copies the gift code and shows the copied message.
                    // Status 2 reports out of stock. Any other status, or a null one, does
                    // nothing.
                    4 -> binding.gift?.getGiftVo?.status?.run {
                        when (this) {
                            0 -> {
                                ClipboardUtils.copyText(context, binding.gift?.getGiftVo?.code)
                                AppLauncherHelper.openAppLauncher(context, context.getString(R.string.toast_already_copy_in_clipboard))
                                binding.gift?.getGiftVo?.id?.let {
                                    EventTracker.trackHomeDetailsCopyClick(
                                        gameId, binding.gameInfo?.data?.gameName,
                                        it
                                    )
                                }
                            }
                            2 ->
                                AppLauncherHelper.openAppLauncher(context, context.getString(R.string.toast_gift_handed_out))
                        }
                    }
                    // For code 5, only status 1 hands claiming to the caller's listener. Status 2
                    // reports out of stock, and status 0 is ignored here.
                    5 -> binding.gift?.getGiftVo?.status?.run {
                        when (this) {
                            2 -> {
                                AppLauncherHelper.openAppLauncher(context, context.getString(R.string.toast_gift_handed_out))
                            }
                            1 -> {
                                giftListener?.onGetGift()
                                binding.gift?.getGiftVo?.id?.let {
                                    EventTracker.trackHomeDetailsReceiveCodeClick(
                                        gameId,
                                        binding.gameInfo?.data?.gameName,
                                        it
                                    )
                                }
                            }
                        }
                    }
                    6 -> {
                        // join648: 0 = not joined yet, 1 = already joined
                        if (binding.gift?.getGiftVo?.join648 == 0) {
                            EventTracker.trackHomeDetailsReceiveClick()
                            // The page opens only when the user is already logged in. loginSuccess
                            // opens the same url648 when a login result arrives.
                            if (AppHelper.checkLoginOrRedirect(hostContext)) {
                                WebActivity.jump(hostContext, binding.gift?.getGiftVo?.url648)
                            }
                        } else if (binding.gift?.getGiftVo?.join648 == 1) {
                            EventTracker.trackHomeDetailsViewClick()
                            if (AppHelper.checkLoginOrRedirect(hostContext)) {
                                // hostContext is cast to Activity here, so this branch needs the
                                // dialog to have been built with an Activity context.
                                MyGiftListActivity.jump(hostContext as Activity)
                            }
                        }
                    }
                }
            }
        }
    }


    internal fun bindGiftInfo() {
        // The download is set up before the gift is bound. bindGift dereferences gift with !!, so
        // a null gift throws at this point.
        setupDownload(binding.gameInfo)
        bindGift(binding.gift!!)
        binding.gift?.run {
            getGiftVo?.status?.let {
                EventTracker.trackHomeDetailsOutstockView(
                    this@LaunchGameDialog.gameId, binding.gameInfo?.data?.gameName,
                    it
                )
            }
            // A gift in status 1 is claimed automatically as soon as the dialog is created, not
            // only when the receive button is pressed.
            if (getGiftVo?.status == 1){
                giftListener?.onGetGift()
            }
        }

    }


    @SuppressLint("SetTextI18n")
    fun bindGift(it: LaunchGiftBean) {
        // This replaces the bound gift, so the click handlers read the new status afterwards. An
        // empty expiry date falls back to a fixed one-day usage text.
        binding.gift = it
        val expiryDate = it.getGiftVo.expiryDate
        binding.textView4.text =
            if (TextUtils.isEmpty(expiryDate)) hostContext.getString(R.string.string_use_limit_one_day) else expiryDate
        // gift status: 0 = code received, 1 = can be received, 2 = out of stock
        when (it.getGiftVo.status) {
            0 -> {
                binding.tvCopy.text = hostContext.getString(R.string.string_copy)
                binding.tvCopy.visibility = View.VISIBLE
                binding.ivAlready.visibility = View.VISIBLE
            }
            1 -> {
                binding.tvCopy.text = context.getString(R.string.string_get)
                binding.ivAlready.visibility = View.GONE

            }
            2 -> {
                binding.tvCopy.text = hostContext.getString(R.string.tip_stock_not_enough)
                binding.ivAlready.visibility = View.GONE
                // The dimming overlay is shown only for status 2, and nothing in this method hides
                // it again.
                binding.viewAlpha.visibility = View.VISIBLE

            }
        }

        if (binding.gift?.getGiftVo?.join648 == 0) {
            binding.tvGetNewGift.text = hostContext.getString(R.string.string_get_new_gift)
        } else if (binding.gift?.getGiftVo?.join648 == 1) {
            // Joined users get the orange styling and the "look/check" label. A join648 value
            // other than 0 or 1 leaves the layout defaults untouched.
            binding.viewBgNewGift.background = ContextCompat.getDrawable(hostContext, R.drawable.shape_ffffbb9c)
            binding.llBgNewGift.background = ContextCompat.getDrawable(hostContext, R.drawable.shape_gradient_border_ffbc9e_to_ff7932)
            binding.tvGetNewGift.background = ContextCompat.getDrawable(hostContext, R.drawable.shape_border_ff9a6c)
            binding.tvGetNewGift.text = hostContext.getString(R.string.tip_look_check)
            binding.tvGetNewGift.setTextColor(
                ContextCompat.getColor(hostContext, R.color.color_FFFF6824)
            )
        }
        binding.tvUsage.post {
            // This is the same measure-then-clamp step as the welfare text, applied to the usage
            // text.
            if (binding.tvUsage.lineCount <= 2) {
                binding.llMoreUsage.visibility = View.GONE
            } else {
                binding.llMoreUsage.visibility = View.VISIBLE
            }
            binding.tvUsage.maxLines = 2

        }
    }


    fun setupDownload(gameInfo: GameInfoResult?) {
        gameInfo?.data?.apply {
            // Without a download URL the method returns early and the button keeps initViews'
            // defaults.
            if (StringUtils.isNullOrEmpty(downloadUrl)) return
            var isNewEntry = false
            // An existing record for this gameId is reused as is. Otherwise a fresh one is built
            // from the game data with status 0 and marked as new.
            var downloadEntity = DownloadManager.getInstance(hostContext).findByGameId(this@LaunchGameDialog.gameId)
            if (downloadEntity == null) {
                downloadEntity = DownloadEntity()
                downloadEntity.gameId = this@LaunchGameDialog.gameId
                downloadEntity.url = downloadUrl
                downloadEntity.icon = gameIcon
                downloadEntity.status = 0
                downloadEntity.gameName = gameName
                downloadEntity.md5 = md5code
                downloadEntity.packageName = packageName

                isNewEntry = true
            }

            binding.download.setLaunchGameType(true)

            // download status: 0 = idle, 7 = paused, 1 = downloading
            binding.download.addListener(object : DownloadButton.EntityChangeListener {
                override fun onChanged(entity: DownloadEntity) {
                    // Status 0 refreshes the label. Statuses 7 and 1 drive the pause/resume
                    // tracking through downloadState.
                    when (entity.status) {
                        0 -> updateDownloadText()
                        7 -> {
                            downloadState = 7
                            EventTracker.trackHomeDetailsPauseDownloadClick()
                        }
                        1 -> {
                            if (downloadState == 7) {
                                downloadState = 1
                                EventTracker.trackHomeDetailsStartDownloadClick()
                            }
                        }
                    }
                }
            })
            // The entity is bound with a listener that ignores callbacks, so tracking here comes
            // only from the EntityChangeListener above.
            binding.download.bindWithLaunchType(downloadEntity, 0, true, NoOpDownloadListener)
            // A new entry is forced to state 0 and given the size label, because nothing has
            // reported a status for it yet.
            if (isNewEntry) {
                binding.download.setState(0)
                updateDownloadText()
            }
        }
    }

    private fun updateDownloadText() {
        // When a size is present it is appended in parentheses. For example, size "850M" makes the
        // label the download string followed by "(850M)". Otherwise the plain download string is
        // used.
        if (!StringUtils.isNullOrEmpty(binding.gameInfo?.data?.size)) {
            val downloadText = StringBuilder(context.getString(R.string.string_download)).apply {
                append('(')
                append(binding.gameInfo?.data?.size)
                append(")")
            }.toString()
            binding.download.setCurrentText(downloadText)
        } else {
            binding.download.setCurrentText(context.getString(R.string.string_download))
        }
    }


    /**
     * This satisfies the DownloadTracker parameter of bindWithLaunchType and deliberately does
     * nothing with its callbacks.
     */
    object NoOpDownloadListener : DownloadTracker {
        override fun growinIo(downloadInfo: DownloadEntity?, status: Int, message: String?) {
            // No Implementation To Do
        }
    }


    /**
     * The dialog calls this when a gift in status 1 is to be claimed, both automatically at bind
     * time and from the receive button.
     */
    interface OnGetGiftListener {
        fun onGetGift()
    }

    /**
     * This is the single click callback set on the binding. The integer values are listed in
     * setupButtons.
     */
    interface OnGiftActionListener {
        fun onAction(which: Int)
    }
}
