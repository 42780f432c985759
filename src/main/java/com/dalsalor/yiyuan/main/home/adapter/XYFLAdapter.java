/*
 * Builds the pages of a ViewPager, one per game card, each showing the game's tags, up to two
 * vouchers and its server-opening text, and lets the user open the game or claim a voucher.
 * instantiateItem inflates and binds a page, adds it to the container and returns its root view as
 * the page key; isViewFromObject compares that key by identity and destroyItem removes it. Each
 * voucher claim button runs a login check, then an analytics event, then claimVoucher.
 * claimVoucher sends the request off the main thread and updates the tapped voucher's views when
 * it succeeds. Every claim shares one entry in requestDisposables, so starting a claim cancels any
 * claim still in flight from any page.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.databinding.ItemXyflBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.ToastUtils;

import app.util.AppHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XYFLAdapter extends PagerAdapter {

    /**
     * Used to inflate pages, resolve colors, drawables and strings, show toasts and open the game
     * detail screen.
     */
    public Context context;
    /**
     * Backing list for the pages. getCount reads its size and instantiateItem reads the item at
     * the page's position, so it must not be null.
     */
    public List<RecommendResultBean.CardGameListBean> cardGames;
    /**
     * Holds the running claim request, which claimVoucher stores and reads under one fixed
     * endpoint key, so at most one claim is tracked at a time.
     */
    public HashMap<String, Disposable> requestDisposables = new HashMap<>();

    /**
     * Only forwarded, together with sourceName, to the card-click analytics event.
     */
    public int sourceType = -1;
    public String sourceName = "";

    public XYFLAdapter(Context context, List<RecommendResultBean.CardGameListBean> cardGames, int sourceType, String sourceName) {
        this.context = context;
        this.cardGames = cardGames;
        this.sourceType = sourceType;
        this.sourceName = sourceName;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the root view that instantiateItem added. The object is that same view because
        // instantiateItem returns it as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE for every page makes the ViewPager destroy and rebuild all
        // existing pages on notifyDataSetChanged, so a changed cardGames list is re-bound instead
        // of keeping old pages.
        return POSITION_NONE;
    }

    /**
     * view 和 object 是否是一对 同时不能为null
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key object, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return cardGames.size();
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        final RecommendResultBean.CardGameListBean gameListBean = cardGames.get(position);

        // Inflated without a parent; the root is attached by container.addView at the end of this
        // method.
        final ItemXyflBinding xyflBinding = ItemXyflBinding.inflate(LayoutInflater.from(context));
        // Hands the bean to the data-binding layout, while the fields set by hand below are filled
        // from the same bean.
        xyflBinding.setBean(gameListBean);

        // Tapping the game area records the click with this adapter's source type and name, then
        // opens the detail screen for the card's game id.
        xyflBinding.gameInfoLayout.setOnClickListener(v -> {
            //后续埋点
            EventTracker.trackCouponCardClick(sourceType, sourceName, gameListBean.getGameId(), gameListBean.getGameName(), 2);
            GameInfoActivity.jump(context, gameListBean.getGameId());
        });

        //标签
        if (gameListBean.getTagList() != null) {
            // Shows at most two tags. Three or more fall into the default branch, which joins only
            // the first two, e.g. [RPG, Card, MMO] gives "RPG | Card". A null or empty list leaves
            // tvTag as inflated.
            switch (gameListBean.getTagList().size()) {
                case 0:
                    break;
                case 1:
                    xyflBinding.tvTag.setText(gameListBean.getTagList().get(0));
                    break;
                default://2个
                    String tagString = gameListBean.getTagList().get(0) + " | " + gameListBean.getTagList().get(1);
                    xyflBinding.tvTag.setText(tagString);
                    break;
            }
        }

        //代金券列表
        switch (gameListBean.getVoucherList().size()) {
            case 0: //全部隐藏
                xyflBinding.voucherLayout1.setVisibility(View.INVISIBLE);
                xyflBinding.voucherLayout2.setVisibility(View.INVISIBLE);
                break;

            case 1: //只有一个代金券
                xyflBinding.voucherLayout1.setVisibility(View.VISIBLE);
                xyflBinding.voucherLayout2.setVisibility(View.INVISIBLE);

                // Status 2 keeps the voucher block and claim button enabled with the highlight
                // color. Status 1 disables them and greys the amount. Any other status does the
                // same and also swaps the claim button background to iv_none_voucher.
                if (gameListBean.getVoucherList().get(0).getCurrentStatus() == 2) {
                    xyflBinding.llVoucher1.setEnabled(true);
                    xyflBinding.tvReceive1.setEnabled(true);
                    xyflBinding.tvMoneySymbol1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                    xyflBinding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                } else if (gameListBean.getVoucherList().get(0).getCurrentStatus() == 1) {
                    xyflBinding.llVoucher1.setEnabled(false);
                    xyflBinding.tvReceive1.setEnabled(false);
                    xyflBinding.tvMoneySymbol1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                    xyflBinding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                } else {
                    xyflBinding.llVoucher1.setEnabled(false);
                    xyflBinding.tvReceive1.setEnabled(false);
                    xyflBinding.tvMoneySymbol1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                    xyflBinding.tvReceive1.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_none_voucher));
                    xyflBinding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                }

                // With one voucher, the remaining count is appended to the string_left text, e.g.
                // a surplus of 5 gives string_left followed by 5.
                xyflBinding.tvSurplus1.setText(context.getString(R.string.string_left) + gameListBean.getVoucherList().get(0).getSurplus());

                // Concatenating with "" makes the amount a string for setText.
                xyflBinding.tvMinusMoney1.setText("" + gameListBean.getVoucherList().get(0).getMinusMoney());

                if (gameListBean.getVoucherList().get(0).getType() == 1) { //满减
                    // Type 1 fills the string_voucher_user_reason format with the voucher's arrive
                    // money; every other type shows the fixed string_any_money_can_use text.
                    xyflBinding.tvCondition1.setText(String.format(BTApp.getInstances().getString(R.string.string_voucher_user_reason), gameListBean.getVoucherList().get(0).getArriveMoney()));
                } else { //通用
                    xyflBinding.tvCondition1.setText(BTApp.getInstances().getString(R.string.string_any_money_can_use));
                }

                break;

            default: //两个
                xyflBinding.voucherLayout1.setVisibility(View.VISIBLE);
                xyflBinding.voucherLayout2.setVisibility(View.VISIBLE);

                // Slot 1 uses the same status rules as the single-voucher case.
                if (gameListBean.getVoucherList().get(0).getCurrentStatus() == 2) {
                    xyflBinding.llVoucher1.setEnabled(true);
                    xyflBinding.tvReceive1.setEnabled(true);
                    xyflBinding.tvMoneySymbol1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                    xyflBinding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                } else if (gameListBean.getVoucherList().get(0).getCurrentStatus() == 1) {
                    xyflBinding.llVoucher1.setEnabled(false);
                    xyflBinding.tvReceive1.setEnabled(false);
                    xyflBinding.tvMoneySymbol1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                    xyflBinding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                } else {
                    xyflBinding.llVoucher1.setEnabled(false);
                    xyflBinding.tvReceive1.setEnabled(false);
                    xyflBinding.tvMoneySymbol1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                    xyflBinding.tvReceive1.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_none_voucher));
                    xyflBinding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                }

                //第二个
                if (gameListBean.getVoucherList().get(1).getCurrentStatus() == 2) {
                    xyflBinding.llVoucher2.setEnabled(true);
                    xyflBinding.tvReceive2.setEnabled(true);
                    xyflBinding.tvMoneySymbol2.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                    xyflBinding.tvMinusMoney2.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                } else if (gameListBean.getVoucherList().get(1).getCurrentStatus() == 1) {
                    xyflBinding.llVoucher2.setEnabled(false);
                    xyflBinding.tvReceive2.setEnabled(false);
                    xyflBinding.tvMoneySymbol2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                    xyflBinding.tvMinusMoney2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                } else {
                    xyflBinding.llVoucher2.setEnabled(false);
                    xyflBinding.tvReceive2.setEnabled(false);
                    xyflBinding.tvReceive2.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_none_voucher));
                    xyflBinding.tvMoneySymbol2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                    xyflBinding.tvMinusMoney2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                }

                xyflBinding.tvMinusMoney1.setText("" + gameListBean.getVoucherList().get(0).getMinusMoney());

                // With two vouchers, each remaining count is formatted into string_voucher_left
                // rather than appended to string_left as in the one-voucher case.
                xyflBinding.tvSurplus1.setText(String.format(BTApp.getInstances().getString(R.string.string_voucher_left),
                        gameListBean.getVoucherList().get(0).getSurplus()));
                xyflBinding.tvSurplus2.setText(String.format(BTApp.getInstances().getString(R.string.string_voucher_left),
                        gameListBean.getVoucherList().get(1).getSurplus()));

                if (gameListBean.getVoucherList().get(0).getType() == 1) {
                    xyflBinding.tvCondition1.setText(String.format(BTApp.getInstances().getString(R.string.string_voucher_user_reason),
                            gameListBean.getVoucherList().get(0).getArriveMoney()));
                } else {
                    xyflBinding.tvCondition1.setText(BTApp.getInstances().getString(R.string.string_any_money_can_use));
                }

                xyflBinding.tvMinusMoney2.setText("" + gameListBean.getVoucherList().get(1).getMinusMoney());
                if (gameListBean.getVoucherList().get(1).getType() == 1) {
                    xyflBinding.tvCondition2.setText(String.format(BTApp.getInstances().getString(R.string.string_voucher_user_reason),
                            gameListBean.getVoucherList().get(1).getArriveMoney()));
                } else {
                    xyflBinding.tvCondition2.setText(BTApp.getInstances().getString(R.string.string_any_money_can_use));
                }

                break;
        }

        // Reads voucher 0 from the bean at tap time, so the id and surplus are the bean's current
        // values. A failed login check returns before the event is tracked or any request is sent.
        xyflBinding.tvReceive1.setOnClickListener(v -> {
            if (!AppHelper.checkLoginOrRedirect(context)) {
                return;
            }
            //后续埋点
            EventTracker.trackCouponReceiveClick(gameListBean.getGameId(), gameListBean.getGameName(), gameListBean.getVoucherList().get(0).getId());

            claimVoucher(gameListBean.getVoucherList().get(0).getId(), xyflBinding.tvReceive1,
                    xyflBinding.llVoucher1, xyflBinding.tvMinusMoney1, xyflBinding.tvMoneySymbol1, xyflBinding.tvSurplus1, gameListBean.getVoucherList().get(0).getSurplus());
        });

        // Same flow as the first button, using voucher 1 and the second slot's views.
        xyflBinding.tvReceive2.setOnClickListener(v -> {
            if (!AppHelper.checkLoginOrRedirect(context)) {
                return;
            }
            //后续埋点
            EventTracker.trackCouponReceiveClick(gameListBean.getGameId(), gameListBean.getGameName(), gameListBean.getVoucherList().get(1).getId());

            claimVoucher(gameListBean.getVoucherList().get(1).getId(), xyflBinding.tvReceive2,
                    xyflBinding.llVoucher2, xyflBinding.tvMinusMoney2, xyflBinding.tvMoneySymbol2, xyflBinding.tvSurplus2, gameListBean.getVoucherList().get(1).getSurplus());
        });

        //开服信息
        if (gameListBean.getOpenServerFirst() == 1) {
            xyflBinding.tvOpenServer.setText(gameListBean.getOpenServerTimeStr() + context.getString(R.string.string_online));
        } else {
            xyflBinding.tvOpenServer.setText("");
        }

        // PagerAdapter leaves adding the page to the container up to instantiateItem, so this must
        // happen before the view is returned.
        container.addView(xyflBinding.getRoot());

        return xyflBinding.getRoot();
    }

    /**
     * 领取
     */
    public void claimVoucher(int id, View selfView, View linearLayout,
                             TextView minusView, TextView minusTextView, TextView surplusTextView, int surplus) {
        // The voucher id is the only parameter, and the map goes through
        // BasePresenter.setPostParams_encode before getVoucherNew is called.
        Map<String, Object> map = new HashMap<>();
        map.put("voucherId", id);

        // Disposing a claim still in flight stops its callbacks, so only the latest tapped voucher
        // gets updated. Because the key is fixed, this covers both slots and all pages.
        Disposable d = requestDisposables.get("voucher/getvoucher/new");
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the view updates in the callbacks rely on.
        d = BTApp.getInstances().getHttpServer()
                .getVoucherNew(BasePresenter.setPostParams_encode(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(commonResultBean -> {
                    // Clears the stored entry once a result arrives; the error callback leaves the
                    // entry as it was.
                    requestDisposables.put("voucher/getvoucher/new", null);

                    if (commonResultBean == null) {
                        return;
                    }

                    // Code 0 counts as success, and the shown count becomes surplus minus one,
                    // e.g. 5 becomes string_left followed by 4. The claim button and block are
                    // disabled and both amount texts greyed. The bean is not changed, so a page
                    // rebuilt later shows its earlier values again.
                    if (commonResultBean.getCode() == 0) {
                        String string = context.getString(R.string.string_left) + (surplus - 1);
                        surplusTextView.setText(string);
                        selfView.setEnabled(false);
                        linearLayout.setEnabled(false);
                        minusView.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                        minusTextView.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                        ToastUtils.showToast(context, context.getString(R.string.toast_get_success));
                    } else {
                        // Any other code shows the server's message as the toast.
                        ToastUtils.showToast(context, commonResultBean.getMessage());
                    }
                }, throwable -> {
                    // Any error from the request shows a generic error toast and changes no views.
                    ToastUtils.showToast(context, context.getString(R.string.string_system_error));
                });

        // Stored under the fixed key so the next claimVoucher call can cancel it.
        requestDisposables.put("voucher/getvoucher/new", d);
    }
}
