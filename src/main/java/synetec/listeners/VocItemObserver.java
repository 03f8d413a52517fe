/*
 * Observes VocReplyBo values for a VocItemActivity, with mode choosing one of two reactions, and
 * ignores every update while the activity is not resumed. In mode 0 a non-null reply copies its
 * comment onto the adapter item with the same replyId, refreshes that item, applies the reply to
 * the view model and shows a success toast when the comment is nonzero. A null value in mode 0
 * refreshes all items and shows a failure toast. Any other mode treats a non-null value as a newly
 * added reply: it clears the input, applies and appends the reply, resets the status texts and
 * scrolls to the bottom.
 */
package synetec.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;
import replies.VocReplyItem;

import java.util.Iterator;

public final class VocItemObserver implements Observer {
    
    public final int mode;
    
    public final VocItemActivity activity;
    
    public VocItemObserver(VocItemActivity activity, int mode){
        super();
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void onChanged(Object obj) {
        switch (mode) {
            case 0:
                VocReplyBo reply = (VocReplyBo)obj;
                VocItemActivity activity = this.activity;
                // Updates that arrive while the activity is not resumed are dropped, not queued.
                if (!activity.resumed) {
                    return;
                }
                
                if (reply != null) {
                    Iterator<VocReplyItem> itor = activity.replyAdapter.replyItems.iterator();
                    
                    // Only the first item with an equal replyId is updated; if none matches, the
                    // list is left as it is, but the reply is still applied to the view model.
                    while (itor.hasNext()) {
                     VocReplyItem item = itor.next();
                     VocReplyBo bo = item.reply;
                     // The stored reply's id must be non-null, because equals is called on it.
                     if (bo.getReplyId().equals(reply.getReplyId())) {
                         bo.setReplyComment(reply.getReplyComment());
                         item.refresh();
                         break;
                     }
                    }

                    
                    activity.vocViewModel.applyReply(activity.vocKey, reply);
                    // A comment value of 0 skips the success toast.
                    if (reply.getReplyComment() != 0) {
                        AppUtils2.showToast(R.string.vehicle_ads_voc_comment_succ);
                    }
                    return;
                }else{
                    // A null value is treated as a failed comment: every item is refreshed from
                    // its stored reply.
                    Iterator<VocReplyItem> itor = activity.replyAdapter.replyItems.iterator();
                     
                    while (itor.hasNext()) {
                         itor.next().refresh();
                    }
                    
                    AppUtils2.showToast(R.string.vehicle_ads_voc_comment_fail);
                    return;
                }

            default:
                VocReplyBo status = (VocReplyBo)obj;
                activity = this.activity;
                if (!activity.resumed) {
                    return;
                }

                if (status != null) {
                    activity.messageInput.setText("");
                    activity.scrollView.fullScroll(View.FOCUS_DOWN);
                    activity.vocViewModel.applyReply(activity.vocKey, status);
                    // The new reply is appended to the ll_voc_replies container after the input is
                    // cleared and the view model is updated.
                    activity.replyAdapter.addReply(status, (LinearLayout)activity.findViewById(R.id.ll_voc_replies));
                    activity.statusTitleView.setText(activity.getString(R.string.vehicle_voc_status_processing));
                    activity.consolationView.setText(activity.getString(R.string.vehicle_voc_consolation_info));
                }
                
                // 130 is View.FOCUS_DOWN; this scroll also runs for a null status whenever
                // scrollView is set.
                if (activity.scrollView != null) {
                    activity.scrollView.fullScroll(130);
                }
        }

    }
    
}
