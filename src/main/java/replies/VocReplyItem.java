/*
 * Fills one reply row's views from its VocReplyBo and wires its rating buttons. refresh picks view
 * ids by whether the row is a supplement or a service reply. For a service reply, the current
 * rating sets both icons and decides whether taps are accepted. A satisfied tap sends rating 1
 * through the activity at once, while an unsatisfied tap goes through the adapter's launcher,
 * whose result sends rating 2.
 */
package replies;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocFeedbackDetailsActivity;

/**
 * One row of the replies of a voice-of-the-customer item. A reply of the service shows its time and
 * text and the owner's rating (1 satisfied, 2 unsatisfied, 0 not rated yet), which the owner can
 * give while the reply is unrated; a supplement shows the owner's text and time.
 */
public final class VocReplyItem {
    public final ReplyAdapter adapter;
    public final VocReplyBo reply;
    public final View view;
    public final boolean fromService;

    public VocReplyItem(ReplyAdapter adapter, VocReplyBo reply, View view, boolean fromService) {
        this.adapter = adapter;
        this.reply = reply;
        this.view = view;
        this.fromService = fromService;
    }

    /** Shows the reply as it is now, and takes a rating only while it has none. */
    public final void refresh() {
        // Supplement rows have no rating, so they return after setting their two texts.
        if (!fromService) {
            ((TextView) view.findViewById(R.id.tv_supplement_time)).setText(reply.getSupplementTime());
            ((TextView) view.findViewById(R.id.tv_supplement_content)).setText(reply.getSupplementText());
            return;
        }
        ((TextView) view.findViewById(R.id.tv_reply_time)).setText(reply.getReplyTime());
        ((TextView) view.findViewById(R.id.tv_reply_content)).setText(reply.getReplyContent());
        ImageView satisfy = view.findViewById(R.id.iv_satisfy);
        ImageView unsatisfy = view.findViewById(R.id.iv_unsatisfy);
        // For example, comment 2 shows the unsatisfied icon checked and the satisfied icon
        // unchecked, with both disabled. Comment 0 shows both icons unchecked and enabled.
        int comment = reply.getReplyComment();
        satisfy.setImageResource(comment == 1 ? R.mipmap.vehicle_satisfy_checked : R.mipmap.vehicle_satisfy_unchecked);
        unsatisfy.setImageResource(comment == 2 ? R.mipmap.vehicle_unsatisfy_checked : R.mipmap.vehicle_unsatisfy_unchecked);
        boolean rated = comment != 0;
        satisfy.setEnabled(!rated);
        unsatisfy.setEnabled(!rated);
        // A rated row gets null listeners as well as disabled buttons. An unrated satisfied tap
        // sends its rating with no details.
        satisfy.setOnClickListener(rated ? null : v -> adapter.activity.sendComment(reply.getReplyId(), 1, null));
        unsatisfy.setOnClickListener(rated ? null : v -> {
            // The id is stored before the launch because ReplyAdapter's result callback reads it
            // to know which reply to rate.
            adapter.pendingReplyId = reply.getReplyId();
            adapter.detailsLauncher.launch(new Intent(adapter.activity, VocFeedbackDetailsActivity.class));
        });
    }
}
