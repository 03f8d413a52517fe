/*
 * Checks the conditions under which AdsLogUtil writes to a file, using its static switches: a
 * folder path, the write-to-storage flag and the logging flag. Lines go to ads_log.txt inside that
 * folder. The switches are static and live as long as the JVM, so tearDown resets them after every
 * test to writing off, logging on and no folder.
 */
package com.huawei.ads.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * When the ADS log reaches the log file: only with writing to storage on, logging allowed and a
 * log folder set (the file is what the feedback upload takes from getFilePath).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsLogUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        AdsLogUtil.setIsWriteSD(false);
        AdsLogUtil.setIsLogging(true);
        AdsLogUtil.setFilePath(null);
    }

    @Test
    public void linesGoToTheFileOfTheLogFolderOnlyWhileWritingIsOn() throws Exception {
        File dir = new File(folder.getRoot(), "xcar/log/adsrpalog");
        AdsLogUtil.setFilePath(dir.getPath());
        AdsLogUtil.i("Tag", "before writing is on");
        // The folder is set but writing is still off, so not even the file may appear.
        assertFalse(new File(dir, "ads_log.txt").exists());

        AdsLogUtil.setIsWriteSD(true);
        // The test never creates the folder itself, so the logger has to create it before the file
        // below can be read.
        AdsLogUtil.init(null);
        AdsLogUtil.w("ParkTag", "park started");
        AdsLogUtil.e("ParkTag", "park failed");

        List<String> lines = Files.readAllLines(new File(dir, "ads_log.txt").toPath(), StandardCharsets.UTF_8);
        // Exactly two lines: the earlier i call left nothing behind, and each of the two calls
        // writes one line.
        assertEquals(2, lines.size());
        // Only the end of each line is compared, so whatever precedes the level and tag is left
        // unchecked; the level letter comes from the method used, w or e.
        assertTrue(lines.get(0).endsWith(" W/ParkTag: park started"));
        assertTrue(lines.get(1).endsWith(" E/ParkTag: park failed"));
        assertEquals(dir.getPath(), AdsLogUtil.getFilePath());
    }

    @Test
    public void noFileWithoutPermissionToLogOrWithoutFolder() {
        AdsLogUtil.setIsWriteSD(true);
        // With writing on but no folder set yet, the path counts as none, so the d call below has
        // nowhere to go.
        assertTrue(AdsLogUtil.isFilePathNone());
        AdsLogUtil.d("Tag", "no folder yet");

        File dir = new File(folder.getRoot(), "logs");
        AdsLogUtil.setFilePath(dir.getPath());
        assertFalse(AdsLogUtil.isFilePathNone());
        AdsLogUtil.setIsLogging(false);
        // The folder is now set but logging is off, and that alone must also keep the file from
        // being written.
        AdsLogUtil.d("Tag", "logging not allowed");

        assertFalse(new File(dir, "ads_log.txt").exists());
        // An empty path is treated the same as no path.
        AdsLogUtil.setFilePath("");
        assertTrue(AdsLogUtil.isFilePathNone());
    }
}
