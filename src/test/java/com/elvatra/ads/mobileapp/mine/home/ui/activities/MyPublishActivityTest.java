package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;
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
 * Job 4, my posts: the screen lists the user's posts, newest first, and a post deleted from its
 * row's menu is gone from the list and from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPublishActivityTest {
    /** The user the backend stand-in sees: the app's post calls carry no token. */
    private static final String USER = "anonymous";

    private BackendServer backend;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        AppFeaturesSupport.signIn(USER, "Me", "13800004444");
        // The user starts with no posts.
        List<JsonObject> feeds = (List<JsonObject>) backend.store.get("app-features/feeds");
        if (feeds != null) {
            feeds.removeIf(feed -> USER.equals(feed.get("user_id").getAsString()));
        }
    }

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
        return AppFeaturesRoutes.addFeed(backend, USER, "Me", publish);
    }

    private static MyPublishVideoFragment videoPage(MyPublishActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyPublishVideoFragment) {
                return (MyPublishVideoFragment) fragment;
            }
        }
        throw new AssertionError("no video page");
    }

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
        post("First drive", 1);
        JsonObject reviewing = post("Second drive", 2);
        JsonObject newest = post("Third drive", 1);

        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class,
                new Intent(app(), MyPublishActivity.class)).setup().get();
        MyPublishVideoFragment page = videoPage(activity);
        idleUntil(() -> page.videoAdapter.getItemCount() == 3, 10_000);
        PublishVideoAdapter adapter = page.videoAdapter;
        assertEquals("Third drive", ((PublishVideoVo) adapter.videos.get(0)).getTitle());
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());

        // A post under review shows the review state instead of its counts.
        idleUntil(() -> page.binding.publishList.findViewHolderForAdapterPosition(1) != null, 10_000);
        PublishVideoAdapter.ViewHolder second = (PublishVideoAdapter.ViewHolder) page.binding.publishList.findViewHolderForAdapterPosition(1);
        assertEquals(activity.getString(R.string.mine_review), second.binding.tvStatus.getText().toString());
        assertEquals("-", second.binding.tvView.getText().toString());

        // The newest post is deleted from its row's menu, once confirmed.
        RecyclerView.ViewHolder row = page.binding.publishList.findViewHolderForAdapterPosition(0);
        ((PublishVideoAdapter.ViewHolder) row).binding.actionMenu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdsDialog confirm = dialog(activity);
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.sure_tv).performClick();

        long deleted = newest.get("feed_id").getAsLong();
        idleUntil(() -> adapter.getItemCount() == 2, 10_000);
        assertNull(AppFeaturesRoutes.findFeed(backend, deleted));
        assertEquals("Second drive", ((PublishVideoVo) adapter.videos.get(0)).getTitle());
        assertEquals(reviewing.get("feed_id").getAsLong(), ((PublishVideoVo) page.videoList.get(0)).getFeedId());
    }

    @Test
    public void aUserWithoutPostsSeesTheEmptyState() throws Exception {
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class,
                new Intent(app(), MyPublishActivity.class)).setup().get();
        MyPublishVideoFragment page = videoPage(activity);
        idleUntil(() -> page.binding.emptyView.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(0, page.videoAdapter.getItemCount());
    }
}
