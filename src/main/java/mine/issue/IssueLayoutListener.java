/*
 * On every global layout pass of the issue screen, posts an IssueTask built with 1 to the scroll
 * view, so the task runs later from the UI message queue rather than inside the layout callback.
 */
package mine.issue;

import android.view.ViewTreeObserver;

import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

public final class IssueLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final IssueActivity activity;

    public IssueLayoutListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        IssueActivity activity = this.activity;
        activity.binding.scrollView.post(new IssueTask(activity, 1));
    }
}
