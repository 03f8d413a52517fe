/*
 * Supplies the views a ViewSwitcher shows, choosing the kind by the type passed at construction.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.sdksource.widget.image.PhotoImageSwitcher;

public final class ViewMaker implements ViewSwitcher.ViewFactory {

	public final int viewType;
	public final Context mSource;


	public ViewMaker(Context mSource, int type) {
		this.viewType = type;
		this.mSource = mSource;
	}


	@Override
	public final View makeView() {
		// Type 0 gives the error layout's image view; every other value, negatives included, gives
		// a photo view.
		switch (viewType) {
			case 0:
				return ConditionErrorLayout.createImageView(mSource);
			default:
				return PhotoImageSwitcher.createPhotoView(mSource);
		}
	}
}
