/*
 * A single RadioGroup listener class is used by three screens; the kind fixed at construction
 * chooses the branch and the activity type to cast to. Kind 0 turns the chosen chip on the issue
 * screen into a fixed category text and refreshes the submit state. Kind 1 filters the feedback
 * items shown in a list by the checked tab. Any other kind records the index of the checked button
 * on the feedback details screen and refreshes its submit button. An activity that does not match
 * the kind fails with ClassCastException.
 */
package mine.issue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.log.AppLogger;

import com.huawei.business.remotecontrol.protect.ProtectPredicate;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocFeedbackDetailsActivity;

import java.util.List;
import java.util.stream.Collectors;

public final class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;

    public final BaseBindActivity activity;

    public CheckChangeListener(BaseBindActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                var act = (IssueActivity) activity;
                AppLogger.log("IssueActivity", AppLogger.concat("setOnCheckedChangeListener: checkedId = ", checkedId), 'I');
                // Each of the three chip ids maps to its own fixed text, which is stored in
                // act.contact.
                if (checkedId == R.id.act_issue_chip_type_usage) {
                    act.contact = "APP\u4f7f\u7528\u95ee\u9898";
                } else if (checkedId == R.id.act_issue_chip_type_optimize) {
                    act.contact = "\u4f18\u5316\u5efa\u8bae";
                } else if (checkedId == R.id.act_issue_chip_type_other) {
                    act.contact = "\u5176\u4ed6\u95ee\u9898";
                } else {
                    // An unknown id or a cleared selection resets contact to null.
                    act.contact = null;
                }
                // Runs after contact is set, so the state update sees the new value.
                act.updateSubmitState();
                break;
            case 1:
                var vocActivity = (VocActivity) this.activity;
                // Nothing changes when the items LiveData has no value yet.
                List value = (List) vocActivity.viewModel.dataModel.vocItems.getValue();
                if (value != null) {
                    // The filter follows the tab group's own checked id rather than the checkedId
                    // argument.
                    int checkedRadioButtonId = vocActivity.binding.tabGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == com.elvatra.ads.mobileapp.vehicle.R.id.rb_processing) {
                        // Filtering collects into a new list, so the list held by the LiveData is
                        // not modified.
                        vocActivity.adapter.setData((List) value.stream()
                                .filter(new ProtectPredicate(7))
                                .collect(Collectors.toList()));
                    } else if (checkedRadioButtonId == com.elvatra.ads.mobileapp.vehicle.R.id.rb_replied) {
                        vocActivity.adapter.setData((List) value.stream()
                                .filter(new ProtectPredicate(8))
                                .collect(Collectors.toList()));
                    } else {
                        // Any other tab shows the full, unfiltered list.
                        vocActivity.adapter.setData(value);
                    }
                }
                break;
            default:
                var act2 = (VocFeedbackDetailsActivity) activity;
                AppLogger.log("VocFeedbackDetailsActivity",
                        AppLogger.concatWith("onCheckedChanged: group = ", group, ", checkedId = ", checkedId), 'I');
                // When nothing is checked the id is -1 (View.NO_ID), findViewById finds no view,
                // and selectedIndex becomes -1.
                RadioButton button = (RadioButton) act2.findViewById(group.getCheckedRadioButtonId());
                if (button != null) {
                    // The index counts all of the group's children, including any that are not
                    // radio buttons.
                    act2.selectedIndex = group.indexOfChild(button);
                } else {
                    act2.selectedIndex = -1;
                }
                act2.updateSubmitButton();
                break;
        }
    }
}
