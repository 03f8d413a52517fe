/*
 * Observer with three modes on the parking screen, chosen by the constructor. Mode 0 receives the
 * free parking info: it picks the content title by status, stores the VIN in cachedSuffix, spreads
 * the license plate over eight character slots and their views, and validates the plate again.
 * Mode 1 receives the claim result: a non-empty value reloads the free info, closes the
 * confirmation dialog if it is showing, and shows a success dialog. Other modes receive the claim
 * loading flag, and a false flag undoes the loading state that ParkingKeyboardCallback put into
 * the confirm dialog.
 */
package synetec.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.dialog.AdsDialogs;
import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;

public final class ParkingRightObserver implements Observer {
    public final int switching_field;
    public final ParkingActivity activity;

    public ParkingRightObserver(ParkingActivity parkingActivity, int i) {
        this.switching_field = i;
        this.activity = parkingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0: {
                ParkingRightFreeInfoRespBo parkingRightFreeInfoRespBo = (ParkingRightFreeInfoRespBo) obj;
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.getClass();
                // A null info value leaves the screen unchanged.
                if (parkingRightFreeInfoRespBo != null) {
                    // Status 2 and status 1 each have their own title; any other status uses the
                    // available title.
                    if (parkingRightFreeInfoRespBo.getStatus() == 2) {
                        parkingActivity.binding.actParkingTvContentTitle.setText(R.string.vehicle_parking_right_enable_content_title);
                    } else if (parkingRightFreeInfoRespBo.getStatus() == 1) {
                        parkingActivity.binding.actParkingTvContentTitle.setText(R.string.vehicle_parking_right_claim_content_title);
                    } else {
                        parkingActivity.binding.actParkingTvContentTitle.setText(R.string.vehicle_parking_right_available_content_title);
                    }
                    parkingActivity.cachedSuffix = parkingRightFreeInfoRespBo.getVin();
                    String licensePlate = parkingRightFreeInfoRespBo.getLicensePlate();
                    if (!TextUtils.isEmpty(licensePlate)) {
                        // A 7- or 8-character plate sets currentIndex to 7; any other non-empty
                        // plate sets it to its length, for example 5 for a 5-character plate. An
                        // empty or null plate leaves currentIndex unchanged.
                        if (licensePlate.length() == 7 || licensePlate.length() == 8) {
                            parkingActivity.currentIndex = 7;
                        } else {
                            parkingActivity.currentIndex = licensePlate.length();
                        }
                    }
                    int index = 0;
                    String[] plateChars;
                    while (true) {
                        plateChars = parkingActivity.plateChars;
                        // The loop fills every slot except the last, which is set separately at
                        // fixed index 7, so plateChars and plateViews need at least eight entries;
                        // with exactly eight, the loop covers slots 0 to 6.
                        if (index >= plateChars.length - 1) {
                            break;
                        }
                        // A slot beyond the plate's length is cleared, so a shorter plate does not
                        // leave characters from an earlier plate behind.
                        if (!TextUtils.isEmpty(licensePlate) && licensePlate.length() > index) {
                            plateChars[index] = String.valueOf(licensePlate.charAt(index));
                        } else {
                            plateChars[index] = "";
                        }
                        parkingActivity.plateViews[index].setText(plateChars[index]);
                        index++;
                    }
                    // Slot 7 takes a character only from an 8-character plate: "AB12345" leaves it
                    // empty, and a 9-character plate also leaves it empty and drops everything
                    // from index 7 on.
                    if (!TextUtils.isEmpty(licensePlate) && licensePlate.length() == 8) {
                        plateChars[7] = String.valueOf(licensePlate.charAt(7));
                    } else {
                        plateChars[7] = "";
                    }
                    parkingActivity.plateViews[7].setText(plateChars[7]);
                    // Validation runs after every slot and view has been refreshed, so it checks
                    // the new plate.
                    parkingActivity.validationResult = parkingActivity.validatePlate();
                    return;
                }
                return;
            }
            case 1: {
                String str = (String) obj;
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.getClass();
                // An empty or null result does nothing.
                if (!TextUtils.isEmpty(str)) {
                    // Free info is reloaded for the VIN held in cachedSuffix.
                    parkingActivity.viewModel.loadFreeInfo(parkingActivity.cachedSuffix, false);
                    DialogFragment dialogFragment = parkingActivity.confirmDialog;
                    // The dialog is dismissed only when the fragment exists and still has a
                    // dialog.
                    if (dialogFragment != null && dialogFragment.getDialog() != null) {
                        parkingActivity.confirmDialog.dismiss();
                    }
                    AdsDialogs.show(parkingActivity, R.layout.vehicle_dialog_parking_right_claim_success, new CallbackDispatcher(7));
                    return;
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                ParkingActivity parkingActivity = this.activity;
                DialogFragment dialogFragment = parkingActivity.confirmDialog;
                // Only false restores the button; true leaves the loading views in place. Because
                // the unboxing comes last, a null flag throws only when the dialog checks have
                // already passed.
                if (dialogFragment != null && dialogFragment.getDialog() != null && !bool.booleanValue()) {
                    View view = parkingActivity.confirmDialog.getView();
                    ((AppCompatTextView) view.findViewById(R.id.vehicle_tv_confirm)).setVisibility(0);
                    ((ProgressBar) view.findViewById(R.id.vehicle_pb_loading)).setVisibility(8);
                    ((AppCompatTextView) view.findViewById(R.id.vehicle_tv_loading)).setVisibility(8);
                    return;
                }
                return;
            }
        }
    }
}
