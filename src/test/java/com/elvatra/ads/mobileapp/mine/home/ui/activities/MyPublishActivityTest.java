/*
 * Covers the my-posts list. setUp signs a user in from the launcher, post() adds feeds for that
 * user straight into the backend, and openMyPosts() then enters the screen from the mine tab so
 * the list loads what was added. Helpers pull the video page and the confirm dialog out of the
 * activity's fragment manager. Posts must be added before the screen opens, and every check on
 * loaded data waits with idleUntil because the list fills asynchronously.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 4, my posts, opened from the mine tab: the screen lists the user's posts, newest first, and
 * a post deleted from its row's menu is gone from the list and from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPublishActivityTest {
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        // From the launcher: a user signs in at the backend, which lets the user post (the mine tab
        // shows "My posts"); the new user has no posts yet.
        main = MineTestSupport.signInFromLaunch();
    }

    /**
     * Builds a feed with the given title and status, a content text, one video link made from the
     * title with spaces turned to dashes, and a module_type list; it returns the backend's record,
     * whose feed_id is read later.
     */
    private JsonObject post(String title, int status) {
        JsonObject publish = new JsonObject();
        publish.addProperty("title", title);
        publish.addProperty("content", title + " content");
        publish.addProperty("status", status);
        JsonArray links = new JsonArray();
        links.add("https://cdn.mobileapp.example/video/" + title.replace(' ', '-') + ".mp4");
        publish.add("media_link_list", links);
        JsonArray modules = new JsonArray();
        modules.add(9);
        publish.add("module_type", modules);
        // The backend stand-in knows the user by the access token that the app's calls carry.
        return AppFeaturesRoutes.addFeed(backend, UserSessionStore.getAdsAccessToken(), "Me", publish);
    }

    /**
     * Ends the test with an AssertionError when no MyPublishVideoFragment is attached, instead of
     * returning null.
     */
    private static MyPublishVideoFragment videoPage(MyPublishActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyPublishVideoFragment) {
                return (MyPublishVideoFragment) fragment;
            }
        }
        throw new AssertionError("no video page");
    }

    /** The mine tab's "My posts". */
    private MyPublishActivity openMyPosts() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab(main);
        // versionText is the entry that opens MyPublishActivity here; the wait gives it up to ten
        // seconds to be shown before it is tapped.
        idleUntil(mine.binding.versionText::isShown, 10_000);
        return MineTestSupport.tapToOpen(main, mine.binding.versionText, MyPublishActivity.class);
    }

    /**
     * Returns null when no AdsDialog is attached, leaving the caller to assert on it.
     */
    private static AdsDialog dialog(MyPublishActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdsDialog) {
                return (AdsDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void thePostsAreListedAndOneIsDeleted() throws Exception {
        // Added oldest first, so the newest-first list should read Third, Second, First; status 2
        // puts the second post under review.
        post("First drive", 1);
        JsonObject reviewing = post("Second drive", 2);
        JsonObject newest = post("Third drive", 1);

        MyPublishActivity activity = openMyPosts();
        MyPublishVideoFragment page = videoPage(activity);
        // Waits for all three rows, since the list is loaded from the backend after the screen
        // opens.
        idleUntil(() -> page.videoAdapter.getItemCount() == 3, 10_000);
        PublishVideoAdapter adapter = page.videoAdapter;
        assertEquals("Third drive", ((PublishVideoVo) adapter.videos.get(0)).getTitle());
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());

        // A post under review shows the review state instead of its counts.
        idleUntil(() -> page.binding.publishList.findViewHolderForAdapterPosition(1) != null, 10_000);
        // Position 1 is "Second drive", the post with status 2.
        PublishVideoAdapter.ViewHolder second = (PublishVideoAdapter.ViewHolder) page.binding.publishList.findViewHolderForAdapterPosition(1);
        assertEquals(activity.getString(R.string.mine_review), second.binding.tvStatus.getText().toString());
        // A dash takes the place of the view count for a post under review.
        assertEquals("-", second.binding.tvView.getText().toString());

        // The newest post is deleted from its row's menu, once confirmed.
        PublishVideoAdapter.ViewHolder row = (PublishVideoAdapter.ViewHolder) page.binding.publishList.findViewHolderForAdapterPosition(0);
        // The row's action icon opens its menu, the menu entry asks for confirmation, and only the
        // dialog's sure_tv carries out the delete.
        Finger.tap(row.binding.ivAction);
        Finger.tap(row.binding.actionMenu);
        AdsDialog confirm = dialog(activity);
        assertNotNull(confirm);
        Finger.tap(confirm.getView().findViewById(R.id.sure_tv));

        long deleted = newest.get("feed_id").getAsLong();
        // Two rows left means the list dropped the deleted post; the backend check that follows
        // shows the feed itself is gone.
        idleUntil(() -> adapter.getItemCount() == 2, 10_000);
        assertNull(AppFeaturesRoutes.findFeed(backend, deleted));
        assertEquals("Second drive", ((PublishVideoVo) adapter.videos.get(0)).getTitle());
        // The fragment's videoList and the adapter both start with the reviewed post's feed_id, so
        // the backing list and the shown rows agree.
        assertEquals(reviewing.get("feed_id").getAsLong(), ((PublishVideoVo) page.videoList.get(0)).getFeedId());
    }

    @Test
    public void aUserWithoutPostsSeesTheEmptyState() throws Exception {
        // A freshly signed-in user has no feeds, so the list ends empty and the empty view becomes
        // visible.
        MyPublishVideoFragment page = videoPage(openMyPosts());
        idleUntil(() -> page.binding.emptyView.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(0, page.videoAdapter.getItemCount());
    }
}
