/*
 * Shows a one-button dialog fragment whose title, message and button text travel in the arguments
 * Bundle built by getBundle and instance. onCreate copies them into fields, and onCreateDialog
 * inflates the layout, fills the views and places the window. Pressing the button and cancelling
 * both dismiss the dialog and then call the listener's oneBtn, so a caller sees one outcome either
 * way. Layout, theme, gravity and width come from public methods that a subclass can override
 * without touching the lifecycle code.
 */
package com.huawei.ads.rpacommon.ui.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener;
import com.huawei.releaseadssdk.R;

/**
 * 弹框
 *
 */
public class OneBtnBaseYnDialog extends DialogFragment {
    /**
     * Held only in this field and not in the arguments Bundle, so it must be set through
     * setListener on the shown instance.
     */
    private OneButtonYnDialogClickListener mListener;

    private String mTitleString;
    private String mInfoString;
    private String oneButtonString;

    private TextView mTitleView;
    private TextView mInfoView;

    private Button oneBtn;

    /**
     * getBundle
     *
     * @param title 弹窗标题
     * @param info 弹窗信息
     * @param leftBtn 按钮文本
     * @return Bundle
     */
    public static Bundle getBundle(String title, String info, String leftBtn) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate; the button text is stored under
        // "onebtn" even though the parameter is named leftBtn.
        bundle.putString("title", title);
        bundle.putString("info", info);
        bundle.putString("onebtn", leftBtn);
        return bundle;
    }

    /**
     * instance
     *
     * @param title 弹窗标题
     * @param info 弹窗信息
     * @param onebtn onebtn
     * @return OneBtnBaseYnDialog
     */
    public static OneBtnBaseYnDialog instance(String title, String info, String onebtn) {
        Bundle bundle = getBundle(title, info, onebtn);
        OneBtnBaseYnDialog fragment = new OneBtnBaseYnDialog();
        // Passing the texts as arguments rather than fields lets onCreate read them through
        // getArguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getOneBtnYnDialogLayout() {
        return R.layout.dialog_yn_onetbn_common;
    }

    public int getThemeResId() {
        return R.style.ynDialog;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
        if (mListener != null) {
            mListener.oneBtn();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three text fields stay null, and onCreateDialog still sets them on
        // the views.
        if (getArguments() != null) {
            mTitleString = getArguments().getString("title");
            mInfoString = getArguments().getString("info");
            oneButtonString = getArguments().getString("onebtn");
        }
        // Uses the same theme as the Dialog built in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, getThemeResId());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getThemeResId());
        // Window features must be requested before setContentView, which runs later in this
        // method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because the view becomes the dialog's content directly.
        View content = getActivity().getLayoutInflater().inflate(getOneBtnYnDialogLayout(), null);
        mTitleView = content.findViewById(R.id.title);
        mInfoView = content.findViewById(R.id.info);
        oneBtn = content.findViewById(R.id.one_button);
        mTitleView.setText(mTitleString);
        mInfoView.setText(mInfoString);
        oneBtn.setText(oneButtonString);
        // The dialog is dismissed first and the listener is called afterwards; a null listener
        // only dismisses.
        oneBtn.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.oneBtn();
            }
        });
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // Gravity and width are read from the overridable getters, so by default the dialog sits
        // at the bottom at full width.
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = getGravity();
        attr.width = getWidth();
        window.setAttributes(attr);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * setListener
     * @param listener listener
     */
    public void setListener(OneButtonYnDialogClickListener listener) {
        mListener = listener;
    }
}
