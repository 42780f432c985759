/*
 * Shows one gift's details for a game and lets the user claim it, copy its code or open a recharge
 * dialog that launches the downloaded game. onCreateView inflates the binding, wires click
 * handling, then initData registers two observers on GiftViewModel before asking it to load the
 * detail. The detail observer binds the loaded data and tracks a page view. The claim observer
 * handles the claim result: for type 0 it shows the code and reloads the detail, and for other
 * types it shows the recharge dialog. The game id, name and record id come from the host
 * activity's intent, while the gift id comes from fragment arguments.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.AppLauncherHelper
import app.analytics.EventTracker
import app.download.DownloadManager
import download.task.LaunchHandler
import app.util.AppHelper
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus

class GiftDetailFragment : BTBaseFragment(), View.OnClickListener {


    /**
     * On confirm, the game is launched and the fragment's dialog dismissed only when the download
     * entity's status is 3. Any other status leaves the dialog open and shows a hint toast.
     */
    class RechargeListener(private val entity: DownloadEntity,
                           private val fragment: GiftDetailFragment) : RechargeGiftDialog.Listener {
        override fun onConfirm() {
            if (entity.status == 3) {
                val handle = LaunchHandler(fragment.requireContext())
                handle.handle(entity)
                fragment.rechargeDialog?.dismiss()
            } else {
                fragment.showToast(fragment.getString(R.string.string_open_game_hint))
            }
        }

        override fun cancel() {
            fragment.rechargeDialog?.dismiss()
        }
    }

    /**
     * Lazy because requireActivity throws until the fragment is attached. A missing extra yields
     * -1.
     */
    private val gameId by lazy {
        requireActivity().intent.getIntExtra("game_id", -1)
    }

    private val gameName by lazy {
        requireActivity().intent.getStringExtra("game_name") ?: ""
    }

    private val giftRecordId by lazy {
        requireActivity().intent.getIntExtra("gift_record_id", -1)
    }

    /**
     * Set by newInstance. getInt yields 0 when the key is absent.
     */
    private val giftId: Int by lazy {
        requireArguments().getInt("gift_id")
    }

    private lateinit var binding: FragmentGiftDetailBinding
    private val viewModel: GiftViewModel by viewModels()

    /**
     * Held so RechargeListener can dismiss it. It is replaced on each successful
     * showRechargeDialog call.
     */
    private var rechargeDialog: RechargeGiftDialog? = null

    private fun setupViews() {
        // With no back stack entries this fragment is the root, so the whole activity is closed
        // instead of popping.
        binding.titleLayout.setBackListener(View.OnClickListener {
            if ((parentFragmentManager.backStackEntryCount) == 0) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        })

        binding.actionButton.setOnClickListener(this)
        binding.codeText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
    }

    private fun initData() {
        // Bound to viewLifecycleOwner so both observers detach when the view is destroyed. They
        // are registered before the load request below.
        viewModel.giftDetailLiveData.observe(viewLifecycleOwner, createDetailObserver())
        viewModel.detailGiftLiveData.observe(viewLifecycleOwner, createGiftObserver())

        viewModel.loadGiftDetail(giftId, giftRecordId)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_copy -> {
                // Uses the last loaded detail. Nothing happens before one arrives, and clipboard
                // failures are only printed.
                viewModel.giftDetailLiveData.value?.let {
                    try {
                        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("Label", it.giftDetailVo.giftCode)
                        clipboard.setPrimaryClip(clipData)
                        AppLauncherHelper.openAppLauncher(context, getString(R.string.toast_already_copy))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.get -> {
                // Stops here whenever checkLoginOrRedirect returns false.
                if (!AppHelper.checkLoginOrRedirect(requireContext())) {
                    return
                }

                viewModel.giftDetailLiveData.value?.let {
                    it.giftDetailVo?.apply {
                        // Type 0 sends a claim request whose result reaches createGiftObserver.
                        // Other types skip the request and open the recharge dialog directly.
                        if (it.giftDetailVo.type == 0) {
                            viewModel.loadGift(gamename, gameId, true, this@GiftDetailFragment.giftId, true)
                        } else {
                            showRechargeDialog()
                        }
                    }
                }
            }
            R.id.history -> {
                // Tracking needs a loaded detail, but the jump to the gift list happens either
                // way.
                viewModel.giftDetailLiveData.value?.let {
                    it.giftDetailVo?.apply {
                        EventTracker.trackGiftRecordsButtonClick(gamename, gameId, this@GiftDetailFragment.giftId)
                    }
                }
                MyGiftListActivity.jump(requireActivity())
            }
        }
    }

    private fun createGiftObserver(): Observer<GetGiftBean> {
        return Observer<GetGiftBean> {
            // 0 means success, -1 shows a generic system-error string, and any other code shows
            // the server's message.
            when (it.code) {
                0 -> {
                    // Broadcasts an empty payload tagged RECEIVER_GIFT to EventBus subscribers.
                    EventBus.getDefault().post("", "RECEIVER_GIFT")
                    if (it.getGiftVo.type == 0) {
                        GiftCopyDialog(requireContext(), it.getGiftVo.code) { _ ->
                            EventTracker.trackGiftDetailsCopyClick(gameName, gameId, it.getGiftVo.id)
                        }.show()
                        // Reloads the detail so the bound view reflects the claimed gift.
                        viewModel.loadGiftDetail(giftId, giftRecordId)
                    } else {
                        showRechargeDialog()
                    }

                }
                -1 -> {
                    showToast(getString(R.string.string_system_error))
                }
                else -> {
                    showToast(it.message)
                }
            }
        }
    }

    private fun showRechargeDialog() {
        // apply returns the non-null entity, so the elvis toast runs only when no download record
        // exists for gameId.
        DownloadManager.getInstance(requireContext())
                .findByGameId(gameId)?.apply {
                    rechargeDialog = RechargeGiftDialog(requireContext(),
                            RechargeListener(this, this@GiftDetailFragment))
                    rechargeDialog?.show()
                } ?: showToast(getString(R.string.string_open_game_hint))
    }

    private fun createDetailObserver(): Observer<GiftDetailBean> {
        return Observer<GiftDetailBean> {
            when (it.code) {
                0 -> {
                    // A success response without detail data is ignored: no binding and no
                    // tracking.
                    if (it.giftDetailVo == null) return@Observer
                    binding.giftDetailVo = it.giftDetailVo
                    EventTracker.trackGiftDetailsPageview(it.giftDetailVo.gamename,
                            it.giftDetailVo.gameId, giftId)
                }
                -1 -> {
                    showToast(getString(R.string.string_system_error))
                }
                else -> {
                    showToast(it.message)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before setupViews and initData, since both dereference the
        // lateinit field.
        binding = FragmentGiftDetailBinding.inflate(inflater, container, false)

        setupViews()
        initData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * For example, newInstance(42) stores gift_id = 42, which the lazy giftId reads on first
         * use.
         */
        fun newInstance(giftId: Int): GiftDetailFragment {
            val arg = Bundle()
            arg.putInt("gift_id", giftId)
            return GiftDetailFragment().apply {
                arguments = arg
            }
        }
    }
}
