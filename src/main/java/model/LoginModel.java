package model;

import app.viewmodel.BaseKpiViewModel;

/**
 * The data model of the sign-in screens.
 */
public class LoginModel extends BaseKpiViewModel {
}
