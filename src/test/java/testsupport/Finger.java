package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

/**
 * A user's finger on the screen: a touch lands at a control's centre and is dispatched to its
 * window, as Android hands a touch to the window's root view. A control that a finger can't reach
 * (hidden, smaller than a fingertip, outside the window, or under another view that takes the
 * touch) fails the touch. Also draws a window to a PNG, to look at a screen.
 */
public final class Finger {
    /** The smallest side, in dp, that a fingertip hits (WORKFLOW: about 40 dp). */
    private static final int MIN_DP = 36;

    private static long downTime;

    private Finger() {
    }

    /** Touches the control: a down and an up at its centre, then lets the main looper run. */
    public static void tap(View view) {
        press(view);
        release(view);
    }

    /** Puts a finger down on the control's centre and holds it there. */
    public static void press(View view) {
        View window = view.getRootView();
        int[] centre = centre(view);
        downTime = SystemClock.uptimeMillis();
        dispatch(window, MotionEvent.ACTION_DOWN, centre);
        View target = touchTarget(window);
        if (target == null || !(related(view, target))) {
            throw new AssertionError("a finger can't touch " + describe(view) + ": the touch at " + centre[0]
                    + "," + centre[1] + " went to " + (target == null ? "no view" : describe(target)));
        }
    }

    /** Lifts the finger that press put down on the control. */
    public static void release(View view) {
        dispatch(view.getRootView(), MotionEvent.ACTION_UP, centre(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One event of a finger's gesture that began at down, at a point of the window (for a drag or
     * a finger that stirs), then lets the main looper run.
     */
    public static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word that labels the control: the view beside it whose labelFor names it, to touch the word. */
    public static View wordOf(View control) {
        ViewGroup parent = (ViewGroup) control.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getLabelFor() == control.getId()) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("no word labels " + describe(control));
    }

    /**
     * Draws the window that holds the view (native graphics mode) into a PNG outside the project:
     * {tmp}/screens/{the checkout's folder name}/{name}.png.
     */
    public static File draw(View view, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("java.io.tmpdir"),
                "screens/" + new File("").getAbsoluteFile().getName() + "/" + name + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return png;
    }

    /** The control's centre in its window, once it is shown, a fingertip's size and inside the window. */
    private static int[] centre(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        float density = view.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] centre = {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
        if (!view.isShown() || Math.min(view.getWidth(), view.getHeight()) < MIN_DP * density
                || centre[0] < 0 || centre[1] < 0 || centre[0] >= window.getWidth() || centre[1] >= window.getHeight()) {
            throw new AssertionError("a finger can't touch " + describe(view) + ": shown " + view.isShown()
                    + ", " + view.getWidth() + "x" + view.getHeight() + " px at " + at[0] + "," + at[1]
                    + " in a window of " + window.getWidth() + "x" + window.getHeight());
        }
        return centre;
    }

    private static void dispatch(View window, int action, int[] centre) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, centre[0], centre[1], 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The innermost view that took the last down, as the window's view groups keep it. */
    private static View touchTarget(View window) {
        View target = null;
        View group = window;
        while (group instanceof ViewGroup) {
            View child = firstTouchChild((ViewGroup) group);
            if (child == null) {
                break;
            }
            target = child;
            group = child;
        }
        return target == null && window.isPressed() ? window : target;
    }

    private static View firstTouchChild(ViewGroup group) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object touchTarget = first.get(group);
            if (touchTarget == null) {
                return null;
            }
            Field child = touchTarget.getClass().getDeclaredField("child");
            child.setAccessible(true);
            return (View) child.get(touchTarget);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when one view holds the other: the finger landed on the control, in it, or on what holds it; or the
     * view is the word that labels the control that took the touch (its labelFor), lying on it.
     */
    private static boolean related(View view, View target) {
        return holds(view, target) || holds(target, view)
                || (view.getLabelFor() != View.NO_ID && view.getLabelFor() == target.getId());
    }

    private static boolean holds(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            id = " #" + Integer.toHexString(view.getId());
        }
        return view.getClass().getSimpleName() + id;
    }
}
