/*
 * Shows a two-button dialog whose title, message and button labels are kept in fields until the
 * content view exists. Callers set texts and listeners first. onCreate, which Dialog runs on the
 * first show, inflates layout_dialog, looks up the four text views, copies the stored strings into
 * them and attaches click handlers. The texts are copied only in onCreate, so text changes made
 * after the first show never reach the views. Listener changes do take effect, because the
 * handlers read the listener fields at click time.
 */
package com.huawei.ads.uavp.uavpbase.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.releaseadssdk.R;

public class CustomDialog extends Dialog {
    private CancelOnclickListener cancelOnclickListener;

    private ConfirmOnclickListener confirmOnclickListener;

    private String message;

    private String noStr;

    private TextView mTvCancel;

    private TextView mTvConfirm;

    private TextView mTvMessage;

    private TextView mTvTitle;

    private String title;

    private String yesStr;

    /**
     * CustomDialog
     *
     * @param context context
     */
    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * CustomDialog
     *
     * @param context context
     * @param themeResId themeResId
     */
    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * initData
     */
    private void initData() {
        // Each text is applied only when it was set, so a null field keeps whatever the layout
        // itself defines for that view.
        if (this.title != null) {
            this.mTvTitle.setText(this.title);
        }
        if (this.message != null) {
            this.mTvMessage.setText(this.message);
        }
        if (this.yesStr != null) {
            this.mTvConfirm.setText(this.yesStr);
        }
        if (this.noStr != null) {
            this.mTvCancel.setText(this.noStr);
        }
    }

    /**
     * initEvent
     */
    private void initEvent() {
        this.mTvConfirm.setOnClickListener(new View.OnClickListener() {
            /**
             * onClick
             *
             * @param v view
             */
            @Override
            public void onClick(View v) {
                // Clicking does not dismiss the dialog; closing it is left to the listener, and
                // with no listener the click does nothing.
                if (confirmOnclickListener != null) {
                    confirmOnclickListener.onConfirmOnclick();
                }
            }
        });
        this.mTvCancel.setOnClickListener(new View.OnClickListener() {
            /**
             * onClick
             *
             * @param v view
             */
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onCancelClick();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        // The views must be looked up before initData and initEvent, which use them without null
        // checks.
        this.mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        this.mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        this.mTvTitle = (TextView) findViewById(R.id.tv_title);
        this.mTvMessage = (TextView) findViewById(R.id.tv_tips);
        initData();
        initEvent();
    }

    /**
     * setCancelOnclickListener
     *
     * @param str str
     * @param onCancelOnclickListener onCancelOnclickListener
     */
    public void setCancelOnclickListener(String str, CancelOnclickListener onCancelOnclickListener) {
        // A null label keeps the previously stored text, but the listener is replaced even with
        // null, which leaves the cancel button without an action.
        if (str != null) {
            this.noStr = str;
        }
        this.cancelOnclickListener = onCancelOnclickListener;
    }

    /**
     * setConfirmOnclickListener
     *
     * @param str str
     * @param onConfirmOnclickListener onConfirmOnclickListener
     */
    public void setConfirmOnclickListener(String str, ConfirmOnclickListener onConfirmOnclickListener) {
        if (str != null) {
            this.yesStr = str;
        }
        this.confirmOnclickListener = onConfirmOnclickListener;
    }

    /**
     * setMessage
     *
     * @param message message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * setTitle
     *
     * @param title title
     */
    public void setTitle(String title) {
        // This String overload only stores the title for initData; it does not call Dialog's own
        // setTitle.
        this.title = title;
    }

    /**
     * CancelOnclickListener
     */
    public interface CancelOnclickListener {
        /**
         * onCancelClick
         */
        public void onCancelClick();
    }

    /**
     * ConfirmOnclickListener
     */
    public interface ConfirmOnclickListener {
        /**
         * onConfirmOnclick
         */
        public void onConfirmOnclick();
    }
}
