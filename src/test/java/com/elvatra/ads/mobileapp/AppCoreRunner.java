/*
 * Runs a test class under Robolectric only after checking that the app's Application, its launcher
 * activity and every class listed in the test class's public static NEEDS array can be loaded. The
 * first missing class fails the whole class with one message, and none of its tests start.
 */
package com.elvatra.ads.mobileapp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test of the app's start under Robolectric with the Application that the manifest names;
 * when that class, the launcher activity or a class that the test class names in its
 * {@code public static final String[] NEEDS} is missing from the build, the test class fails with a
 * line that says so.
 */
public final class AppCoreRunner extends RobolectricTestRunner {
    /**
     * Kept as strings, so this runner compiles even when these classes are absent from the build.
     */
    static final String APPLICATION = "com.elvatra.ads.mobileapp.mainpage.AdsApplication";
    static final String LAUNCHER = "com.elvatra.ads.mobileapp.mainpage.ui.activities.LaunchActivity";

    public AppCoreRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    public void run(RunNotifier notifier) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and addAll
        // on it would throw.
        List<String> needed = new ArrayList<>(Arrays.asList(APPLICATION, LAUNCHER));
        try {
            // getField finds only public fields, so a NEEDS field that is not public is treated as
            // absent.
            needed.addAll(Arrays.asList((String[]) getTestClass().getJavaClass().getField("NEEDS").get(null)));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The test class needs only the start.
        }
        for (String name : needed) {
            try {
                // Passing false loads the class without running its static initialisers; only
                // whether it exists is checked.
                Class.forName(name, false, AppCoreRunner.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                notifier.fireTestFailure(new Failure(getDescription(),
                        new AssertionError("Start screen: not reached: " + name + " is not in the build")));
                // Stops at the first missing name; the failure is fired against the class
                // description, so super.run never runs.
                return;
            }
        }
        super.run(notifier);
    }
}
