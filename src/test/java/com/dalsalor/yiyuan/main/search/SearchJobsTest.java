/*
 * Exercises the search screen against TestBackend with a paused main looper. setUp creates the API
 * client and a bare host activity, from which openSearch starts SearchActivity through its
 * companion and builds it from the started intent. The tests type into the search field and wait
 * for debounced results, then open a result's detail. They also catch the tag cloud's EventBus
 * post, which carries the tag id, and check that a blank keyword brings back the hot list.
 */
package com.dalsalor.yiyuan.main.search;

import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static com.dalsalor.yiyuan.ScreenFinder.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The search screen against the backend stand-in: hot games and the tag cloud before typing,
 * the debounced search, a result opening the game's detail, the empty keyword.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobsTest {
    /**
     * Bare host activity whose shadow records the intent that starts the search screen.
     */
    private Activity home;

    @Before
    public void setUp() {
        TestBackend.start();
        // the splash makes the API client before any screen
        ((com.dalsalor.yiyuan.app.BTApp) org.robolectric.RuntimeEnvironment.getApplication()).getHttpServer();
        // A plain Activity is enough as a host, because only its started intent is used.
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private SearchActivity openSearch() {
        SearchActivity.Companion.start(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, started).setup().visible().get();
    }

    @Test
    public void typedKeywordShowsResultsAndAResultOpensTheGame() {
        SearchActivity search = openSearch();
        EditText input = search.findViewById(R.id.search);
        // Setting the text triggers the search, but only after the debounce, so the results are
        // waited for rather than checked at once.
        input.setText("星");
        TestBackend.waitFor("the results", () -> text(search, "星际矿工") != null);
        assertNotNull(text(search, "星河传说"));
        // one page only: the list ends with its no-more row
        assertNotNull(text(search, "没有更多了"));
        // A game shown only in the hot list is absent once results are showing, which proves the
        // hot list is hidden.
        assertNull("the hot list is hidden", text(search, "三国志·战"));

        tap(rowOf(text(search, "星河传说")));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check against 101.
        assertEquals(101, detail.getIntExtra("gameId", 0));
    }

    @Test
    public void hotGamesAndTagCloudShowBeforeTypingAndATagOpensTheCategory() {
        SearchActivity search = openSearch();
        TestBackend.waitFor("the tag cloud", () -> text(search, "卡牌") != null);
        TestBackend.waitFor("the hot games", () -> text(search, "星河传说") != null);
        // A one-element array lets the anonymous subscriber write a value that the test reads
        // afterwards.
        int[] got = {0};
        Object sub = new Object() {
            @Subscriber(tag = "home_to_new_class_to_tag")
            public void tag(Integer id) {
                got[0] = id;
            }
        };
        // The object is registered on the default bus, so it receives Integer posts carrying the
        // tag "home_to_new_class_to_tag".
        EventBus.getDefault().register(sub);
        try {
            tap(text(search, "卡牌"));
            TestBackend.idle();
        } finally {
            EventBus.getDefault().unregister(sub);
        }
        // The 卡牌 tag carries id 2, and the search screen closes once it has posted it.
        assertEquals(2, got[0]);
        assertTrue(search.isFinishing());
    }

    @Test
    public void clearingTheKeywordShowsTheHotListAgain() {
        SearchActivity search = openSearch();
        EditText input = search.findViewById(R.id.search);
        input.setText("zzz");
        TestBackend.waitFor("the empty result", () -> search.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // A keyword of spaces only counts as empty: the hot list container is shown again and the
        // empty view is INVISIBLE, not GONE.
        input.setText("  ");
        TestBackend.idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.showp).getVisibility());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.empty).getVisibility());
    }
}
