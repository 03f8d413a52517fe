/*
 * On each scroll of the VOC list, asks the view model for the next page when no load is running,
 * the reported total exceeds the loaded count, and the last loaded item is fully visible. A first
 * page of 1 to 99 items is treated as complete, so no further page is requested.
 */
package synetec.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;

import java.util.List;
import java.util.Objects;

public final class VocScrollListener extends RecyclerView.OnScrollListener {
    
    public final VocActivity activity;
    
    public VocScrollListener(VocActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int n, int n2) {
        super.onScrolled(recyclerView, n, n2);
        VocActivity activity = this.activity;
        
        String totalValue = activity.viewModel.dataModel.vocCountText.getValue();
        // vocCountText and vocList must already hold values, or requireNonNull throws; non-numeric
        // count text makes parseInt throw.
        Objects.requireNonNull(totalValue);
        int total = Integer.parseInt(totalValue);
        List existing = (List)activity.viewModel.dataModel.vocList.getValue();
        Objects.requireNonNull(existing);
        int currentExistsSize = existing.size();
        Boolean loading = activity.viewModel.dataModel.listLoading.getValue();
        
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // A null loading flag counts as busy; for example, a total of 250 with 200 loaded and last
        // visible position 199 passes.
        if (loading == null || loading || total <= currentExistsSize || layoutManager == null ||
            layoutManager.findLastCompletelyVisibleItemPosition() != currentExistsSize - 1) {
            return;
        }
        
        int loadedSize = activity.adapter.items.size();
        // Between 1 and 99 adapter items means the first page was partial, so nothing more exists
        // to fetch.
        if (loadedSize < 100 && loadedSize > 0) {
            return;
        }
        // next page index, 100 items per page
        int size = loadedSize / 100;
        // For example, 200 loaded items gives page 2, and 0 items gives page 0.
        activity.viewModel.loadVocList(activity.car, size);
    }
}
