/*
 * Declares the view handles and two variables for the screen layout that
 * VehicleActivityVocBindingImpl fills in and rebinds. The final view fields are set once in the
 * constructor. activity and viewModel are public and non-final; the subclass's setters assign
 * them, mark them dirty and schedule a rebind.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

public abstract class VehicleActivityVocBinding extends ViewDataBinding{

    public final AppCompatImageView backButton;

    public final LinearLayout statusContainer;

    public final LinearLayout repliesContainer;

    public final HwProgressBar loadingBar;

    public final RadioGroup tabGroup;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    /**
     * Read only when a click happens, by the subclass's onClick; while it is null, every click
     * does nothing.
     */
    public VocActivity activity;
    public VocViewModel viewModel;
    public VehicleActivityVocBinding(Object component, View view, AppCompatImageView backButton,
        LinearLayout statusContainer, LinearLayout repliesContainer, HwProgressBar loadingBar, RadioGroup tabGroup, 
        RecyclerView recyclerView, AppCompatTextView titleView) {
        // The 2 is the number of observed local fields: the two LiveData slots, ids 0 and 1, that
        // the subclass registers.
        super(component, view, 2);
        this.backButton = backButton;
        this.statusContainer = statusContainer;
        this.repliesContainer = repliesContainer;
        this.loadingBar = loadingBar;
        this.tabGroup = tabGroup;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setActivity(VocActivity activity);

    public abstract void setViewModel(VocViewModel viewModel);
}
