/*
 * Runs the nickname screen by itself: setUp signs a user in, and the test builds
 * EditNickNameActivity straight from an intent, drives its text field through setText and taps,
 * checks the confirm button, tips text and clear controls after each change, and ends by checking
 * that back finishes it.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditNickNameBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Finger;

/**
 * Job 2, the nickname (a screen that nothing in the app starts, opened by intent as a caller
 * would): a name can be confirmed only while there is one; an emptied name turns the confirm
 * button off again, the clear button empties it, and back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditNickNameActivityTest {

    @Before
    public void setUp() throws Exception {
        AppFeaturesSupport.setUp();
        AppFeaturesSupport.signIn("nick-user", "Old name", "13800001111");
    }

    @Test
    public void anEmptyNameIsRefused() {
        EditNickNameActivity activity = Robolectric.buildActivity(EditNickNameActivity.class,
                new Intent(AppFeaturesSupport.app(), EditNickNameActivity.class)).setup().get();
        MineActivityEditNickNameBinding binding = activity.binding;

        // Any non-empty text enables confirm and shows the tips text and both clear controls.
        binding.nickEditText.setText("Alice");
        assertTrue(binding.confirmButton.isEnabled());
        assertEquals(View.VISIBLE, binding.tipsText.getVisibility());
        assertEquals(View.VISIBLE, binding.clearImage.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_clear_nick_name).getVisibility());

        // Emptying the text by setText alone turns confirm off and hides the tips.
        binding.nickEditText.setText("");
        assertFalse(binding.confirmButton.isEnabled());
        assertEquals(View.GONE, binding.tipsText.getVisibility());

        binding.nickEditText.setText("Bob");
        // The clear icon empties the field and hides itself, and confirm turns off as it does for
        // any empty name.
        Finger.tap(binding.clearImage);
        assertEquals("", binding.nickEditText.getText().toString());
        assertFalse(binding.confirmButton.isEnabled());
        assertEquals(View.GONE, binding.clearImage.getVisibility());
        binding.nickEditText.setText("Bob");
        // The view Finger.wordOf gives for the clear icon clears the field as well.
        Finger.tap(Finger.wordOf(binding.clearImage));
        assertEquals("", binding.nickEditText.getText().toString());

        Finger.tap(binding.backButton);
        assertTrue(activity.isFinishing());
    }
}
