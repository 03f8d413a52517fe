/*
 * Checks the mine tab of the main page. Each test signs in from the launcher, opens the tab and
 * taps its entries, asserting through the main activity's shadow which screen each tap starts. The
 * first test seeds two posts for the signed-in user before opening the tab, so the count the tab
 * loads can be checked; the second checks labels, the hidden car group and four taps.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.fragments;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.MyPublishActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.VersionActivity;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.SettingsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 1, the mine tab of the main page, opened from the launcher by its tab: the signed-in user's
 * name, the number of their posts as the backend counts them, and the entries to their posts and
 * to the feedback screen; the settings, feedback and about entries can be seen and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
    }

    @Test
    public void theMineTabShowsTheUserAndTheirPosts() throws Exception {
        // A user signed in at the backend may post, so the tab shows "My posts".
        MainActivity main = MineTestSupport.signInFromLaunch();
        // The user's two posts: the backend stand-in knows the user by the access token that the
        // app's calls carry.
        for (String title : new String[]{"Ring road", "Car park"}) {
            // Each post has a title, status 1 and an empty media list, enough for the backend to
            // count it.
            JsonObject publish = new JsonObject();
            publish.addProperty("title", title);
            publish.addProperty("status", 1);
            publish.add("media_link_list", new JsonArray());
            AppFeaturesRoutes.addFeed(backend, UserSessionStore.getAdsAccessToken(), "Night driver", publish);
        }
        // The tab is opened only after both posts exist, so its first load already sees them.
        MineFragment mine = MineTestSupport.openMineTab(main);

        assertEquals(UserSessionStore.getCurrentUser().getNickname(), mine.binding.nicknameView.getText().toString());
        // The count arrives asynchronously; the wait ends only when the view is shown and reads
        // "2", the two posts just added.
        idleUntil(() -> mine.binding.publishCountText.isShown()
                && "2".equals(mine.binding.publishCountText.getText().toString()), 10_000);

        // Tapping the count starts the posts screen.
        Finger.tap(mine.binding.publishCountText);
        // getNextStartedActivity consumes the intent, so the next check sees only what the
        // following tap starts.
        Intent posts = shadowOf(main).getNextStartedActivity();
        assertNotNull(posts);
        assertEquals(MyPublishActivity.class.getName(), posts.getComponent().getClassName());

        Finger.tap(mine.binding.issueText);
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertNotNull(feedback);
        assertEquals(IssueActivity.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    public void settingsFeedbackAndAboutCanBeSeenAndOpened() throws Exception {
        MainActivity main = MineTestSupport.signInFromLaunch();
        MineFragment mine = MineTestSupport.openMineTab(main);
        assertEquals(UserSessionStore.getCurrentUser().getNickname(), mine.binding.nicknameView.getText().toString());
        // issueText carries the feedback label and publishText the about label.
        assertEquals(main.getString(R.string.common_act_mine_tv_feedback), mine.binding.issueText.getText().toString());
        assertEquals(main.getString(R.string.common_act_mine_tv_about), mine.binding.publishText.getText().toString());
        // The user has no car: the tab's car group is hidden.
        assertEquals(View.GONE, mine.binding.carList.getVisibility());

        // The settings row must start SettingsActivity both by its own view and by the view
        // Finger.wordOf gives for it.
        Finger.tap(main.findViewById(R.id.mine_fragment_mine_v1));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(Finger.wordOf(main.findViewById(R.id.mine_fragment_mine_v1)));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // publishIcon starts the feedback screen, and publishText the about screen.
        Finger.tap(mine.binding.publishIcon);
        assertEquals(IssueActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(mine.binding.publishText);
        assertEquals(VersionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
