/*
 * Opens one of three fixed web pages in ShowWebActivity when a version menu row is clicked. Index
 * 0 and index 1 each pick their own page, and every other index picks the third. Each branch first
 * asks NetworkUtils.shouldBlockClick and does nothing when it returns true. Otherwise it launches
 * the page with the adapter's context and a null third argument, then sets the row's root view
 * enabled.
 */
package mine.listeners;

import android.view.View;

import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.VersionMenuAdapter;

import network.NetworkUtils;

public final class VersionMenuClickListener implements View.OnClickListener {

    /**
     * Chosen for each row when the listener is built. Only 0 and 1 are distinct, so index 2 and
     * above all open the default page.
     */
    public final int index;

    public final VersionMenuAdapter adapter;
    public final VersionMenuAdapter.MyViewHolder holder;

    public VersionMenuClickListener(VersionMenuAdapter versionMenuAdapter, VersionMenuAdapter.MyViewHolder myViewHolder, int index) {
        this.index = index;
        this.adapter = versionMenuAdapter;
        this.holder = myViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        VersionMenuAdapter.MyViewHolder myViewHolder = this.holder;
        VersionMenuAdapter versionMenuAdapter = this.adapter;
        switch (index) {
            case 0:
                versionMenuAdapter.getClass();
                if (!NetworkUtils.shouldBlockClick()) {
                    ShowWebActivity.launch(versionMenuAdapter.context, "https://cdn.docs.example/asset/asset/file-html-app/b60a11e90690482d1213e2e2b7f0658b20250522102345/index.html", null);
                    // The row's root view is left enabled once the page launches, so the row stays
                    // clickable afterwards.
                    myViewHolder.rootView.setEnabled(true);
                    break;
                }
                break;
            case 1:
                versionMenuAdapter.getClass();
                if (!NetworkUtils.shouldBlockClick()) {
                    ShowWebActivity.launch(versionMenuAdapter.context, "https://cdn.docs.example/asset/asset/file-html-app/b60a11e90690482d1213e2e2b7f0658b20250421061405/index.html?ts=1745222404075#/", null);
                    myViewHolder.rootView.setEnabled(true);
                    break;
                }
                break;
            default:
                versionMenuAdapter.getClass();
                if (!NetworkUtils.shouldBlockClick()) {
                    ShowWebActivity.launch(versionMenuAdapter.context, "https://cdn.docs.example/asset/asset/file-html-app/b60a11e90690482d1213e2e2b7f0658b20250522102347/index.html", null);
                    myViewHolder.rootView.setEnabled(true);
                    break;
                }
                break;
        }
    }
}
