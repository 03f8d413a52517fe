/*
 * Drives the feedback screen end to end under Robolectric. setUp starts the backend and writes one
 * log line into the app's log folder. open() signs in from the launcher and taps the mine tab's
 * feedback entry, and the tests then fill the form through its binding and taps. The upload test
 * waits for the activity to finish, then reads the backend's store to check the finished record
 * and the uploaded object; the other test only watches the submit button's enabled state.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 5, feedback, opened from the mine tab: a problem report with the app's logs is packed, registered for upload, put into
 * the object store and then finished with the backend, which counts it only when the object
 * arrived; the screen thanks the user and closes. A report can be sent only with a type and a
 * description of ten characters or more.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueActivityTest {
    /**
     * Long enough to pass the ten-character rule, and also the key by which the upload test finds
     * its own record among the stored feedback entries.
     */
    private static final String DESCRIPTION = "The parking stopped twice near the gate";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        // The app's log folder holds a log to send.
        File logs = new File(FilePathUtil.buildPath("log"));
        // mkdirs creates any missing parent folders; its result is ignored, so a folder that
        // already exists is fine.
        logs.mkdirs();
        // Try-with-resources closes the writer, so the line is flushed to disk before any test
        // packs the logs.
        try (FileWriter writer = new FileWriter(new File(logs, "ads.log"))) {
            writer.write("12-12 18:00:00 I Parking stopped\n");
        }
    }

    /** From the launcher: the mine tab's feedback entry. */
    private static IssueActivity open() throws Exception {
        MainActivity main = MineTestSupport.signInFromLaunch();
        MineFragment mine = MineTestSupport.openMineTab(main);
        return MineTestSupport.tapToOpen(main, mine.binding.issueText, IssueActivity.class);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> stored(String key) {
        return (Map<String, Object>) backend.store.get(key);
    }

    @Test
    public void aReportWithTheLogsIsUploadedAndFinished() throws Exception {
        IssueActivity activity = open();
        Finger.tap(activity.findViewById(R.id.act_issue_chip_type_usage));
        activity.binding.descriptionEdit.setText(DESCRIPTION);
        Finger.tap(activity.binding.logCheckBox);
        assertTrue(activity.binding.logCheckBox.isChecked());
        assertTrue(activity.binding.submitButton.isEnabled());

        Finger.tap(activity.binding.submitButton);

        // The register, store and finish steps complete asynchronously, so this polls for up to 20
        // seconds until the screen is finishing.
        idleUntil(activity::isFinishing, 20_000);
        assertEquals(activity.getString(R.string.mine_issue_feedback_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The archive reached the object store under its registered key, and the finish named it.
        Map<String, Object> feedback = stored("app-features/feedback");
        JsonObject finished = null;
        // Each stored entry is checked for a matching problemDescription; with several matches the
        // last one wins, and with none finished stays null and the next assertion fails.
        for (Object entry : feedback.values()) {
            JsonObject info = (JsonObject) entry;
            if (info.has("problemDescription") && DESCRIPTION.equals(info.get("problemDescription").getAsString())) {
                finished = info;
            }
        }
        assertTrue("the finished upload", finished != null);
        assertEquals("success", finished.get("status").getAsString());
        // Uploaded objects are keyed by "feedback/" followed by the objectKey that the finished
        // record names.
        String object = "feedback/" + finished.get("objectKey").getAsString();
        assertTrue(stored("app-features/objects").containsKey(object));
        // A non-empty byte array shows that archive content reached the store, not only its key.
        assertTrue(((byte[]) stored("app-features/objects").get(object)).length > 0);
    }

    @Test
    public void aReportNeedsATypeAndTenCharacters() throws Exception {
        IssueActivity activity = open();
        activity.binding.descriptionEdit.setText(DESCRIPTION);
        // No type chip is chosen yet, so the button stays off even though the description is long
        // enough.
        assertFalse(activity.binding.submitButton.isEnabled());
        Finger.tap(activity.findViewById(R.id.act_issue_chip_type_other));
        assertTrue(activity.binding.submitButton.isEnabled());
        // The raw text is 12 characters but trims to "too short", which is 9, so the button
        // turning off shows the ten-character rule is applied to trimmed text.
        activity.binding.descriptionEdit.setText("  too short ");
        assertFalse(activity.binding.submitButton.isEnabled());
    }
}
