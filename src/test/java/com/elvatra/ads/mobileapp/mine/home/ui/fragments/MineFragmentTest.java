package com.elvatra.ads.mobileapp.mine.home.ui.fragments;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.AppFeaturesRoutes;
import backend.BackendServer;

/**
 * Job 1, the mine tab of the main page: the signed-in user's name, the number of their posts as
 * the backend counts them, and the entries to their posts and to the feedback screen; the settings,
 * feedback and about entries can be seen and tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static final String USER = "anonymous";

    private BackendServer backend;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        PrefsUtil.putBoolean("user_sp_privacy", true);
        PrefsUtil.putBoolean("login_state", true);
        // The main page opens on the tab it remembers: the mine tab.
        PrefsUtil.putInt("current_main_fragment_page", 3);
        AppFeaturesSupport.signIn(USER, "Night driver", "13800005555");
        List<JsonObject> feeds = (List<JsonObject>) backend.store.get("app-features/feeds");
        if (feeds != null) {
            feeds.removeIf(feed -> USER.equals(feed.get("user_id").getAsString()));
        }
        for (String title : new String[]{"Ring road", "Car park"}) {
            JsonObject publish = new JsonObject();
            publish.addProperty("title", title);
            publish.addProperty("status", 1);
            publish.add("media_link_list", new JsonArray());
            AppFeaturesRoutes.addFeed(backend, USER, "Night driver", publish);
        }
    }

    private static MineFragment mineTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void theMineTabShowsTheUserAndTheirPosts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = mineTab(main);

        assertEquals("Night driver", mine.binding.nicknameView.getText().toString());
        idleUntil(() -> "2".equals(mine.binding.publishCountText.getText().toString()), 10_000);

        mine.binding.publishCountText.performClick();
        Intent posts = shadowOf(main).getNextStartedActivity();
        assertNotNull(posts);
        assertEquals(MyPublishActivity.class.getName(), posts.getComponent().getClassName());

        mine.binding.issueText.performClick();
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertNotNull(feedback);
        assertEquals(IssueActivity.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    public void settingsFeedbackAndAboutCanBeSeenAndOpened() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = mineTab(main);
        shadowOf(Looper.getMainLooper()).idle();
        View settings = main.findViewById(R.id.mine_fragment_mine_v1);
        assertEquals(main.getString(R.string.common_act_mine_tv_feedback), mine.binding.issueText.getText().toString());
        assertEquals(main.getString(R.string.common_act_mine_tv_about), mine.binding.publishText.getText().toString());
        for (View entry : new View[]{settings, mine.binding.issueText, mine.binding.publishIcon, mine.binding.publishText}) {
            assertTrue(entry.getWidth() > 0 && entry.getHeight() > 0);
        }
        // The user has no car: the tab's car group is hidden.
        assertEquals(View.GONE, mine.binding.carList.getVisibility());

        settings.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.binding.publishText.performClick();
        assertEquals(VersionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
