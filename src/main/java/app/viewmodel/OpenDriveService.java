/*
 * Holds the open-drive API client, created once per service instance through AppUtils2 with a
 * fixed base address.
 */
package app.viewmodel;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import api.OpenDriveApi;

/**
 * Service holding the open-drive API.
 */
public final class OpenDriveService extends BaseRetrofitService {
    public final OpenDriveApi openDriveApi =
        AppUtils2.getService(OpenDriveApi.class,
        "https://open-drive.backend.example");
}
