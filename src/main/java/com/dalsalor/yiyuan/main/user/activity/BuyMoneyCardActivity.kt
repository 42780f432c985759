/*
 * Runs the purchase screen for a card. It loads the cards, then loads the pay types for the
 * selected card, then requests the fee for the selected pay type. The pay button creates a
 * recharge order from the fee data and opens the returned pay URL. When the screen resumes with an
 * order id set, it queries that order's status, and success finishes the screen. The shared fields
 * selectPayType, itemCode, orderId and adapter carry state between these steps. Loading is shown
 * before each request and hidden by the matching observer, by errorCallback or by onPause.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.databinding.ActMoneyBuyBinding
import com.dalsalor.yiyuan.dialog.MyCardPayListDialog
import com.dalsalor.yiyuan.dialog.PaySelectLoadingDialog
import com.dalsalor.yiyuan.dialog.TipChannelDesDialog
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardListAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.OverSeaPayViewModel
import com.dalsalor.yiyuan.utils.PayUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.net.model.ErrorView
import app.util.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * Description: 购买月卡/周卡页面
 */
class BuyMoneyCardActivity : BaseActivity() {

    /**
     * Inflated in onCreate, and dereferenced with !! in several places afterwards.
     */
    var binding: ActMoneyBuyBinding? = null

    /**
     * When true, onPaySuccess only finishes: it posts no events and does not open
     * MoneyCardActivity.
     */
    private var isWeb = false

    companion object {

        /**
         * Launches nothing if the login check fails. The index is handed to MoneyCardListAdapter
         * as its initial position, and the transition animation is disabled on both open and
         * finish.
         */
        fun start(act: Activity, index: Int, isWeb: Boolean = false) {
            if (!AppHelper.checkLoginOrRedirect(act)) {
                return
            }
            val intent = Intent(act, BuyMoneyCardActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("isWeb", isWeb)
            act.startActivity(intent)
            act.overridePendingTransition(0, 0)
        }
    }

    private var adapter: MoneyCardListAdapter? = null

    /**
     * Position in the pay type list of the last chosen type. The payTypeList observer resets it to
     * 0 when it points past the end of a new list.
     */
    var selectPayType: Int = 0

    private var tipChannelDialog: TipChannelDesDialog? = null

    private var loadingDialog: PaySelectLoadingDialog? = null

    private var myCardPayListDialog: MyCardPayListDialog? = null

    val viewModel: MoneyCardViewModel by viewModels()

    /**
     * Set when a recharge order is created. While it is non-empty, every onResume queries its
     * status. It is cleared after any status response, whether or not that response is a success.
     */
    private var orderId: String = ""

    /**
     * 海外支付流程ViewModel
     * 用于获取支付方式列表、获取支付手续费
     */
    val overSeaPayViewModel: OverSeaPayViewModel by viewModels()

    // 具体的卡片code
    var itemCode = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActMoneyBuyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        WXAPIFactory.createWXAPI(this, null)
        val index = intent.getIntExtra("index", 0)
        isWeb = intent.getBooleanExtra("isWeb", false)
        // Dismisses any visible tip dialog, then shows the same instance again, creating it only
        // on the first click.
        binding?.channelTip?.setOnClickListener {
            tipChannelDialog?.dismiss()
            this.tipChannelDialog = tipChannelDialog ?: TipChannelDesDialog(this@BuyMoneyCardActivity)
            tipChannelDialog?.show()
        }

        // Receives the result of queryInvestCardOrderStatus. Only code 0 counts as paid. The order
        // id is cleared in both cases, so a later resume does not query the same order again.
        viewModel.investCardStatus.observe(this, {
            dismissLoading()
            if (it.code == 0) {
                showToast(getString(R.string.toast_buy_success))
                onPaySuccess()
            }
            orderId = ""
        })

        viewModel.cardList.observe(this, callback(binding!!, index))

        // The order id is stored before the pay URL is opened, so the onResume that follows the
        // return from payment can query it.
        viewModel.rechargeWrapData.observe(this) {
            if (it != null) {
                val data = it.data.data

                data?.let {
                    orderId = data.orderId
                    jumpToPay(it.param)
                }
            }
        }

        /**
         * 获取支付方式列表
         */
        overSeaPayViewModel.payTypeList.observe(this) {
            // The selected index is checked against the list size, so a shorter list for a new
            // card never indexes out of range; an index past its end falls back to the first type,
            // and an empty list is shown with the loading hidden.
            if (it.size <= selectPayType) selectPayType = 0
            if (it.size > selectPayType) {
                // For a special type, no entry is marked selected and no fee is requested here.
                // The fee waits until an item is chosen in the dialog that onPayTypeSelected
                // opens.
                if (binding!!.payTypeView.isSpecialType(selectPayType)) {
                    dismissLoading()
                    binding?.payTypeView?.setData(it)
                } else {
                    // The remembered type is marked selected before setData. getPayFree reads the
                    // view's selectBean and does nothing when that is null.
                    it[selectPayType].isSelect = true
                    binding?.payTypeView?.setData(it)
                    getPayFree()
                }
            } else {
                dismissLoading()
                binding?.payTypeView?.setData(it)
            }
        }

        /**
         * 接口获取手续费
         */
        overSeaPayViewModel.payFree.observe(this) {
            dismissLoading()
            binding?.let { binding ->
                binding.payMoney?.text = it.currencyShort + it.currencyMoney
                binding.payRate?.let { view ->
                    val format = String.format(getString(R.string.string_rate_money), it.currencyShort, it.payFee)
                    view.text = format
                }
            }
        }

        // Starts the chain of events: cardList, then callback, then loadPayTypes, then
        // payTypeList, then getPayFree, then payFree.
        viewModel.loadMoneyCards(this)
    }

