/*
 * Builds a two-button confirm dialog fragment: the title, message and left and right button texts
 * go through the arguments Bundle, onCreate copies them into fields, and onCreateDialog inflates
 * the layout, binds the views and sets gravity and width. Each button dismisses the dialog and
 * then reports onLeftBtn or onRightBtn to the listener. Cancelling reports onRightBtn only when
 * cancel-on-right is enabled. Subclasses can hook in through initAdditionElement in onCreate and
 * additionOperate in onCreateDialog, and can swap the layout, theme, gravity, width and warning
 * view ids. The warning flag and text must be set before the dialog view is built.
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

import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.releaseadssdk.R;

/**
 * 弹框
 *
 */
public class YnBaseDialog extends DialogFragment {
    private YnDialogClickListener mListener;

    private String mTitleString;
    private String mInfoString;
    private String mLeftBtnString;
    private String mRightBtnString;

    private TextView mTitleView;
    private TextView mInfoView;
    /**
     * Defaults to false, so by default a cancel only dismisses the dialog and calls no listener
     * method.
     */
    private boolean isCancelOnRight = false;
    /**
     * Public so that subclasses and additionOperate can restyle or hide the buttons after their
     * text has been set.
     */
    public Button mLeftBtn;
    public Button mRightBtn;
    private View warningInfo;
    private TextView mWarningMsgTextView;
    private String warningMsg;
    /**
     * Defaults to false, so the warning area is GONE unless setShowWarnInfo(true) is called first.
     */
    private boolean isShowWarnInfo;

    /**
     * getBundle
     *
     * @param title 弹窗标题
     * @param info 弹窗信息
     * @param leftBtn 左侧按钮
     * @param rightBtn 右侧按钮
     * @return Bundle
     */
    public static Bundle getBundle(String title, String info, String leftBtn, String rightBtn) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("info", info);
        // Keys must match those read in onCreate.
        bundle.putString("lbtn", leftBtn);
        bundle.putString("rbtn", rightBtn);
        return bundle;
    }

    /**
     * instance
     *
     * @param title 弹窗标题
     * @param info 弹窗信息
     * @param lbtn 左侧按钮
     * @param rbtn 右侧按钮
     * @return YnBaseDialog
     */
    public static YnBaseDialog instance(String title, String info, String lbtn, String rbtn) {
        Bundle bundle = getBundle(title, info, lbtn, rbtn);
        YnBaseDialog fragment = new YnBaseDialog();
        // The listener and the warning settings are not part of the arguments and have to be set
        // on the returned instance.
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getYnDialogLayout() {
        return R.layout.dialog_yn_common;
    }

    /**
     * Hook that runs in onCreateDialog after the title, message and button texts are set and
     * before the warning views are bound.
     */
    public void additionOperate() {
    }

    public int getThemeResId() {
        return R.style.ynDialog;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public boolean isCancelOnRight() {
        return isCancelOnRight;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The inflated layout must contain a view with this id, because onCreateDialog calls
     * setVisibility on the result directly.
     */
    public int getWarningInfoId() {
        return R.id.warning_info_layout;
    }

    /**
     * The layout must also contain a TextView with this id, since setText is called on it without
     * a check.
     */
    public int getWarningMsgTextId() {
        return R.id.warning_msg;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
        if (mListener != null && isCancelOnRight) {
            mListener.onRightBtn();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAdditionElement is called only when arguments exist, so a subclass relying on it
        // must create the dialog through instance or set arguments itself.
        if (getArguments() != null) {
            mTitleString = getArguments().getString("title");
            mInfoString = getArguments().getString("info");
            mLeftBtnString = getArguments().getString("lbtn");
            mRightBtnString = getArguments().getString("rbtn");
            initAdditionElement();
        }
        setStyle(DialogFragment.STYLE_NORMAL, getThemeResId());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getThemeResId());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = getActivity().getLayoutInflater().inflate(getYnDialogLayout(), null);
        mTitleView = content.findViewById(R.id.title);
        mInfoView = content.findViewById(R.id.info);
        mLeftBtn = content.findViewById(R.id.left_btn);
        mRightBtn = content.findViewById(R.id.right_btn);
        mTitleView.setText(mTitleString);
        mInfoView.setText(mInfoString);
        mLeftBtn.setText(mLeftBtnString);
        mRightBtn.setText(mRightBtnString);
        // Runs before the warning views are bound, so it can change the buttons but not yet the
        // warning area.
        additionOperate();
        warningInfo = content.findViewById(getWarningInfoId());
        mWarningMsgTextView = content.findViewById(getWarningMsgTextId());
        // isShowWarnInfo and warningMsg are read only here, when the dialog is built, so changing
        // them later does not update a dialog that is already shown.
        warningInfo.setVisibility(isShowWarnInfo ? View.VISIBLE : View.GONE);
        mWarningMsgTextView.setText(warningMsg);

        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies the listener, if one is set; each button
                // follows the same order.
                dismiss();
                if (mListener != null) {
                    mListener.onLeftBtn();
                }
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onRightBtn();
                }
            }
        });

        dialog.setContentView(content);
        // Enables the back key and touch-outside cancelling that lead to onCancel.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = getGravity();
        attr.width = getWidth();
        window.setAttributes(attr);
        return dialog;
    }

    /**
     * 初始化Dialog附加元素
     */
    public void initAdditionElement() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setCancelOnRight(boolean cancelOnRight) {
        // When set to true, a cancel is reported to the listener as a right-button press.
        isCancelOnRight = cancelOnRight;
    }

    /**
     * setListener
     * @param listener  listener
     */
    public void setListener(YnDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * 显示提示信息控制
     */
    public void setShowWarnInfo(boolean isShow) {
        // Must be called before the dialog view is created, because onCreateDialog reads the flag
        // once.
        isShowWarnInfo = isShow;
    }

    /**
     * 设置提示信息文本
     */
    public void setWarningMsg(String msg) {
        // Also read only once in onCreateDialog; a null message leaves the warning text empty.
        warningMsg = msg;
    }
}
