package com.dalsalor.yiyuan.main.category;

import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static com.dalsalor.yiyuan.ScreenFinder.text;
import static com.dalsalor.yiyuan.ScreenFinder.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.norteria.yiyuan.overseas.R;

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
import org.simple.eventbus.EventBus;

import app.util.SpHelper;

/**
 * The category tab of MainActivity against the backend stand-in: the featured, new-games and
 * tag pages with their game lists, and a tag chosen elsewhere (the search's tag cloud) opening its page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryJobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // the splash makes the API client before the main screen
        ((com.dalsalor.yiyuan.app.BTApp) app).getHttpServer();
        SpHelper.putString(app, "key_current_country_code",
                "{\"englishName\":\"Singapore\",\"chineseName\":\"新加坡\",\"mobileCountryCode\":\"65\",\"initial\":\"S\"}");
        main = (controller = Robolectric.buildActivity(MainActivity.class)).setup().visible().get();
        TestBackend.idle();
        tap(main.findViewById(R.id.ll_category));
        TestBackend.waitFor("the category tabs", () -> text(main, "角色扮演") != null);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        TestBackend.stop();
    }

    @Test
    public void categoryTabShowsItsPagesAndEachPageItsGames() {
        for (String tab : new String[]{"精选", "新游", "卡牌", "策略"}) assertNotNull(tab, text(main, tab));
        TestBackend.waitFor("the featured games", () -> text(main, "星河传说") != null);
        tap((View) text(main, "新游").getParent());
        TestBackend.waitFor("the new games", () -> text(main, "仙侠问道") != null);
        // the search icon beside the tabs opens the search screen
        tap(main.findViewById(R.id.search));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tagChosenInSearchOpensThatTagsPage() {
        EventBus.getDefault().post(2, "home_to_new_class_to_tag");
        TestBackend.waitFor("the card games", () -> text(main, "卡牌大师") != null);
        assertNull("a role-play game is not a card game", text(main, "仙侠问道"));
    }
}
