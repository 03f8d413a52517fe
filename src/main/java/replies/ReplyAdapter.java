/*
 * Builds and keeps the reply rows of one item and owns the result launcher for the reasons screen.
 * addReply chooses a row layout by reply kind and lets VocReplyItem fill it. An unsatisfied tap in
 * a row stores its reply id in pendingReplyId and launches the details screen. The result callback
 * then sends rating 2 with the returned details through the activity. pendingReplyId is the only
 * link between that launch and its result.
 */
package replies;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocFeedbackDetails;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;

import java.util.ArrayList;

/**
 * The replies of a voice-of-the-customer item, one row each under the item: the service's replies,
 * which the owner rates, and the owner's own supplements. An unsatisfied rating asks for the
 * reasons on VocFeedbackDetailsActivity first.
 */
public final class ReplyAdapter {
    public final VocItemActivity activity;
    public final ArrayList<VocReplyItem> replyItems = new ArrayList<>();
    public final ActivityResultLauncher<android.content.Intent> detailsLauncher;
    /** The reply that the owner is giving reasons for on the details screen. */
    public String pendingReplyId;

    /** Must be made while the activity is being created, since it registers for a result. */
    public ReplyAdapter(VocItemActivity activity) {
        this.activity = activity;
        // AndroidX throws IllegalStateException if registerForActivityResult is called after the
        // activity has reached STARTED.
        this.detailsLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Details are read only from an OK result that carries data, under the extra
                    // key vocFeedbackDetails. A cancelled result or a missing intent gives null.
                    VocFeedbackDetails details = result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                            ? (VocFeedbackDetails) result.getData().getSerializableExtra("vocFeedbackDetails") : null;
                    // Going back without submitting reasons leaves the reply unrated.
                    if (details != null && pendingReplyId != null) {
                        activity.sendComment(pendingReplyId, 2, details);
                    }
                    // pendingReplyId is cleared whatever the outcome, so a later result cannot
                    // rate a reply picked earlier.
                    pendingReplyId = null;
                });
    }

    /** Adds a row for the reply at the end of the container: a reply of the service has a reply id. */
    public final void addReply(VocReplyBo reply, LinearLayout container) {
        // A non-empty reply id marks a service reply, while a null or empty id marks the owner's
        // supplement.
        boolean fromService = !TextUtils.isEmpty(reply.getReplyId());
        // Passing the container without attaching gives the row the container's layout params; the
        // row is added only after refresh has filled it.
        View view = LayoutInflater.from(activity).inflate(fromService
                ? R.layout.vehicle_activity_voc_reply : R.layout.vehicle_activity_voc_supplement, container, false);
        VocReplyItem item = new VocReplyItem(this, reply, view, fromService);
        item.refresh();
        // replyItems keeps the items in the same order as their rows in the container.
        replyItems.add(item);
        container.addView(view);
    }
}
