/*
 * Runs after every layout pass of the form, comparing the visible window frame with the screen
 * height, and remembers the result so that it acts once per opening.
 */
package listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elvatra.ads.mobileapp.mine.databinding.MineActivityIssueBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

import mine.issue.IssueTask;

/**
 * Keeps the feedback form's text in sight: when the soft keyboard opens over the form while the
 * description is being typed, the form scrolls to its end.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IssueActivity activity;
    /**
     * Starts false and is kept across calls, so the scroll fires only on the change from closed to
     * open.
     */
    public boolean keyboardShown;

    public GlobalLayoutListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        MineActivityIssueBinding binding = activity.binding;
        View root = binding.getRoot();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // The keyboard counts as open when it covers more than a quarter of the screen.
        boolean shown = root.getRootView().getHeight() - visible.bottom > root.getRootView().getHeight() / 4;
        // With a 2000-pixel root and a visible bottom of 1200, 800 pixels are covered, which is
        // over 500, so shown is true.
        if (shown && !keyboardShown && binding.descriptionEdit.hasFocus()) {
            binding.scrollView.post(new IssueTask(activity, 1));
        }
        keyboardShown = shown;
    }
}
