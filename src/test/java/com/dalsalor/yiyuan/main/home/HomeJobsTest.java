package com.dalsalor.yiyuan.main.home;

import static com.dalsalor.yiyuan.ScreenFinder.clickableOf;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static com.dalsalor.yiyuan.ScreenFinder.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.main.home.fragment.RankFragment;
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.channel.FragmentCache;
import app.util.SpHelper;

/**
 * The home tab of MainActivity against the backend stand-in: the template tabs, the
 * recommend cards paging to the last page, the pop-up float ball, the rankings tab.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {
    private ActivityController<MainActivity> controller;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // a new process: no tab fragments made yet
        FragmentCache.getInstance().clearAll();
        // the splash makes the API client before the main screen
        ((com.dalsalor.yiyuan.app.BTApp) app).getHttpServer();
        // a country was chosen before, so the home checks its pop-up at once
        SpHelper.putString(app, "key_current_country_code",
                "{\"englishName\":\"Singapore\",\"chineseName\":\"新加坡\",\"mobileCountryCode\":\"65\",\"initial\":\"S\"}");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        TestBackend.stop();
    }

    private MainActivity openHome() {
        MainActivity main = (controller = Robolectric.buildActivity(MainActivity.class)).setup().visible().get();
        TestBackend.waitFor("the template tabs", () -> text(main, "排行") != null);
        return main;
    }

    @Test
    public void homeShowsTemplateTabsAndPagesCardsToTheLast() {
        MainActivity main = openHome();
        for (String tab : new String[]{"推荐", "排行", "专题", "活动"}) assertNotNull(tab, text(main, tab));
        RecyclerView list = main.findViewById(1);
        // the cards of the pages (the banner, header and footer rows aside: the header comes with its own answer)
        RecommendListAdapter cards = (RecommendListAdapter) list.getAdapter();
        TestBackend.waitFor("the first page of cards", () -> cards.items.size() > 0);
        int firstPage = cards.items.size();
        // scrolling near the end asks for the next page, the last one (7 cards, 6 a page)
        list.scrollBy(0, 50000);
        TestBackend.waitFor("the second page", () -> cards.items.size() > firstPage);
        settle();
        int all = cards.items.size();
        list.scrollBy(0, 50000);
        settle();
        assertEquals("no page after the last", all, cards.items.size());
        list.scrollToPosition(cards.getItemCount() - 1);
        TestBackend.waitFor("the last card", () -> text(main, "卡牌对决") != null);
        settle();
        assertNotNull(text(main, "没有更多了"));
    }

    /** Lets the list's frames and the answers that are due run (the footer row comes and is bound on later frames). */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            TestBackend.idle();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void popupOfTheHomeShowsTheFloatBallThatOpensIt() {
        MainActivity main = openHome();
        TestBackend.waitFor("the float ball", () -> text(main, "新人福利") != null);
        tap(clickableOf(text(main, "新人福利")));
        // the pop-up's page opens as a dialog over the home (other dialogs of the home may come after it)
        TestBackend.waitFor("the pop-up's page", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof com.dalsalor.yiyuan.dialog.NewFishDialog && d.isShowing()));
    }

    @Test
    public void rankingsShowOneTabPerTagWithItsGames() {
        MainActivity main = openHome();
        tap((View) text(main, "排行").getParent());
        TestBackend.waitFor("the rank tags", () -> text(main, "好评榜") != null);
        TestBackend.waitFor("the hot list", () -> text(main, "萌宠消消乐") != null);
        assertNotNull(text(main, "热门榜"));

        // a second answer with the tags the other way round: the tabs follow it, and a tab change is tracked once
        RankFragment rank = FragmentManager.findFragment(text(main, "好评榜"));
        MutableLiveData<RankTagBean> tags = new ViewModelProvider(rank).get(RecommendVM.class).getRankTagLiveData();
        List<RankTagBean.DataList> swapped = new ArrayList<>(tags.getValue().getDataList());
        Collections.reverse(swapped);
        tags.setValue(new RankTagBean(0, "", 0, 0, swapped));
        settle();
        TabLayout tabs = rank.requireView().findViewById(com.norteria.yiyuan.overseas.R.id.tabLayout);
        assertEquals(swapped.get(0).getName(), TabLayout.textOf(tabs.getTabAt(0)).getText().toString());
        long before = ShadowLog.getLogsForTag("GGSMD").stream().filter(l -> l.msg.contains("leaderboard_label_pageview")).count();
        // the home's pager scrolls to the rankings as frames are drawn, which this host does not draw
        ((View) rank.requireView().getParent()).computeScroll();
        tap(tabs.getTabAt(1).view);
        assertEquals(before + 1, ShadowLog.getLogsForTag("GGSMD").stream().filter(l -> l.msg.contains("leaderboard_label_pageview")).count());
    }
}
