/*
 * Full-screen dialog asking the user to reconnect Bluetooth. It is built on the fixed
 * trans_bluetooth_dialog theme and then styled from a second style resource, whose BluetoothDialog
 * attributes set the banner images, background, margins, gravity, text sizes and colours. The
 * constructor inflates the layout, looks up the child views through the window, then applies the
 * styling; every style setter writes into those views, so the lookup has to come first. Gravity
 * attributes are small integer codes that tranceGravity turns into android.view.Gravity constants.
 * Back press closes the dialog and also finishes the owning activity, and callers set the
 * countdown and description text at runtime.
 */
package com.huawei.ads.rpacommon.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.views.BannerCommon;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;

/**
 * retry connect bluetooth dialog.
 */
public class BluetoothConnectDialog extends Dialog {
    private static String TAG = BluetoothConnectDialog.class.getSimpleName();
    private TextView mCountdown;
    private TextView mDescTv;
    private TextView mTitle;
    private LinearLayout mDialogLv;
    private LinearLayout mTitleLv;
    private LinearLayout mRootView;
    private BannerCommon mBannerView;
    private Window mWindow;
    /**
     * Codes read from the gravity style attributes and matched in tranceGravity: for example 2
     * becomes Gravity.BOTTOM and 9 becomes Gravity.CENTER.
     */
    private final int top = 1;
    private final int bottom = 2;
    private final int left = 3;
    private final int right = 4;
    private final int center_vertical = 5;
    private final int fill_vertical = 6;
    private final int center_horizontal = 7;
    private final int fill_horizontal = 8;
    private final int center = 9;
    private final int fill = 10;
    private final int clip_vertical = 11;
    private final int clip_horizontal = 12;
    /**
     * Held weakly so that the dialog does not keep the activity from being collected.
     */
    private WeakReference<Activity> mActivity;

    /**
     * 蓝牙重连对话框. Bluetooth reconnect dialog.
     *
     * @param activity 所属界面. Owning activity.
     * @param themeResId 对话框样式属性. Style holding the dialog attributes.
     */
    public BluetoothConnectDialog(@NonNull WeakReference<Activity> activity, int themeResId) {
        // The dialog theme is always trans_bluetooth_dialog; themeResId is used only as the source
        // of attributes in initStyle.
        super(activity.get(), R.style.trans_bluetooth_dialog);
        mActivity = activity;
        // If the activity is already gone, the views are never looked up and their fields stay
        // null, so later calls such as setCountDown would throw NullPointerException.
        if (mActivity.get() == null) {
            AdsLogUtil.e(TAG, "BluetoothConnectDialog activity is nulll");
            return;
        }
        initView();
        findId();
        initStyle(mActivity.get(), themeResId);
    }

    private void findId() {
        // Views are found through the window, which has the content set by initView just before.
        mWindow = getWindow();
        mRootView = mWindow.findViewById(R.id.widget_exception_bluetooth);
        mDialogLv = mWindow.findViewById(R.id.bluetooth_dialog_lv);
        mTitle = mWindow.findViewById(R.id.bluetooth_dialog_title);
        mTitleLv = mWindow.findViewById(R.id.bluetooth_title_lv);
        mBannerView = mWindow.findViewById(R.id.bluetooth_banner_common);
        mDescTv = mWindow.findViewById(R.id.retry_connect_bluetooth_desc_common);
        mCountdown = mWindow.findViewById(R.id.retry_connect_bluetooth_ct_common);
    }

    /**
     * Both banner dots get the same background resource.
     */
    private void initData(int dotBg, int imageFirst, int imageSecond, int dialogBg) {
        mBannerView.setZeroTxtBg(dotBg);
        mBannerView.setOneTxtBg(dotBg);
        mBannerView.setImgZero(imageFirst);
        mBannerView.setImgOne(imageSecond);
        mDialogLv.setBackgroundResource(dialogBg);
    }

