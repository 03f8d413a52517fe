/*
 * Implements the Parcel contract for the dialog controller: createFromParcel rebuilds one from
 * fields read in a fixed order, and newArray makes a typed array. The kind picks the class, and
 * only kind 0 is handled.
 */
package parcelcreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialogController;

/**
 * The app's Parcelable creators, chosen by kind: 0 reads back an AdsDialogController in the order
 * that its writeToParcel writes.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0: {
                AdsDialogController controller = new AdsDialogController();
                // Each read must match the write at the same position; a field added out of step
                // makes every later read take the wrong bytes.
                controller.width = source.readInt();
                controller.height = source.readInt();
                controller.layoutRes = source.readInt();
                controller.animationRes = source.readInt();
                controller.gravity = source.readInt();
                controller.dimAmount = source.readFloat();
                controller.verticalMargin = source.readFloat();
                controller.tag = source.readString();
                // Reads a length and then that many ints; a negative length gives null.
                controller.clickableIds = source.createIntArray();
                // Booleans travel as one byte each, and any nonzero byte reads as true.
                controller.withDataBinding = source.readByte() != 0;
                controller.customAnimation = source.readByte() != 0;
                controller.cancelable = source.readByte() != 0;
                controller.cancelableOutside = source.readByte() != 0;
                controller.windowPenetrate = source.readByte() != 0;
                return controller;
            }
            default:
                // Any other kind throws here and in newArray.
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new AdsDialogController[size];
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }
}
