/*
 * Picks one of three reason texts from the errorCode extra of its starting intent and shows it,
 * with a button that finishes the page.
 */
package com.huawei.ads.carsearch.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.ads.carsearch.data.constant.ErrCodeConstants;
import com.huawei.releaseadssdk.R;

/**
 * Tells why the car-search (SVS) service cannot be used, from the "errorCode" extra; the button
 * closes the page.
 */
public class SvsHomeExceptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.svs_activity_exception);
        // getStringExtra gives null when the extra is absent, which the checks below handle
        // because they call equals on the constants.
        String errorCode = getIntent().getStringExtra("errorCode");
        int reason;
        if (ErrCodeConstants.isSvsServiceCloseError(errorCode)) {
            reason = R.string.svs_exception_service_closed;
        } else if (ErrCodeConstants.SVS_NO_VEHICLE.equals(errorCode)) {
            reason = R.string.svs_exception_no_vehicle;
        } else {
            // A missing extra, SVS_QUERY_FAILED and any unknown code all fall back to the
            // query-failed text.
            reason = R.string.svs_exception_query_failed;
        }
        TextView reasonView = findViewById(R.id.svs_exception_reason);
        reasonView.setText(reason);
        findViewById(R.id.svs_exception_close).setOnClickListener(view -> finish());
    }
}