    override fun initViewProperty() {
        setForbidStartActivityAnimation(true)
        // 选择支付方式
        binding!!.payTypeView.setOnSelectListener {
            onPayTypeSelected(it)
        }

        /**
         * 点击支付
         */
        binding!!.payButton.setOnClickListener {
            // This local shadows the field: it holds the selected bean, not an index.
            val selectPayType = binding!!.payTypeView.selectBean
            if (selectPayType == null) {
                ToastUtils.show(this, getString(R.string.please_select_pay))
                return@setOnClickListener
            }
            val currentPayType = currentPayType()

            // Only card types 1 and 2 are tracked. Any other type still recharges, just without an
            // event.
            adapter?.let {
                if (it.selectedCardType == 1) {
                    EventTracker.trackCardPayButtonPageview(currentPayType, "周卡")
                }
                if (it.selectedCardType == 2) {
                    EventTracker.trackCardPayButtonPageview(currentPayType, "月卡")
                }

                // The recharge uses the amount, fee and channel from the last fee response. If no
                // fee has loaded yet, the click does nothing and shows no message.
                overSeaPayViewModel.payFree.value?.let { payFree ->
                    showLoading()
                    viewModel.recharge(
                        it.selectedCardId,
                        payFree.currencyMoney,
                        payFree.payFee,
                        payFree.payChannelId,
                        itemCode,
                        errorCallback()
                    )
                }
            }
        }
    }

    /**
     * 海外第一步： 加载当前卡片对应的支付方式
     */
    fun loadPayTypes() {
        // The loading shown here is hidden by the payTypeList observer or by errorCallback.
        showLoading()
        adapter?.let {
            overSeaPayViewModel.loadPayTypesByCard(it.getCurrentCardId(), errorCallback())
        }
    }

    /**
     * 海外第二步： 创建充值订单成功后，拿到一个param，拿支付参数进行支付
     */
    fun jumpToPay(url: String?) {
        if (url == null) {
            return
        }
        PayUtil.getInstance().jumpToPayUrl(url, this)
    }

    @SuppressLint("SetTextI18n")
    fun callback(mBinding: ActMoneyBuyBinding, index: Int): Observer<List<MoneyCardBean>> = Observer { list ->
        list?.let {
            mBinding.loading.visibility = View.GONE
            mBinding.list.layoutManager = LinearLayoutManager(this)
            adapter = MoneyCardListAdapter(this, it, index)
            adapter?.apply {
                setOnSelectListener(object : MoneyCardListAdapter.SelectListener {
                    override fun onSelected() {
                        loadPayTypes()
                    }
                })
            }
            mBinding.list.adapter = adapter

            loadPayTypes()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Leaving for the pay page pauses the screen, which hides any loading still shown from the
        // recharge request.
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackEventSimple("card_pay_pageview", "省钱卡-支付页-浏览量")
        // Waits 800 ms on the main dispatcher, then queries the order. lifecycleScope cancels the
        // wait if the screen is destroyed, and the result arrives through investCardStatus.
        if (!TextUtils.isEmpty(orderId)) {
            showLoading()
            lifecycleScope.launch(Dispatchers.Main) {
                delay(800)
                viewModel.queryInvestCardOrderStatus(orderId, errorCallback())
            }
        }
    }

    /**
     * 当前选中的支付类型
     */
    fun currentPayType(): Int {
        // Falls back to 2 when no pay type is selected.
        return binding?.payTypeView?.selectBean?.getRequestPayType() ?: 2
    }

    fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun onPaySuccess() {
        if (!isWeb) {
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
            EventBus.getDefault().post("", "buymoneycardsucc")
            MoneyCardActivity.start(this)
        }
        finish()
    }

    /**
     * Stores the index first, even when the special branch returns early. A special type opens the
     * item dialog and requests no fee. Any other type clears itemCode so that a code picked under
     * a special type is not sent, then requests the fee.
     */
    fun onPayTypeSelected(index: Int) {
        this.selectPayType = index
        val currentBinding = binding
        if (currentBinding != null && currentBinding.payTypeView.isSpecialType(index)) {
            val payTypeBean = currentBinding.payTypeView.getPayTypeAt(index) ?: return

            myCardPayListDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            // Setting the field to null makes the following ?: always build a new dialog with the
            // current type's myCardPays.
            myCardPayListDialog = null

            myCardPayListDialog = myCardPayListDialog ?: MyCardPayListDialog(
                this,
                payTypeBean.myCardPays,
                MyCardPayCallback(currentBinding, this, index)
            )
            myCardPayListDialog?.show()
            return
        }
        this.itemCode = ""
        showLoading()
        getPayFree()
    }

    /**
     * 接口调用手续费
     */
    fun getPayFree() {
        val selectBean = binding?.payTypeView?.selectBean ?: return
        adapter?.let {
            overSeaPayViewModel.requestPayFeeByCard(it.getCurrentCardId(), selectBean.payChannelId, itemCode, errorCallback())
        }
    }

    fun showLoading() {
        // Creates one dialog lazily and reuses it on every later call.
        loadingDialog = loadingDialog ?: PaySelectLoadingDialog(this)
        loadingDialog?.show()
    }

    /**
     * Each call returns a new handler, which hides loading before passing the message to the
     * activity's showErrorMsg.
     */
    fun errorCallback(): ErrorView<String> = object : ErrorView<String> {
        override fun showErrorMsg(errorMsg: String) {
            dismissLoading()
            this@BuyMoneyCardActivity.showErrorMsg(errorMsg)
        }
    }
}
