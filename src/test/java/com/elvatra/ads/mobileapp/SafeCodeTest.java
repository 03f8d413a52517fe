package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.app;
import static com.elvatra.ads.mobileapp.AppCoreSupport.getField;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job 5: setting the safe code: enter it, confirm it; a confirmation that differs is refused. */
@RunWith(AppCoreRunner.class)
public class SafeCodeTest {
    static final String SET_SAFE_CODE = "com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity";
    public static final String[] NEEDS = {SET_SAFE_CODE};
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        AppCoreSupport.setUp();
        // No vehicle service model chosen: the screen takes six digits.
        AppCoreSupport.setStatic("com.elvatra.ads.mobileapp.common.dao.UserSessionStore", "currentTspModel", -1);
        screen = start(new Intent(app(), Class.forName(SET_SAFE_CODE)));
    }

    @SuppressWarnings("unchecked")
    private void enter(String code) throws Exception {
        List<TextView> boxes = (List<TextView>) getField(screen, "firstCodeViews");
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndTheSameCodeIsAccepted() throws Exception {
        View submit = screen.findViewById(R.id.safe_code_submit);
        View mismatch = screen.findViewById(R.id.tv_error);
        assertFalse(submit.isEnabled());

        enter("135790");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals(true, getField(screen, "confirming"));
        assertEquals(screen.getString(R.string.common_safe_title_check),
                ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        enter("135791");
        submit.performClick();
        assertEquals(View.VISIBLE, mismatch.getVisibility());
        assertEquals("135790", getField(screen, "code"));

        enter("135790");
        submit.performClick();
        assertEquals(View.GONE, mismatch.getVisibility());
    }
}
