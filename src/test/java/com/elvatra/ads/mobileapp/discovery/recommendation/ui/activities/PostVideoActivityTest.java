/*
 * Posts a video end to end. setUp signs in from the launcher, writes a small MP4-like file, serves
 * it through the Videos content provider and gives the shadow media retriever a first frame for
 * it. pickVideo walks from the main page's discover tab, through the picker's result, to the post
 * screen; each test sets the clip's duration before it picks. After posting, the backend's
 * in-memory store is read back: postTitled finds the published feed by its title, and the objects
 * map holds the uploaded bytes.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.elvatra.ads.mobileapp.AppCoreSupport;
import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 11, posting a video, from the discover tab's post button of a signed-in user: a picked MP4
 * of an allowed length is checked, its first frame becomes the cover, and posting registers both
 * files, puts them into the object store and publishes the post, which the backend keeps under
 * review. A clip that is too long is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostVideoActivityTest {
    /**
     * The authority the test provider is registered under; the picked video's content Uri is built
     * from it.
     */
    private static final String AUTHORITY = "app-features-test.videos";

    /** The phone's video library as the picker hands it over: one MP4 file a row. */
    public static final class Videos extends ContentProvider {
        /**
         * Must be set before any query, because every query answers with this file whatever Uri or
         * projection is asked for.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column is given, and it holds the file's path, which is what turns the
            // picked Uri into a file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private BackendServer backend;
    private Intent mainPage;
    private Uri video;
    private byte[] videoBytes;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        AppCoreSupport.signInFromLaunch();
        mainPage = AppCoreSupport.awaitStarted();
        // The app keeps the cover it makes in its files folder.
        new File(FilePathUtil.buildPath()).mkdirs();
        // The video lives in the app's external files folder so the app can read it by its path.
        File file = new File(app().getExternalFilesDir(null), "drive_1.mp4");
        // The content is unique in every run, so the final check can match the uploaded object
        // against exactly these bytes.
        videoBytes = ("ftypmp42 " + AppFeaturesSupport.unique("VIDEO")).getBytes("UTF-8");
        Files.write(file.toPath(), videoBytes);
        Videos.file = file;
        Robolectric.setupContentProvider(Videos.class, AUTHORITY);
        video = Uri.parse("content://" + AUTHORITY + "/video/1");
        // This 64×36 bitmap at time 0 is what the retriever returns as the clip's first frame, and
        // the cover is made from it.
        ShadowMediaMetadataRetriever.addFrame(app(), video, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
    }

    /** On the main page's discover tab: taps post, picks the video, and the post screen opens. */
    private PostVideoActivity pickVideo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainPage).setup().get();
        // The discover tab is the fragment tagged "0".
        DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        // Waits up to 10 seconds for the post button to show before tapping it.
        idleUntil(() -> discover.binding.postVideoButton.isShown(), 10_000);
        Finger.tap(discover.binding.postVideoButton);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // Answers the picker with the test video's Uri, as if the user had chosen it.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));
        return AppFeaturesSupport.openStarted(main, PostVideoActivity.class);
    }

    @SuppressWarnings("unchecked")
    private JsonObject postTitled(String title) {
        List<JsonObject> feeds = (List<JsonObject>) backend.store.get("app-features/feeds");
        // No post has reached the backend yet.
        if (feeds == null) {
            return null;
        }
        // The list is shared with the backend, so it is searched while holding its lock.
        synchronized (feeds) {
            for (JsonObject feed : feeds) {
                if (feed.has("title") && title.equals(feed.get("title").getAsString())) {
                    return feed;
                }
            }
        }
        return null;
    }

    @Test
    public void aPickedVideoIsUploadedAndPublished() throws Exception {
        // 12,000 ms (12 seconds) is well inside the limit, so the pick is accepted.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        String title = AppFeaturesSupport.unique("Highway ");
        // The delete word on the cover drops a picked video, and back then leaves the screen.
        PostVideoActivity dropped = pickVideo();
        Finger.tap(Finger.wordOf(dropped.binding.closeImage));
        // Dropping the video clears the picked Uri and disables posting until another video is
        // picked.
        assertNull(dropped.videoUri);
        assertFalse(dropped.binding.postText.isEnabled());
        Finger.tap(Finger.wordOf(dropped.binding.backImage));
        assertTrue(dropped.isFinishing());

        // A second pick opens a fresh post screen whose post button is enabled.
        PostVideoActivity activity = pickVideo();
        assertTrue(activity.binding.postText.isEnabled());
        // The cover previews the video, which its back word leaves.
        Finger.tap(activity.binding.coverImage);
        PreviewVideoActivity preview = AppFeaturesSupport.openStarted(activity, PreviewVideoActivity.class);
        Finger.tap(Finger.wordOf(preview.binding.backImage));
        assertTrue(preview.isFinishing());
        // The cover file made from the first frame is on disk by this point.
        assertTrue(activity.coverFile.exists());
        activity.binding.titleEdit.setText(title);
        activity.binding.descriptionEdit.setText("Merging at dusk");

        Finger.tap(activity.binding.postText);
        // The screen closes at once, while upload and publishing go on in the background; that is
        // why the test waits below.
        assertTrue(activity.isFinishing());

        idleUntil(() -> postTitled(title) != null, 20_000);
        JsonObject post = postTitled(title);
        // Status 2 is the state the backend keeps a new post in while it is under review.
        assertEquals(2, post.get("status").getAsInt());
        assertEquals("Merging at dusk", post.get("content").getAsString());
        String link = post.getAsJsonArray("media_link_list").get(0).getAsString();
        // The link points into the object store: its path is the bucket and the object key.
        String key = Uri.parse(link).getPath().substring(1);
        @SuppressWarnings("unchecked")
        Map<String, byte[]> objects = (Map<String, byte[]>) backend.store.get("app-features/objects");
        // The stored object is the picked file, byte for byte.
        assertArrayEquals(videoBytes, objects.get(key));
        assertTrue(post.has("cover_img_link"));
    }

    @Test
    public void aVideoLongerThanThreeMinutesIsRefused() throws Exception {
        // 180,001 ms is one millisecond over three minutes (180,000 ms), the shortest clip that is
        // refused.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "180001");
        PostVideoActivity activity = pickVideo();
        assertFalse(activity.binding.postText.isEnabled());
        // The refused clip is not kept, so the post button stays disabled.
        assertEquals(null, activity.videoUri);
        // The user is told the limit that was checked.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3 minutes"));
    }
}
