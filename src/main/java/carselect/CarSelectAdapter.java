package carselect;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.vehicle.R;

import java.util.List;

/** The names of the user's cars in the vehicle tab's car picker; the selected car is in bold. */
public final class CarSelectAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> names;
    /** The position of the car that the tab shows, or -1. */
    public int selectedPosition = -1;

    public CarSelectAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.vehicle_item_popup_list, parent, false);
        TextView nameView = view.findViewById(R.id.tv_car_name);
        nameView.setText(names.get(position));
        nameView.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        view.setSelected(position == selectedPosition);
        return view;
    }
}
