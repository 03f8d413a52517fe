/*
 * Seeds the backend with feeds of a chosen module and status, signs in from the launcher, and
 * reads what the discover tab's first page (the recommend page) loaded. feed adds each feed
 * through a backend route and returns the stored object; the backend updates that object in place,
 * so its like count can be watched directly. recommendPage and ids reach the page's feed list and
 * turn it into ids for checks on order. settle stands in for the animation frames of the tab
 * pager.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 11, the discover tab: its recommend page shows the reviewed videos of its module, newest
 * first, and a like on a video's page is counted by the backend and taken back by a second tap;
 * after another page the videos are shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFeedTest {
    /**
     * Module types as the backend stores them in "module_type"; the recommend page lists feeds of
     * module 9 only.
     */
    private static final int RECOMMEND = 9;
    private static final int SAFETY = 6;

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
    }

    /**
     * Status 1 marks a reviewed feed, which is listed; status 2 is still under review and is not
     * listed.
     */
    private JsonObject feed(String title, int module, int status) {
        JsonObject publish = new JsonObject();
        publish.addProperty("title", title);
        publish.addProperty("content", title + " on the way home");
        publish.addProperty("status", status);
        JsonArray links = new JsonArray();
        // Spaces become dashes so the title gives a usable link path: "Rain at night" gives
        // ".../Rain-at-night.mp4".
        links.add("https://cdn.mobileapp.example/video/" + title.replace(' ', '-') + ".mp4");
        publish.add("media_link_list", links);
        JsonArray modules = new JsonArray();
        modules.add(module);
        publish.add("module_type", modules);
        return AppFeaturesRoutes.addFeed(backend, "creator", "Creator", publish);
    }

    private static RecommendNewFragment recommendPage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverFragment) {
                // The recommend page is the discover tab's first child fragment.
                return (RecommendNewFragment) ((DiscoverFragment) fragment).fragments.get(0);
            }
        }
        throw new AssertionError("no discover tab");
    }

    private static List<Long> ids(List<FeedInfo> feeds) {
        List<Long> ids = new ArrayList<>();
        for (FeedInfo feed : feeds) {
            ids.add(feed.getFeedId());
        }
        return ids;
    }

    /** Robolectric draws no frames: the pager's scroll to a tapped page runs to its end as its frames would. */
    private static void settle(ViewPager pager) {
        // Two rounds, each of one second of main-looper time followed by computeScroll, carry the
        // pager's scroll to its end; a last idle then runs what the scroll set off.
        for (int frame = 0; frame < 2; frame++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            pager.computeScroll();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theModulesReviewedVideosAreShownAndLiked() throws Exception {
        // Feeds are added oldest first, so "Highway merge", added last, is the newest.
        long older = feed("Rain at night", RECOMMEND, 1).get("feed_id").getAsLong();
        long reviewing = feed("Not reviewed yet", RECOMMEND, 2).get("feed_id").getAsLong();
        long otherModule = feed("Child seat", SAFETY, 1).get("feed_id").getAsLong();
        JsonObject newest = feed("Highway merge", RECOMMEND, 1);
        long newestId = newest.get("feed_id").getAsLong();

        MainActivity main = MineTestSupport.signInFromLaunch();
        RecommendNewFragment page = recommendPage(main);
        idleUntil(() -> !page.feedList.isEmpty(), 10_000);

        List<Long> shown = ids(page.feedList);
        // With older, reviewing, otherModule and newest added in that order, only newest and older
        // are listed, and newest is at index 0.
        assertEquals(0, shown.indexOf(newestId));
        assertTrue(shown.indexOf(older) > 0);
        assertFalse(shown.contains(reviewing));
        assertFalse(shown.contains(otherModule));

        // The newest video's page is liked, then the like is taken back.
        idleUntil(() -> page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10_000);
        ShortVideoNewAdapter.VideoHolder holder =
                (ShortVideoNewAdapter.VideoHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(0);
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(holder.likeLayout);
        // The count on the row changes at once, before the backend has answered.
        assertEquals("1", holder.likeCountView.getText().toString());
        // The backend raises "likes" on the very object that feed returned.
        idleUntil(() -> newest.get("likes").getAsLong() == 1, 10_000);
        assertTrue(page.feedList.get(0).getThumbUpStatus());

        AppUtils2.lastCheckTime = 0L;
        // A second tap on the same row takes the like back, to 0 at the backend and on the row.
        Finger.tap(holder.likeLayout);
        idleUntil(() -> newest.get("likes").getAsLong() == 0, 10_000);
        assertEquals("0", holder.likeCountView.getText().toString());
        assertFalse(page.feedList.get(0).getThumbUpStatus());
    }

    @Test
    public void forYouStillShowsItsVideosAfterAnotherPage() throws Exception {
        feed("Tunnel lights", RECOMMEND, 1);
        MainActivity main = MineTestSupport.signInFromLaunch();
        RecommendNewFragment page = recommendPage(main);
        idleUntil(() -> !page.feedList.isEmpty(), 10_000);

        // A page two tabs away lets the "For you" view go; coming back builds it anew.
        DiscoverFragment discover = (DiscoverFragment) page.getParentFragment();
        // Tab 3 is far enough from tab 0 that the pager lets go of the "For you" page's view.
        Finger.tap(discover.binding.tabLayout.getTabAt(3).view);
        settle(discover.binding.viewPager);
        // The fragment stays, but its view is gone.
        assertNull(page.getView());
        Finger.tap(discover.binding.tabLayout.getTabAt(0).view);
        settle(discover.binding.viewPager);
        idleUntil(() -> page.getView() != null
                && page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10_000);
        // The rebuilt list shows the same feeds the page held before its view was dropped.
        assertEquals(page.feedList, page.adapter.items);
    }
}
