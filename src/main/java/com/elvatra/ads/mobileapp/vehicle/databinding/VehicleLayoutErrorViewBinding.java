/*
 * Declares the data binding for an error layout. It holds two LinearLayout views supplied by the
 * subclass constructor and two binding variables, the report activity and the report view model,
 * whose setters the subclass must implement.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;

public abstract class VehicleLayoutErrorViewBinding extends ViewDataBinding {
	public final LinearLayout errorContainer;
	public final LinearLayout retryLayout;
	public ADSReportActivity reportActivity;
	public ADSReportViewModel reportViewModel;

	public VehicleLayoutErrorViewBinding(Object component, View view, LinearLayout linearLayout,
			LinearLayout linearLayout2) {
		// The 1 reserves a single observable-field slot, which the subclass uses for the vocCount
		// LiveData.
		super(component, view, 1);
		this.errorContainer = linearLayout;
		this.retryLayout = linearLayout2;
	}

	public abstract void setReportActivity(ADSReportActivity reportActivity);

	public abstract void setReportViewModel(ADSReportViewModel reportViewModel);
}