    private void initStyle(Context context, int themeResId) {
        // Missing resource attributes default to 0, or to the listed drawable or colour. Margin
        // and size attributes are integers in dp, and the gravity attributes default to code 9
        // (center).
        TypedArray typedArray = context.obtainStyledAttributes(themeResId, R.styleable.BluetoothDialog);
        //横幅bar样式
        initData(typedArray.getResourceId(R.styleable.BluetoothDialog_zeroTextBgColor, 0),
                typedArray.getResourceId(R.styleable.BluetoothDialog_bannerImgFirst, 0),
                typedArray.getResourceId(R.styleable.BluetoothDialog_bannerImgSecond, 0),
                typedArray.getResourceId(R.styleable.BluetoothDialog_dialog_bg, R.drawable.shape_white_radius_24));
        //dialog样式
        setMarginDialogLv(typedArray.getInteger(R.styleable.BluetoothDialog_marginDialogLvLeft, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_marginDialogLvRight, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_marginDialogLvTop, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_marginDialogLvBottom, 0));
        setGravity(typedArray.getInt(R.styleable.BluetoothDialog_dialogGravity, center));
        //字体样式title
        setTitleMargin(typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothTitleMarginLeft, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothTitleMarginRight, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothTitleMarginTop, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothTitleMarginBottom, 0));
        //bar
        setBannerMargin(typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothBannerMarginTop, 0),
                typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothBannerMarginBottom, 0));
        // Text sizes default to 18 dp and colours to base_black when the style does not set them.
        setTitleStyle(typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothTitle_text_size, 18),
                typedArray.getResourceId(R.styleable.BluetoothDialog_bluetoothTitleTextColor, R.color.base_black),
                typedArray.getInt(R.styleable.BluetoothDialog_bluetoothTitle_text_gravity, center));
        //countdown
        setCutDownStyle(typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothCutDownTextSize, 18),
                typedArray.getResourceId(R.styleable.BluetoothDialog_bluetoothCutDownTextColor, R.color.base_black));
        //desc
        setDescStyle(typedArray.getInteger(R.styleable.BluetoothDialog_bluetoothDesc_text_size, 18),
                typedArray.getResourceId(R.styleable.BluetoothDialog_bluetoothDescTextColor, R.color.base_black),
                typedArray.getInt(R.styleable.BluetoothDialog_bluetoothDesc_text_gravity, center));
    }

    private void initView() {
        setContentView(R.layout.bluetooth_connect_dialog_layout);
        // A tap outside cancels only the dialog; just onBackPressed below also finishes the
        // activity.
        setCanceledOnTouchOutside(true);
    }

    private void setCutDownStyle(float textSize, int color) {
        // Sizes are in dip units, not sp, so the user's font scale setting does not change them.
        mCountdown.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        // color is a resource id, resolved here through the dialog's context.
        mCountdown.setTextColor(getContext().getResources().getColor(color));
    }

    private void setDescStyle(float textSize, int color, int gravity) {
        mDescTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        mDescTv.setTextColor(getContext().getResources().getColor(color));
        mDescTv.setGravity(tranceGravity(gravity));
    }

    private void setGravity(int gravityFlag) {
        //对话框窗口铺满屏幕，内容按gravity摆放
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The window fills the screen, and the content position is set by the root view's gravity
        // instead; for example, code 2 puts the dialog at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        mRootView.setGravity(tranceGravity(gravityFlag));
    }

    private void setMarginDialogLv(float leftDp, float rightDp, float topDp, float bottomDp) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDialogLv.getLayoutParams();
        // Parameters arrive as left, right, top, bottom, but setMargins takes left, top, right,
        // bottom, hence the reordering; for example, marginDialogLvTop=16 becomes the second
        // argument as dp2px(16).
        layoutParams.setMargins(DisplayUtil.dp2px(getContext(), leftDp),
                DisplayUtil.dp2px(getContext(), topDp),
                DisplayUtil.dp2px(getContext(), rightDp),
                DisplayUtil.dp2px(getContext(), bottomDp));
        mDialogLv.setLayoutParams(layoutParams);
    }

    private void setTitleMargin(float leftDp, float rightDp, float topDp, float bottomDp) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTitleLv.getLayoutParams();
        layoutParams.setMargins(DisplayUtil.dp2px(getContext(), leftDp),
                DisplayUtil.dp2px(getContext(), topDp),
                DisplayUtil.dp2px(getContext(), rightDp),
                DisplayUtil.dp2px(getContext(), bottomDp));
        mTitleLv.setLayoutParams(layoutParams);
        // The description gets the title's horizontal margins and no vertical margin.
        ViewGroup.MarginLayoutParams descLp = (ViewGroup.MarginLayoutParams) mDescTv.getLayoutParams();
        descLp.setMargins(DisplayUtil.dp2px(getContext(), leftDp), 0, DisplayUtil.dp2px(getContext(), rightDp), 0);
        mDescTv.setLayoutParams(descLp);
    }

    private void setTitleStyle(float textSize, int color, int gravity) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        mTitle.setTextColor(getContext().getResources().getColor(color));
        // Gravity is applied to the title's container layout, not to the TextView itself.
        mTitleLv.setGravity(tranceGravity(gravity));
    }

    @Override
    public void onBackPressed() {
        // Cancels the dialog through the default handling, then finishes the owning activity if it
        // still exists.
        super.onBackPressed();
        AdsLogUtil.i(TAG, "onBackPressed");
        if (mActivity.get() == null) {
            AdsLogUtil.e(TAG, "onBackPressed activity is null");
            return;
        }
        mActivity.get().finish();
    }

    public void setBannerMargin(float top, float bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBannerView.getLayoutParams();
        // Horizontal margins are always 0; only the top and bottom values are converted from dp.
        layoutParams.setMargins(0, DisplayUtil.dp2px(getContext(), top),
                0, DisplayUtil.dp2px(getContext(), bottom));
    }

    public void setBgColor(int colorRes) {
        // Replaces the whole window background with the given resource.
        mWindow.setBackgroundDrawableResource(colorRes);
    }

    public void setCountDown(String descTv) {
        mCountdown.setText(descTv);
    }

    public void setDescTxt(String title) {
        mDescTv.setText(title);
    }

    private int tranceGravity(int flag) {
        int result;
        // The codes are plain values, not bit flags, so they cannot be combined: 3 always means
        // LEFT, never a mix such as top|bottom. Any value outside 1–12 falls back to CENTER.
        switch (flag) {
            case top:
                result = Gravity.TOP;
                break;
            case bottom:
                result = Gravity.BOTTOM;
                break;
            case left:
                result = Gravity.LEFT;
                break;
            case right:
                result = Gravity.RIGHT;
                break;
            case center_vertical:
                result = Gravity.CENTER_VERTICAL;
                break;
            case fill_vertical:
                result = Gravity.FILL_VERTICAL;
                break;
            case center_horizontal:
                result = Gravity.CENTER_HORIZONTAL;
                break;
            case fill_horizontal:
                result = Gravity.FILL_HORIZONTAL;
                break;
            case center:
                result = Gravity.CENTER;
                break;
            case fill:
                result = Gravity.FILL;
                break;
            case clip_vertical:
                result = Gravity.CLIP_VERTICAL;
                break;
            case clip_horizontal:
                result = Gravity.CLIP_HORIZONTAL;
                break;
            default:
                result = Gravity.CENTER;
                break;
        }
        return result;
    }
}
