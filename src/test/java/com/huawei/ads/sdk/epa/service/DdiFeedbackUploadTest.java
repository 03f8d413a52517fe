/*
 * Builds a real DdiButton inside a plain FragmentActivity, wires it with
 * EpaVehicleService.initDdiListener and a VehicleInfo, and points AdsLogUtil at a temporary folder
 * holding one log file before clicking. After the success toast shows, the test scans the
 * backend's store for the uploaded object under the vehicle's prefix and for the upload record's
 * status. It then unpacks the object two zip levels deep and compares the log bytes. The log path
 * is static, so it is reset after the test.
 */
package com.huawei.ads.sdk.epa.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import backend.BackendServer;

/**
 * The feedback (DDI) button of the EPA screen: a click fetches a vehicle token for the user's
 * token, packs the SDK's log folder, registers the upload, puts the archive where the registration
 * says and finishes the upload, and the screen tells the user that the log was uploaded. The app's
 * own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DdiFeedbackUploadTest {
    /**
     * Gives each test a new folder that is deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Clears the static log path so later tests do not write into this test's deleted folder.
        AdsLogUtil.setFilePath(null);
    }

    @Test
    public void clickUploadsThePackedLogFolder() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        File logDir = folder.newFolder("adsrpalog");
        byte[] log = "2026-12-12 parking started\n".getBytes(StandardCharsets.UTF_8);
        // The file's bytes are kept for the final byte-for-byte comparison.
        Files.write(new File(logDir, "ads_log.txt").toPath(), log);
        // Only the file written above is in the folder: the SDK's own log stays off the card.
        AdsLogUtil.setIsWriteSD(false);
        // Must be set before the click, since packing reads this folder.
        AdsLogUtil.setFilePath(logDir.getPath());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DdiButton button = new DdiButton(activity, null);
        FrameLayout content = new FrameLayout(activity);
        content.addView(button);
        activity.setContentView(content);
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setEnv("GAMMA");
        vehicleInfo.setSource("1");
        vehicleInfo.setToken("user-token-1");
        vehicleInfo.setVehicleId("VIN0001");
        vehicleInfo.setVehicleType("X1");
        // The listener must be installed before the click; it uses the vehicle's token, id and env
        // for the token fetch and the upload.
        new EpaVehicleService().initDdiListener(activity, button, vehicleInfo);

        button.performClick();

        String uploaded = activity.getString(R.string.epa_ddi_upload_success);
        // The upload finishes asynchronously, so the latest toast's text is polled; String.valueOf
        // keeps a null text from throwing while nothing has shown yet.
        RpaEpaTestSupport.await(() -> uploaded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        byte[] object = null;
        String upload = null;
        // Store keys are prefixed by kind: an object under ddi-logs/VIN0001/ is the archive, and
        // an upload: entry is the registration whose status must end as success. If several
        // entries match, the last one seen wins.
        for (Map.Entry<String, Object> entry : backend.store.entrySet()) {
            if (entry.getKey().startsWith("rpa-epa:object:ddi-logs/VIN0001/")) {
                object = (byte[]) entry.getValue();
            }
            if (entry.getKey().startsWith("rpa-epa:upload:")) {
                upload = String.valueOf(((Map<?, ?>) entry.getValue()).get("status"));
            }
        }
        assertEquals("success", upload);
        assertNotNull(object);
        // The uploaded archive holds the archive of the log folder, which holds the log file.
        byte[] inner = firstEntry(object);
        assertArrayEquals(log, firstEntry(inner));
    }

    /**
     * Returns the bytes of the first entry of an in-memory zip, failing when the archive has no
     * entry; later entries are ignored.
     */
    private static byte[] firstEntry(byte[] zip) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertTrue(entry != null);
            return in.readAllBytes();
        }
    }
}
