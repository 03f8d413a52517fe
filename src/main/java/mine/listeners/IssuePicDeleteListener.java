/*
 * Click handler for an issue picture's delete control. It removes the picture at a stored position
 * from the hosting screen's two lists and redraws the picture grid.
 */
package mine.listeners;

import android.view.View;

import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.IssuePicAdapter;

import callback.IssuePicCallback;

public final class IssuePicDeleteListener implements View.OnClickListener {

    public final int position;

    public final IssuePicAdapter adapter;

    public IssuePicDeleteListener(IssuePicAdapter issuePicAdapter, int position) {
        this.adapter = issuePicAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IssuePicCallback callback = this.adapter.callback;
        if (callback != null) {
            // The callback must be the issue screen; any other implementation throws
            // ClassCastException here.
            IssueActivity issueActivity = (IssueActivity) callback;
            // Both lists are cut at the same index so they stay aligned. The index is the one
            // given at construction, not one read again from the adapter.
            issueActivity.picItems.remove(this.position);
            issueActivity.adapterItems.remove(this.position);
            issueActivity.picAdapter.notifyDataSetChanged();
        }
    }
}
