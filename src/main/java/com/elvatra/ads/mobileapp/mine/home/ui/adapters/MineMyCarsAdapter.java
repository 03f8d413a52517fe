/*
 * Lists CarBo entries and renders each one in one of two ways. An entry with a non-empty vehicle
 * name becomes a data-bound car row; any other entry becomes a "bind a car" row whose text only
 * gets a click listener. The lifecycle owner passed to the constructor is set on every car row
 * binding. carList is assigned from outside and must be set before the RecyclerView asks for the
 * item count.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ias.business.helper.HelperClickListener;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineItemCarBindBinding;
import com.elvatra.ads.mobileapp.mine.databinding.MineItemCarListBinding;

import java.util.List;

import network.NetworkUtils;

public class MineMyCarsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List carList;
    public final LifecycleOwner lifecycleOwner;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates through the generated binding class; any other type inflates the bind
        // layout and then attaches its binding with bind().
        if (viewType == 0) {
            LayoutInflater inflate = LayoutInflater.from(parent.getContext());
            MineItemCarListBinding binding = MineItemCarListBinding.inflate(inflate, parent, false);
            return new CarViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_car_bind,
                parent, false);
            MineItemCarBindBinding bindingBind = MineItemCarBindBinding.bind(view);
            return new BindCarViewHolder(bindingBind);
        }
    }

    public MineMyCarsAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final int getItemCount() {
        // carList is not null-checked, so it must be assigned before the adapter is attached.
        return carList.size();
    }

    // 0: car item, 1: "bind a car" item
    @Override
    public final int getItemViewType(int position) {
        // Each element is cast to CarBo, so the list must hold only CarBo objects.
        String vehicleName = ((CarBo) this.carList.get(position)).getVehicleName();
        return NetworkUtils.isNotEmpty(vehicleName) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind row carries no car data; only its click listener is set.
        if (this.getItemViewType(position) == 1) {
            ((MineMyCarsAdapter.BindCarViewHolder) holder).binding.textView.setOnClickListener(new HelperClickListener(1));
        } else {
            MineMyCarsAdapter.CarViewHolder carViewHolder = (MineMyCarsAdapter.CarViewHolder) holder;
            carViewHolder.binding.setCarBo((CarBo) this.carList.get(position));
            ViewDataBinding binding = carViewHolder.binding;
            // The lifecycle owner lets LiveData used in the layout update the row, and executing
            // pending bindings applies the new CarBo right away, so a recycled row never shows the
            // previous car for a frame.
            binding.setLifecycleOwner(this.lifecycleOwner);
            binding.executePendingBindings();
        }
    }

    public static class CarViewHolder extends RecyclerView.ViewHolder {
        public final MineItemCarListBinding binding;

        public CarViewHolder(@NonNull MineItemCarListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class BindCarViewHolder extends RecyclerView.ViewHolder {
        public final MineItemCarBindBinding binding;

        public BindCarViewHolder(@NonNull MineItemCarBindBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
