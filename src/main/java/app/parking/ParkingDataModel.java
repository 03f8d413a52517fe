/*
 * Adds nothing to BaseKpiViewModel; exists as a distinct view-model type.
 */
package app.parking;

import app.viewmodel.BaseKpiViewModel;

public final class ParkingDataModel extends BaseKpiViewModel {
}
