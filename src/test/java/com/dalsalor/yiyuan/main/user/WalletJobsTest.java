/*
 * Drives the wallet screens under Robolectric against TestBackend: vouchers, coin recharge, the
 * savings card, buying a card, and recycling and redeeming small accounts. Each test starts from a
 * bare host activity and launches a screen through that screen's own jump or start helper. `open`
 * then turns the recorded start intent into a live activity and remembers its controller, so
 * `tearDown` can destroy it. Screens are read by walking the view tree for exact or contained
 * text, and asynchronous results are awaited with TestBackend.waitFor. `member()` reads the coin
 * balance straight from the server, so the tests check both what a screen shows and what the
 * account holds.
 */
package com.dalsalor.yiyuan.main.user;

import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.ChoosePayTypeView;
import com.dalsalor.yiyuan.dialog.MyCardPayListDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.main.user.activity.BuyMoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.ShowMoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoJiLuAct;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.Backend;

/** Vouchers, recharge, the savings card and small accounts, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletJobsTest {
    /**
     * Kept as BTApp, not a plain Application, so that member() can reach its HTTP service.
     */
    private BTApp app;
    /**
     * A bare activity, rebuilt for every test, that acts as the caller for every top-level jump;
     * open reads the intents recorded on it.
     */
    private AppCompatActivity host;
    /**
     * Every controller built by open, in the order built; tearDown walks this list so no screen
     * stays alive once the backend stops.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // The backend starts before the login, because the login goes through it; the host is
        // built after the session exists.
        TestBackend.start();
        app = (BTApp) RuntimeEnvironment.getApplication();
        TestBackend.login("demo@mail.example", "demo123");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Screens already destroyed are skipped, so none is driven through pause, stop and destroy
        // a second time.
        for (ActivityController<? extends Activity> a : opened) if (!a.get().isDestroyed()) a.pause().stop().destroy();
        TestBackend.stop();
    }

    private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Peeking does not consume the intent, so polling can repeat until it appears; the
        // following get then takes it off the queue.
        TestBackend.waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing class names makes a screen that launches the wrong activity fail here, before
        // anything is built from the intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras (ids,
        // indexes) reach it as in the app.
        ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        opened.add(screen);
        return screen;
    }

    private UserData member() {
        // Sends the member-info request with an empty parameter map and blocks for its first
        // emission, so the balance is the server's and not a figure some screen has cached.
        return app.getHttpServer().getMemberInfo(BasePresenter.buildPostBody(new HashMap<>())).blockingFirst().getMembersVo();
    }

    private static void waitToast(String text) {
        try {
            // Polls until the newest toast has exactly this text.
            TestBackend.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError timedOut) {
            // On timeout, the wait's own failure is swapped for this equality check, so the report
            // shows the expected and the actual toast text.
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Pays with the screen's button: the pay page opens on the order (its id starts with the prefix), and coming
     * back from it the screen asks for the order's status 800 ms after resuming and tells it is unpaid.
     */
    private static void payAndComeBackUnpaid(ActivityController<? extends Activity> screen, int payButton, String orderPrefix) {
        Activity from = screen.get();
        ScreenFinder.tap(from.findViewById(payButton));
        TestBackend.waitFor("the pay page", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent page = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The extras' string form is both the failure message and the thing searched; the order id
        // must begin with the given prefix, "T" for a recharge and "C" for a card purchase below.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("/web/pay?orderId=" + orderPrefix));

        // Pausing and resuming stands in for the return from the pay page, and the resume is what
        // schedules the status check.
        screen.pause().resume();
        // Idling the main looper for 900 ms carries it past the 800 ms delay without real waiting,
        // so the status request is sent and its toast can arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitToast("订单未支付");
    }

    @Test
    public void aGamesVoucherIsClaimedOnceShownInItsDetailAndInMyVouchers() {
        // from the game's page, its voucher entry with the count
        GameInfoActivity.jump(host, 101);
        GameInfoActivity game = open(host, GameInfoActivity.class).get();
        // The count is bound asynchronously, so the test waits on the binding's text; backend game
        // 101 carries two vouchers.
        TestBackend.waitFor("the voucher count", () -> "2".equals(game.binding.gameInfoLayout.sublayout.tvSubCount2.getText().toString()));
        ScreenFinder.tap(game.binding.gameInfoLayout.sublayout.subIv2);
        VoucherListActivity list = open(game, VoucherListActivity.class).get();
        TestBackend.waitFor("the vouchers", () -> find(list, "星河传说5元券") != null);
        View row = rowOf(find(list, "星河传说5元券"));
        // Each step finds the row again instead of keeping the first view, because the list
        // rebinds after a claim and old row views may be reused.
        assertNotNull(find(row, app.getString(R.string.string_get)));
        ScreenFinder.tap(find(row, app.getString(R.string.string_get)));
        waitToast(app.getString(R.string.toast_get_success));
        TestBackend.waitFor("the claimed state", () -> find(rowOf(find(list, "星河传说5元券")), app.getString(R.string.string_received)) != null);

        // a second claim is refused with the server's message
        ScreenFinder.tap(find(rowOf(find(list, "星河传说5元券")), app.getString(R.string.string_received)));
        // Tapping the received label still reaches the server, and its refusal message appears
        // verbatim as the toast.
        waitToast("您已领取过该代金券");

        // A tap on the row itself, not on its button, opens the detail page.
        ScreenFinder.tap(rowOf(find(list, "星河传说5元券")));
        VoucherDetailActivity detail = open(list, VoucherDetailActivity.class).get();
        TestBackend.waitFor("the detail", () -> "星河传说".equals(detail.binding.firstTitle.getText().toString()));

        // Launched from the host rather than from the list, so open reads the host's queue.
        MyVoucherActivity.jump(host);
        MyVoucherActivity mine = open(host, MyVoucherActivity.class).get();
        TestBackend.waitFor("my unused voucher", () -> find(mine, "星河传说5元券") != null);
    }

    @Test
    public void rechargeNeedsAPayTypeAndTenCoinsThenTheUnpaidOrderChangesNothing() {
        YYRechargeActivity.Companion.launch(host);
        ActivityController<YYRechargeActivity> screen = open(host, YYRechargeActivity.class);
        YYRechargeActivity recharge = screen.get();
        ChoosePayTypeView payTypes = recharge.findViewById(R.id.pay_type_view);
        // Pay types come from the backend; a view holder at position 1 means at least two types
        // are bound. Position 0 is the MyCard type and 1 is the credit card.
        TestBackend.waitFor("the pay types", () -> payTypes.findViewHolderForAdapterPosition(1) != null);
        assertEquals("信用卡", payTypes.getPayTypeAt(1).getPayName());
        // the rate shown is the one charged below
        assertNotNull(find(payTypes.findViewHolderForAdapterPosition(1).itemView, "费率3.0% + HKD1.0"));
        // MyCard (the special type) asks for its card item; closing that leaves no pay type chosen
        ScreenFinder.tap(payTypes.findViewHolderForAdapterPosition(0).itemView);
        // The latest dialog is checked straight after the tap, without idling, so the MyCard list
        // dialog has to open synchronously.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyCardPayListDialog);
        // Confirming without picking a card item leaves the pay type unset.
        ScreenFinder.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ScreenFinder.tap(recharge.findViewById(R.id.btn_recharge));
        // Checked at once, not awaited, so this refusal has to come from the tap itself, before
        // any request.
        assertEquals(app.getString(R.string.please_select_pay), ShadowToast.getTextOfLatestToast());

        ScreenFinder.tap(payTypes.findViewHolderForAdapterPosition(1).itemView);
        ScreenFinder.tap(recharge.findViewById(R.id.btn_recharge));
        // With a pay type chosen but no amount picked, the button refuses on the ten-coin minimum
        // instead.
        assertEquals(app.getString(R.string.toast_need_at_least_ten), ShadowToast.getTextOfLatestToast());

        // 30 in the grid: 300 coins, HKD 30 plus 3% and 1 of fee
        RecyclerView grid = recharge.findViewById(R.id.list);
        // The grid cell is matched on its exact text, so "30" does not also hit "300".
        ScreenFinder.tap(find(grid, "30"));
        TextView pay = recharge.findViewById(R.id.tv_pay_money);
        // 30 × 1.03 = 30.90, plus the flat 1.00, gives HKD31.90, shown with two decimals.
        TestBackend.waitFor("the fee", () -> "HKD31.90".equals(pay.getText().toString()));
        payAndComeBackUnpaid(screen, R.id.btn_recharge, "T");
        // The unpaid order leaves the server balance unchanged at 120.
        assertEquals(120L, member().getTtbAmount());

        // the records page lists the earlier recharge
        ScreenFinder.tap(recharge.findViewById(R.id.czmx));
        RechargedListActivity records = open(recharge, RechargedListActivity.class).get();
        // Matched by substring because the record line holds more than this pair; "10  +100", with
        // two spaces, is a recharge of 10 worth 100 coins, the same rate as 30 for 300.
        TestBackend.waitFor("the record", () -> findContaining(records.getWindow().getDecorView(), "10  +100") != null);
    }

    @Test
    public void theSavingsCardsDailyAwardIsClaimed() {
        MoneyCardActivity.Companion.start(host);
        ActivityController<MoneyCardActivity> screen = open(host, MoneyCardActivity.class);
        MoneyCardActivity card = screen.get();
        TextView received = card.findViewById(R.id.received_ptb);
        // 20 is the received total before today's claim.
        TestBackend.waitFor("the card", () -> "20".equals(received.getText().toString()));
        // Today's row is labelled by month and day: substring(5) drops "yyyy-" from the ISO date,
        // leaving "MM-dd".
        String today = LocalDate.now().toString().substring(5);
        TestBackend.waitFor("today's award", () -> find(card, today) != null);
        ScreenFinder.tap(rowOf(find(card, today)));
        waitToast(app.getString(R.string.toast_get_success));
        // The claim credits 2 coins on the server: 120 → 122.
        assertEquals(122L, member().getTtbAmount());

        // the card reloads: the received total counts up to 22
        TestBackend.waitFor("the new total", () -> {
            // Idling the looper for 100 ms inside the condition lets the reload's posted work run
            // between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "22".equals(received.getText().toString());
        });

        // turned with no connection: the pages made again from their saved state still list the days
        Backend.stop();
        MoneyCardActivity turned = screen.recreate().get();
        TestBackend.waitFor("the days after the turn", () -> find(turned, today) != null);
    }

    @Test
    public void theCardPageListsTheCardsAndOpensTheBuyPageOnTheChosenOne() {
        ShowMoneyCardActivity.Companion.start(host);
        ShowMoneyCardActivity cards = open(host, ShowMoneyCardActivity.class).get();
        TestBackend.waitFor("the week card's offer", () -> find(cards, "首周特惠") != null);
        View week = find(cards, "首周特惠");
        while (week.findViewById(R.id.go) == null) week = (View) week.getParent();
        ScreenFinder.tap(week.findViewById(R.id.go));
        // Read without waiting, so the buy page has to start synchronously on the tap.
        Intent buy = shadowOf(cards).getNextStartedActivity();
        assertEquals(BuyMoneyCardActivity.class.getName(), buy.getComponent().getClassName());
        // The week card sits at index 0; the default of -1 makes a missing extra fail.
        assertEquals(0, buy.getIntExtra("index", -1));
        // The card list finishes itself once it has started the buy page.
        assertTrue(cards.isFinishing());
    }

    @Test
    public void buyingACardNeedsAPayTypeThenTheUnpaidOrderChangesNothing() {
        BuyMoneyCardActivity.Companion.start(host, 0, false);
        ActivityController<BuyMoneyCardActivity> screen = open(host, BuyMoneyCardActivity.class);
        BuyMoneyCardActivity buy = screen.get();
        ChoosePayTypeView payTypes = buy.findViewById(R.id.list_select_type);
        TestBackend.waitFor("the pay types", () -> payTypes.findViewHolderForAdapterPosition(1) != null);
        // MyCard (the special type) asks for its card item; closing that leaves no pay type chosen
        ScreenFinder.tap(payTypes.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyCardPayListDialog);
        ScreenFinder.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ScreenFinder.tap(buy.findViewById(R.id.ok));
        // Unlike the recharge screen, this refusal is awaited.
        waitToast(app.getString(R.string.please_select_pay));

        // the week card's offer price 3, plus 3% and 1 of fee for the credit card
        ScreenFinder.tap(payTypes.findViewHolderForAdapterPosition(1).itemView);
        TextView pay = buy.findViewById(R.id.tv_pay_money);
        // 3 × 1.03 = 3.09, plus the flat 1.00, gives HKD4.09.
        TestBackend.waitFor("the fee", () -> "HKD4.09".equals(pay.getText().toString()));
        payAndComeBackUnpaid(screen, R.id.ok, "C");
        // An unpaid order leaves the buy page open and the balance at 120.
        assertFalse(buy.isFinishing());
        assertEquals(120L, member().getTtbAmount());
    }

    @Test
    public void aRecycledSmallAccountLeavesTheListAndIsRedeemedFromTheRecords() {
        XiaoHaoActivity.Companion.start(host);
        XiaoHaoActivity accounts = open(host, XiaoHaoActivity.class).get();
        TestBackend.waitFor("the small accounts", () -> find(accounts, "星河小号1") != null);
        // itemOf finds the list row; its R.id.hs button is clicked with performClick, and the OK
        // dialog that follows confirms the recycling.
        shown(itemOf(find(accounts, "星河小号1")).findViewById(R.id.hs)).performClick();
        ScreenFinder.tap(((OKDialog) ShadowDialog.getLatestDialog()).getBinding().okButton);
        // Only the recycled account leaves the list; the other account stays.
        TestBackend.waitFor("the account gone", () -> find(accounts, "星河小号1") == null);
        assertNotNull(find(accounts, "三国小号"));
        // Recycling credits 6 coins: 120 → 126.
        assertEquals(126L, member().getTtbAmount());

        shown(accounts.findViewById(R.id.hsjl)).performClick();
        XiaoHaoJiLuAct records = open(accounts, XiaoHaoJiLuAct.class).get();
        TestBackend.waitFor("the record", () -> find(records, "星河小号1") != null);
        ScreenFinder.tap(rowOf(find(records, "星河小号1")).findViewById(R.id.go));
        ScreenFinder.tap(((OKDialog) ShadowDialog.getLatestDialog()).getBinding().okButton);
        // Redeeming from the records asks for confirmation through an OK dialog first.
        waitToast(app.getString(R.string.toast_redeem_success_please_into_game_check));
        TestBackend.waitFor("the record gone", () -> find(records, "星河小号1") == null);
        // the small-account list hears of it and shows the account again
        TestBackend.waitFor("the account back", () -> find(accounts, "星河小号1") != null);
        // Redeeming takes the 6 coins back: 126 → 120.
        assertEquals(120L, member().getTtbAmount());
    }

    // ---- reading the screen

    private static TextView find(Activity activity, String text) {
        // Only the activity's own window is searched; dialogs have windows of their own and are
        // not covered.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // A depth-first walk that checks the view before its children, needs the full text to
        // match exactly, and returns the first match in child order, or null when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findContaining(View view, String text) {
        // The same walk as find, but a TextView matches when its text merely contains the string.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findContaining(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A row the small-account screen adds by hand to its list. */
    private static View itemOf(View view) {
        View row = view;
        while (((View) row.getParent()).getId() != R.id.list) row = (View) row.getParent();
        return row;
    }
}
