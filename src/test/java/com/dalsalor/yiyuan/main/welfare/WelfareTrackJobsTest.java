/*
 * Tests the welfare-application tracking screens: the status tabs, choosing an award, copying an
 * issued code, and applying again. setUp files two applications, welfare ids 1 and 2, through the
 * HTTP service and keeps the ids they return. Tests then open the list or detail screen from the
 * host, read each tab's fragment adapter through `titles`, and use Backend.review to put an
 * application into a given status before listing. `next` takes only an intent that has already
 * been started, so it suits starts that happen synchronously on a tap.
 */
package com.dalsalor.yiyuan.main.welfare;

import static com.dalsalor.yiyuan.main.welfare.WelfareApplyJobsTest.find;
import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAllListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** The applications by status, choosing an award, copying a given code, applying again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelfareTrackJobsTest {
    private AppCompatActivity host;
    /** 单日充值返利: an award to choose; 开服冲级奖励: sent at once with a code. */
    private int daily, levelUp;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.login("demo@mail.example", "demo123");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Filing both here is why openList waits for exactly two titles in the all tab.
        daily = apply(1);
        levelUp = apply(2);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Files one application with a fixed account, server and role, and fails with the server's
     * message unless the code is 0; the data it returns is the new application's id.
     */
    private static int apply(int welfareId) {
        Map<String, Object> p = new HashMap<>();
        p.put("welfareId", welfareId);
        p.put("account", "demo_xh");
        p.put("nickName", "demo_xh");
        p.put("server", "银河1服");
        p.put("roleName", "星舰长");
        CommitRebateResult r = BTApp.getInstances().getHttpServer().applyWelfare(BasePresenter.buildPostBody(p)).blockingFirst();
        assertEquals(r.getMessage(), 0, r.getCode());
        return r.getData();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Nothing is awaited here, so a missing start fails with the expected screen's name.
        assertNotNull("nothing started, expected " + type.getSimpleName(), started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        // visible() attaches the window, so taps and layout work on the screen's views.
        return Robolectric.buildActivity(type, started).setup().visible().get();
    }

    private ApplyWelfareListActivity openList() {
        ApplyWelfareListActivity.jump(host);
        ApplyWelfareListActivity list = next(host, ApplyWelfareListActivity.class);
        // Both applications in the all tab show the list has loaded.
        TestBackend.waitFor("all applications", () -> titles(list.allListFragment).size() == 2);
        return list;
    }

    private static List<String> titles(RebateAllListFragment tab) {
        List<String> out = new ArrayList<>();
        // Before a tab's fragment is bound its adapter is null, and this returns an empty list
        // instead of failing.
        if (tab.adapter != null) for (RebateListResult.DataPageBean.ResultBean b : tab.adapter.getData()) out.add(b.getTitle());
        return out;
    }

    private ApplyWelfareDetailActivity openDetail(int id) {
        ApplyWelfareDetailActivity.jump(host, id);
        ApplyWelfareDetailActivity detail = next(host, ApplyWelfareDetailActivity.class);
        // A non-null rebateResult marks the detail as loaded.
        TestBackend.waitFor("the application's detail", () -> detail.rebateResult != null);
        return detail;
    }

    @Test
    public void applicationsAreListedByStatusTab() {
        ApplyWelfareListActivity list = openList();
        for (String tab : new String[]{"全部", "待平台审核", "待厂商审核", "已发放", "追加发放", "资料有误"}) assertNotNull(tab, find(list, tab));
        // The level-up application is issued at once, so it is the one title in the given tab.
        TestBackend.waitFor("the given tab", () -> titles(list.hasGiveListFragment).size() == 1);
        assertEquals("开服冲级奖励", titles(list.hasGiveListFragment).get(0));
        assertTrue(titles(list.waitSelectPrizeFragment).isEmpty());
        assertTrue(titles(list.waitGiveListFragment).isEmpty());
        // the row waiting for an award says so and offers the choice
        View row = rowOf(find(list, "单日充值返利"));
        assertNotNull(find(row, "待选择奖励"));
        assertNotNull(find(row, "去选择"));

        // bound again as a further grant that may be applied for again, the row's button offers that, not the award choice
        for (RebateListResult.DataPageBean.ResultBean b : list.allListFragment.adapter.getData())
            if (b.getHandleStatus() == 7) {
                b.setHandleStatus(9);
                b.setShowApplyAgain(true);
            }
        list.allListFragment.adapter.notifyDataSetChanged();
        TestBackend.waitFor("the row bound again", () -> find(rowOf(find(list, "单日充值返利")), "再次申请") != null);
        // Once apply-again is offered, the award-choice button is gone.
        assertNull(find(rowOf(find(list, "单日充值返利")), "去选择"));
    }

    @Test
    public void choosingAnAwardSendsItAndTheApplicationGoesToReview() {
        ApplyWelfareListActivity list = openList();
        tap(find(rowOf(find(list, "单日充值返利")), "去选择"));
        ApplyWelfareDetailActivity detail = next(list, ApplyWelfareDetailActivity.class);
        TestBackend.waitFor("the awards", () -> find(detail, "金币x10000") != null);
        // The confirm control stays disabled until an award row is picked.
        assertFalse(detail.binding.totalText.isEnabled());

        tap(rowOf(find(detail, "金币x10000")));
        assertTrue(detail.binding.totalText.isEnabled());
        tap(detail.binding.totalText);
        TestBackend.waitFor("the choice sent", () -> "选择成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the choice is sent, the reloaded detail moves to status 2 and shows the
        // platform-review tip.
        TestBackend.waitFor("the reload", () -> detail.rebateResult.getData().getBaseData().getHandleStatus() == 2);
        assertEquals(detail.getString(com.norteria.yiyuan.overseas.R.string.tip_platform_check_please_await),
                detail.binding.extraText.getText().toString());

        // A freshly opened list places the application in waitSelectPrizeFragment, the tab checked
        // next.
        ApplyWelfareListActivity again = openList();
        TestBackend.waitFor("the platform-review tab", () -> titles(again.waitSelectPrizeFragment).size() == 1);
        assertEquals("单日充值返利", titles(again.waitSelectPrizeFragment).get(0));
    }

    @Test
    public void aGivenCodeIsShownAndCopied() {
        ApplyWelfareDetailActivity detail = openDetail(levelUp);
        // The backend issues the code as "FL-" plus the application id, for example "FL-7" for id
        // 7.
        String code = "FL-" + levelUp;
        TestBackend.waitFor("the code", () -> find(detail.binding.rebateList, code) != null);
        View row = rowOf(find(detail.binding.rebateList, code));
        View copy = null;
        // The copy control is taken to be the last clickable TextView in the row, in all's
        // pre-order.
        for (View v : all(row)) if (v instanceof TextView && v.hasOnClickListeners()) copy = v;
        assertNotNull(copy);
        tap(copy);
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedApplicationIsAppliedAgainWithItsAccount() {
        // Status 5 is set on the server before listing; the application then shows up in
        // waitGiveListFragment.
        Backend.review(levelUp, 5);
        ApplyWelfareListActivity list = openList();
        TestBackend.waitFor("the information-wrong tab", () -> titles(list.waitGiveListFragment).size() == 1);
        View row = rowOf(find(list, "开服冲级奖励"));
        TextView again = find(row, "再次申请");
        assertNotNull(again);
        tap(again);
        TestBackend.waitFor("the form", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(CommitWelfareActivity.class.getName(), form.getComponent().getClassName());
        // The form receives isApplyAgain 1, the level-up's welfareId 2 and the account it was
        // filed with.
        assertEquals(1, form.getIntExtra("isApplyAgain", 0));
        assertEquals(2, form.getIntExtra("welfareId", 0));
        assertEquals("demo_xh", form.getStringExtra("account"));
    }

    /** Under the minimum recharge, applying again opens the form once, when the server's check has passed. */
    @Test
    public void anApplicationUnderTheMinimumOpensTheFormOnceChecked() {
        Backend.review(levelUp, 6);
        ApplyWelfareListActivity list = openList();
        for (RebateListResult.DataPageBean.ResultBean b : list.allListFragment.adapter.getData())
            if (b.getHandleStatus() == 6) b.setShowApplyAgain(true);
        list.allListFragment.adapter.notifyDataSetChanged();
        TestBackend.waitFor("the button", () -> find(rowOf(find(list, "开服冲级奖励")), "再次申请") != null);
        tap(find(rowOf(find(list, "开服冲级奖励")), "再次申请"));
        // After settling, exactly one start is queued: the first read returns the form and the
        // second returns null, so the form is not opened twice.
        TestBackend.settle();
        assertEquals(CommitWelfareActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    private static List<View> all(View v) {
        // Collects the view and all its descendants in pre-order: the parent first, then each
        // child's subtree in order.
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
