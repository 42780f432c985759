/*
 * Lets a logged-in user buy platform coins, picking an amount either from a three-column grid of
 * preset tiles or by typing it. Each amount change reloads the pay types through
 * OverSeaPayViewModel, and the payTypeList observer then asks for the fee of the selected channel.
 * The recharge button sends the amount and the last fetched fee to RechargeViewModel; its response
 * stores orderId and opens the pay URL. When the screen resumes with a non-empty orderId,
 * QueryViewModel checks the order, and its result either finishes the activity or shows the
 * message, then clears orderId. One loading dialog is shown before each request and dismissed by
 * the observers or by the error callback.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.pay.PayTypeBean
import com.dalsalor.yiyuan.databinding.ActYyrechargeBinding
import com.dalsalor.yiyuan.dialog.MyCardPayListDialog
import com.dalsalor.yiyuan.dialog.PaySelectLoadingDialog
import com.dalsalor.yiyuan.dialog.PtbRechargeTipDialog
import com.dalsalor.yiyuan.dialog.TipChannelDesDialog
import com.dalsalor.yiyuan.main.user.adapter.RCAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.OverSeaPayViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.QueryViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.RechargeViewModel
import com.dalsalor.yiyuan.utils.PayUtil
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.net.model.ErrorView
import app.util.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

@SuppressLint("SetTextI18n")
class YYRechargeActivity : BaseActivity(){

    var adapter: RCAdapter? = null
    private lateinit var binding: ActYyrechargeBinding
    /**
     * Coin amount currently chosen, set by a tile click or by typing; the recharge button refuses
     * values below 10.
     */
    var ptb = 0
    /**
     * Index into the pay type list last chosen in payTypeView; it is used to re-mark that entry
     * after the list is reloaded.
     */
    private var selectedPayTypeIndex = 0
    /**
     * An empty value means no pending order; it is set from the recharge response and cleared once
     * the status query answers.
     */
    private var orderId = ""
    /**
     * Item code picked in the MyCard dialog for the special pay type, otherwise empty; it is sent
     * with the fee and recharge requests.
     */
    private var myCardItemCode = ""
    private lateinit var mOverSeaPayViewModel: OverSeaPayViewModel
    private lateinit var mViewModel: RechargeViewModel
    private lateinit var queryVm: QueryViewModel
    private var tipChannelDialog: TipChannelDesDialog? = null
    private var loadingDialog: PaySelectLoadingDialog? = null
    private var myCardPayListDialog: MyCardPayListDialog? = null
    private var mEditPtbLastTime: Long = 0
    /**
     * Main-looper handler that runs the debounced fee query; its pending callback is removed in
     * onDestroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActYyrechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending debounced query so queryPayFee cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog while the screen is left, for example while the external pay
        // page is open.
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackEventSimple("moneyrecharge_pageview_count", "平台币充值浏览量")
        // A stored orderId means a payment was started earlier; the status is queried 800 ms after
        // resuming.
        if (!orderId.isEmpty()) {
            showLoading()
            lifecycleScope.launch(Dispatchers.Main) {
                delay(800)
                queryVm.queryOrderStatus(orderId)
            }
        }
    }

    override fun initViewProperty() {
        val userData = AppHelper.getUserData()
        if (userData != null) {
            binding.account.text = getString(R.string.xml_recharge_account, userData.username)
            binding.tvBalance.text = getString(R.string.string_my_balance, userData.ttbAmount.toString())
            binding.tvGivePtb.text = getString(R.string.string_my_giveptb, userData.givePtb.toString())
        }

        mViewModel = ViewModelProvider(this).get(RechargeViewModel::class.java)
        queryVm = ViewModelProvider(this).get(QueryViewModel::class.java)
        mOverSeaPayViewModel = ViewModelProvider(this).get(OverSeaPayViewModel::class.java)

        binding.list.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // The tile callback multiplies the tile amount by ten, so a tile of 5 gives ptb 50. It
        // then empties the input field, which runs the text watcher, and requests new fees.
        adapter = RCAdapter(this) { amount ->
            ptb = amount * 10
            binding.price.setText("")
            binding.price.clearFocus()
            hideKeyboard(this)
            EventTracker.trackRechargeCountClick(ptb)
            queryPayFee()
        }
        binding.list.adapter = adapter

        bindListeners()
    }

    private fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.price.setBackgroundResource(R.drawable.bg_round_2_gray511)
                    return
                }

                // Typing deselects the preset tile, so clearing the field later can fall back to
                // the first tile.
                adapter?.selectedIndex = -1
                binding.price.setBackgroundResource(R.drawable.bg_round_2_gray521)

                val ptbAmountText = binding.price.text.toString().trim()
                ptb = ptbAmountText.toInt()
                mEditPtbLastTime = System.currentTimeMillis()

                EventTracker.trackRechargeCountClick(ptb)
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    // Only when no tile is selected, meaning a typed amount was in use, does an
                    // emptied field reselect tile 0, take its amount and request fees at once.
                    adapter?.takeIf { it.selectedIndex == -1 }?.run {
                        selectedIndex = 0
                        notifyItemChanged(0)
                        ptb = getAmount(0)
                        queryPayFee()
                    }
                } else {
                    // Debounce: each edit removes the pending runnable and posts it again for 800
                    // ms, so typing 1, 10, 100 quickly gives one query for 100. An amount of 0
                    // posts nothing.
                    if (ptb > 0) {
                        mHandler.removeCallbacks(mRunnable)
                        mHandler.postDelayed(mRunnable,  800)
                    }
                }
            }
        })

        binding.btnRecharge.setOnClickListener {
            if (binding.payTypeView.selectBean == null) {
                ToastUtils.show(this, getString(R.string.please_select_pay))
                return@setOnClickListener
            }
            if (ptb >= 10) {
                val requestPayType = getRequestPayType()
                EventTracker.trackRechargePayButtonClick(ptb, requestPayType)
                // Uses the last fee held by payFree; if no fee has arrived yet, the click sends
                // nothing.
                val payFree = mOverSeaPayViewModel.payFree.value
                if (payFree != null) {
                    showLoading()
                    mViewModel.requestRecharge(ptb, payFree.currencyMoney, payFree.payFee, payFree.payChannelId, myCardItemCode, createPayCallback())
                }
            } else {
                showToast_(getString(R.string.toast_need_at_least_ten))
            }
        }

        binding.ivChannelTip.setOnClickListener {
            // Keeps a single channel-tip dialog, closing it before showing it again.
            tipChannelDialog?.dismiss()
            if (tipChannelDialog == null) {
                tipChannelDialog = TipChannelDesDialog(this)
            }
            tipChannelDialog?.show()
        }

        setupPayTypeList()

        findViewById<TextView>(R.id.czmx).setOnClickListener {
            RechargedListActivity.start(this)
        }

        findViewById<ImageView>(R.id.iv_rules).setOnClickListener {
            PtbRechargeTipDialog(this).show()
        }

        // Order status result: code 0 posts the change_userinfo and ttb_recharge_change events and
        // closes the screen. In both outcomes orderId is cleared, so the next onResume does not
        // query again.
        queryVm.data.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                showToast(getString(R.string.toast_recharge_success))
                showToast("充值成功")
                EventBus.getDefault().post("change_userinfo","change_userinfo")
                EventBus.getDefault().post("","ttb_recharge_change")
                finish()
            } else {
                showToast(it.message)
            }
            orderId = ""
        }
        // orderId is stored before the pay URL opens, so that returning to the screen triggers the
        // status query in onResume.
        mViewModel.data.observe(this) { wrapData ->
            wrapData?.data?.data?.let {
                orderId = it.orderId
                startPay(it.param)
            }
        }
        // When the remembered index is past the end of the new list (index 3 with two entries),
        // the list is only shown and no fee is requested.
        mOverSeaPayViewModel.payTypeList.observe(this) {
            if (it.size > selectedPayTypeIndex) {
                // 特殊支付方式不去计算手续费
                if (binding.payTypeView.isSpecialType(selectedPayTypeIndex)) {
                    dismissLoading()
                    binding.payTypeView.setData(it)
                    return@observe
                }

                // The flag is set on the bean before setData so the view draws the remembered
                // choice; the fee request then uses that selection.
                it[selectedPayTypeIndex].isSelect = true
                binding.payTypeView.setData(it)
                getPayFree()
            } else {
                dismissLoading()
                binding.payTypeView.setData(it)
            }
        }
        mOverSeaPayViewModel.payFree.observe(this) {
            dismissLoading()
            // Shows the currency symbol joined with the amount, followed by the formatted fee
            // line.
            binding.tvPayMoney.text = it.currencyShort + it.currencyMoney
            binding.tvServiceCharge.text = String.format(getString(R.string.string_rate_money), it.currencyShort, it.payFee)
        }

        // First load of pay types and fee for the starting ptb, run once the observers are
        // attached.
        queryPayFee()
    }

    /**
     * Pay type for tracking only; it falls back to 2 when nothing is selected.
     */
    private fun getRequestPayType() = binding.payTypeView.selectBean?.getRequestPayType() ?: 2

    /**
     * 输入停止后延迟查询支付方式
     */
    private val mRunnable = Runnable {
        queryPayFee()
    }

    /**
     * Only the pay type list is requested here; the fee follows when the payTypeList observer
     * calls getPayFree.
     */
    private fun queryPayFee() {
        showLoading()
        mOverSeaPayViewModel.loadPayTypesByTtb(ptb, createPayCallback())
    }

    /**
     * Sends nothing when no pay type is selected in payTypeView.
     */
    fun getPayFree() {
        binding.payTypeView.selectBean?.let {
            mOverSeaPayViewModel.requestPayFeeByTtb(ptb, it.payChannelId, myCardItemCode, createPayCallback())
        }
    }

    private fun startPay(payParam: String?) {
        // A missing pay parameter skips the jump, and orderId stays as already set.
        payParam?:return
        PayUtil.getInstance().jumpToPayUrl(payParam, this)
    }

    private fun setupPayTypeList() {
        // Special types open the MyCard sub-list, and the fee is fetched only after a card item is
        // picked; other types fetch the fee at once.
        binding.payTypeView.setOnSelectListener { index ->
            selectedPayTypeIndex = index
            if (binding.payTypeView.isSpecialType(index)) {
                val payTypeBean = binding.payTypeView.getPayTypeAt(index)
                payTypeBean?: return@setOnSelectListener
                // Any previous MyCard dialog is closed and replaced by one built from this bean's
                // myCardPays.
                if (myCardPayListDialog?.isShowing == true) {
                    myCardPayListDialog!!.dismiss()
                }
                myCardPayListDialog = null
                myCardPayListDialog = MyCardPayListDialog(this, payTypeBean.myCardPays, object: MyCardPayListDialog.OnCardPaySelectListener {
                    override fun onSelect(pays: PayTypeBean.MyCardPays) {
                        myCardItemCode = pays.itemCode
                        binding.payTypeView.updateSpecialContent(index, getString(R.string.xml_my_card_show_content, pays.payName))
                        showLoading()
                        getPayFree()
                    }

                    // Closing the dialog without a choice clears the selection and blanks the
                    // amount and fee texts.
                    override fun close() {
                        binding.payTypeView.clearSelection()
                        binding.tvPayMoney.text = ""
                        binding.tvServiceCharge.text = String.format(getString(R.string.string_rate_money),"","")
                    }
                })
                myCardPayListDialog?.show()
            } else {
                // Clears any earlier MyCard item so its code is not sent with a different channel.
                myCardItemCode = ""
                showLoading()
                getPayFree()
            }
        }
    }

    private fun showLoading() {
        // The loading dialog is created once and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = PaySelectLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun hideKeyboard(activity: Activity?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.price.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun initData() {

    }

    /**
     * A new callback is made per request; on error it hides the loading dialog and shows the
     * message through the activity's showErrorMsg.
     */
    private fun createPayCallback(): ErrorView<String> = object : ErrorView<String> {
        override fun showErrorMsg(errorMsg: String?) {
            dismissLoading()
            this@YYRechargeActivity.showErrorMsg(errorMsg)
        }
    }

    companion object {
        fun launch(activity: Activity?) {
            // Starts the activity only when the login check passes; otherwise it returns without
            // starting anything.
            if (!AppHelper.checkLoginOrRedirect(activity)) {
                return
            }
            val intent = Intent(activity, YYRechargeActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
