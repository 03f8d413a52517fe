package app.parking;

import app.viewmodel.BaseKpiViewModel;

public final class ParkingViewModel2 extends BaseKpiViewModel {
}
