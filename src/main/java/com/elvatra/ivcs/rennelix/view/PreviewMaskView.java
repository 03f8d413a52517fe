/*
 * Builds its content in code: a translucent black frame holding a centred column with a white
 * message and a retry button. updateState reads the state's code and does one of three things:
 * hides the whole mask, shows the connecting message, or shows the failure message with the retry
 * button. Callers attach their own retry handling through getRetryBtn.
 */
package com.elvatra.ivcs.rennelix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velleria.sdk.R;

import kpi.KpiEvent;

/**
 * The cover over the camera preview: a message while the picture is connecting (10001) or has
 * failed (any negative state, with a retry button), and nothing once it plays (10000).
 */
public class PreviewMaskView extends FrameLayout {
    private final TextView message;
    private final Button retryBtn;
    private KpiEvent previewState;

    public PreviewMaskView(Context context) {
        this(context, null);
    }

    public PreviewMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With 0xCC as the alpha, the preview stays faintly visible behind the mask.
        setBackgroundColor(0xCC000000);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        column.addView(message);
        retryBtn = new Button(context);
        // The button gets a resource id so it can also be found with findViewById.
        retryBtn.setId(R.id.retry_btn);
        retryBtn.setText(R.string.cloud_living_retry);
        column.addView(retryBtn);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Button getRetryBtn() {
        return retryBtn;
    }

    public void setPreviewState(KpiEvent previewState) {
        this.previewState = previewState;
        updateState(previewState);
    }

    /** Shows what the state of the preview says. */
    public void updateState(KpiEvent state) {
        previewState = state;
        // A null state counts as connecting.
        int code = state == null ? 10001 : state.code;
        // While the picture plays, the whole mask is hidden, message and button alike.
        if (code == 10000) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Any code that is not 10000 counts as connecting unless it is negative. For example,
        // 10002 shows the connecting message with no button, and -1 shows the failure message with
        // the button.
        boolean failed = code < 0;
        message.setText(failed ? R.string.cloud_living_preview_failed : R.string.cloud_living_connecting);
        retryBtn.setVisibility(failed ? VISIBLE : GONE);
    }
}
