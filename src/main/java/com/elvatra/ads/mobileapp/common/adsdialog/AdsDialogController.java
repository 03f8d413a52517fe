/*
 * Carries every setting AdsDialog reads, and parcels part of it so the dialog can be rebuilt after
 * its instance state is restored. writeToParcel writes only the sizes, resource ids, gravity, the
 * two floats, the tag, the clickable ids and the five booleans. The listeners, the view, the two
 * binders and the fragment manager are not written.
 */
package com.elvatra.ads.mobileapp.common.adsdialog;

import parcelcreator.ParcelableCreatorFactory;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import listener.DialogButtonListener;
import app.dialog.config.DialogConfigurator;

public class AdsDialogController implements Parcelable {
	public DialogInterface.OnDismissListener dismissListener;
	public DialogInterface.OnCancelListener cancelListener;
	public int animationRes;
	public int width;
	public int height;
	public int gravity;
	public float dimAmount;
	public float verticalMargin;
	public int[] clickableIds;
	public View dialogView;
	public int layoutRes;
	public boolean customAnimation;
	public boolean withDataBinding;
	public boolean cancelable;
	public boolean cancelableOutside;
	public boolean windowPenetrate;
	public String tag;

	public DialogConfigurator viewBinder;
	public DialogButtonListener binder;
	public FragmentManager fragmentManager;

	@Override
	public final int describeContents(){
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags){
		// The order here is the wire format: five ints, two floats, the tag, the id array, then
		// five flag bytes, and any reader must take them in exactly this order.
		dest.writeInt(width);
		dest.writeInt(height);

		dest.writeInt(layoutRes);
		dest.writeInt(animationRes);
		dest.writeInt(gravity);

		dest.writeFloat(dimAmount);
		dest.writeFloat(verticalMargin);

		dest.writeString(tag);
		dest.writeIntArray(clickableIds);

		// Each boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte((byte)(withDataBinding ? 1 : 0));
		dest.writeByte((byte)(customAnimation ? 1 : 0));
		dest.writeByte((byte)(cancelable ? 1 : 0));
		dest.writeByte((byte)(cancelableOutside ? 1 : 0));
		dest.writeByte((byte)(windowPenetrate ? 1 : 0));

	}

	public static final Parcelable.Creator<AdsDialogController> CREATOR = new ParcelableCreatorFactory(0);
}
