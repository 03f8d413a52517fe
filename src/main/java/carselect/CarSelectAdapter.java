/*
 * Binds each row of the car picker from the names list by position and marks the row at
 * selectedPosition. A change to selectedPosition shows up as each row is next bound.
 */
package carselect;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.huawei.ads.uavp.sdksource.widget.ListRowAdapter;

import java.util.List;

/** The names of the user's cars in the vehicle tab's car picker; the selected car is in bold. */
public final class CarSelectAdapter extends ListRowAdapter<String> {
    /** The position of the car that the tab shows, or -1. */
    public int selectedPosition = -1;

    public CarSelectAdapter(Context context, List<String> names) {
        // The row layout must contain tv_car_name, or findViewById gives null and bindRow throws.
        super(R.layout.vehicle_item_popup_list, names);
    }

    @Override
    protected void bindRow(View row, int position) {
        TextView nameView = row.findViewById(R.id.tv_car_name);
        nameView.setText(items.get(position));
        // Typeface and selected state are set on both branches, so a row that was bound as the
        // selected car is reset when it is bound to another position.
        nameView.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        row.setSelected(position == selectedPosition);
    }
}
