/*
 * Follows the launch chain for a stored signed-in user and captures the screen it ends on.
 * launch() starts the launcher activity, and every Intent it starts is created in turn until none
 * is left or five hops have passed. The last activity's decor view is measured and laid out at its
 * own size, or at 1080 by 1920 when it has none. It is then drawn into an ARGB bitmap and written
 * as a PNG.
 */
package com.elvatra.ads.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start as Android runs it, for a signed-in user: Robolectric creates the Application
 * that the manifest names, the MAIN/LAUNCHER activity is started, and each activity that one
 * starts is followed until a screen stays. Prints the screen reached and writes a PNG of its
 * window to target/start-screen.png.
 */
@RunWith(AppCoreRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startReachesTheScreenThatTheRoutingPicks() throws Exception {
        AppCoreSupport.setUp();
        // Confirms that the application Robolectric created is the class the runner names.
        assertEquals(AppCoreRunner.APPLICATION, AppCoreSupport.app().getClass().getName());
        // What an earlier run left: the privacy consent and a finished sign-in.
        AppCoreSupport.storeSignedInUser();

        Activity screen = AppCoreSupport.launch();
        Intent next = AppCoreSupport.nextStarted();
        // At most five starts follow the launch, so a chain that keeps starting screens cannot
        // loop forever; screen always holds the last activity created.
        for (int hops = 0; next != null && hops < 5; hops++) {
            screen = AppCoreSupport.start(next);
            next = AppCoreSupport.nextStarted();
        }
        System.out.println("Start screen reached: " + screen.getClass().getName());

        View window = screen.getWindow().getDecorView();
        // A window that was never laid out reports 0, which createBitmap rejects; the fallback
        // uses a 1080 by 1920 portrait size instead.
        int width = window.getWidth() > 0 ? window.getWidth() : 1080;
        int height = window.getHeight() > 0 ? window.getHeight() : 1920;
        // EXACTLY specs fix the view at that size before it is drawn, so the PNG covers the whole
        // window.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // mkdirs creates the target folder when it is missing and returns false when it exists;
        // the result is not checked.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect; a false return from compress
            // fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Start screen PNG: " + png.getAbsolutePath());

        // A signed-in user who agreed to the privacy terms gets the main page.
        assertNotNull(screen);
        assertEquals(LaunchRoutingTest.MAIN, screen.getClass().getName());
    }
}
