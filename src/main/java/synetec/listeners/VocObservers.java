/*
 * Provides three observers for a VocActivity, chosen by mode. Mode 0 receives a loaded page of VOC
 * items and appends it to the data model's vocItems LiveData. Mode 1 receives the full item list
 * and gives the adapter either a filtered subset or the whole list, depending on the checked tab.
 * Any other mode receives a Boolean loading flag and shows or hides the loading bar.
 */
package synetec.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huawei.business.remotecontrol.protect.ProtectPredicate;
import app.log.AppLogger;
import app.parking.VocDataModel;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class VocObservers implements Observer{
    
    public final int mode;
    
    public final VocActivity activity;
    
    public VocObservers(VocActivity activity, int mode){
        super();
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void onChanged(Object obj) {
        switch (mode){
            case 0:
                List list = (List) obj;
                VocActivity activity = this.activity;
                // A null page is logged with size 0.
                AppLogger.log("VocActivity", AppLogger.concat("getVocList succ ", list != null ? list.size() : 0), 'I');
                VocDataModel vocData = activity.viewModel.dataModel;
                if (list != null) {
                    // append the loaded page to the current list
                    MutableLiveData vocList = vocData.vocItems;
                    List value;
                    // The existing list object is extended in place and set back, which
                    // re-notifies vocItems observers; on the first page a new ArrayList is
                    // created.
                    if (vocList.getValue() != null) {
                        value = (List) vocList.getValue();
                    } else {
                        value = new ArrayList<>();
                    }
                    // For example, 100 stored items plus a page of 100 gives a list of 200.
                    value.addAll(list);
                    vocList.setValue(value);
                }
                return;
            case 1:
                List items = (List) obj;
                activity = this.activity;
                // A null list leaves the adapter's data unchanged.
                if(items == null){
                    return;
                }
                int checkedRadioButtonId = activity.binding.tabGroup.getCheckedRadioButtonId();
                
                // The processing and replied tabs filter through ProtectPredicate instances built
                // with different arguments; any other checked id, including -1 when nothing is
                // checked, shows every item.
                if (checkedRadioButtonId == R.id.rb_processing) {
                    activity.adapter.setData((List)items.stream()
                            .filter(new ProtectPredicate(9))
                            .collect(Collectors.toList()));
                }
                else if (checkedRadioButtonId == R.id.rb_replied) {
                    activity.adapter.setData((List)items.stream()
                            .filter(new ProtectPredicate(10))
                            .collect(Collectors.toList()));
                }
                else {
                    activity.adapter.setData(items);
                }
                return;
            default:
                // A null value would throw when unboxed, so this mode expects a non-null Boolean.
                boolean loading = ((Boolean)obj).booleanValue();
                activity = this.activity;
                // 0 and 8 are View.VISIBLE and View.GONE.
                activity.binding.loadingBar.setVisibility(loading ? 0 : 8);

        }

    }
    
}
