/*
 * Lets the user add, change or unbind a license plate with LicensePlateView's on-screen keyboard,
 * then reacts to the outcome of the register, update and unregister transactions. initData reads
 * the current plate, origin and edit type from the arguments. An empty plate gives add mode with a
 * province prefix fetched through ProvinceUtil; a non-empty plate gives change mode with the plate
 * shown and no box selected. Three listener inner classes are installed on UAvpModule and share
 * the requesting, licensePlate and unbound fields with the fragment. Both onDestroyView and
 * onDestroy send a "RefreshFragment" result to the parent fragment manager.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.ProvinceUtil;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.releaseadssdk.R;

/**
 * The InputListener interface declares no methods, so implementing it only lets the fragment pass
 * itself to setInputListener.
 */
public class LicensePlateEditingFragment extends BaseBindingFragment<FragmentLicensePlateEditBinding>
    implements LicensePlateView.InputListener {
    private static final String TAG = "LicensePlateEditingFragment";

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in initView and read by initData and dismiss, so initView must run before either of
     * them.
     */
    public BaseUAvpViewModel viewModel;

    /**
     * Plate from the arguments; empty selects add mode, and a successful unbind resets it to "" so
     * refreshConfirmButton shows the add label again.
     */
    public String licensePlate;

    /**
     * Set back to false when a register, update or unregister outcome arrives, and in
     * showRegisterError.
     */
    public boolean requesting;

    /**
     * Only the value "FIRST_TIME_ADD" matters: it makes dismiss restore the top panel and clear
     * the loading flag.
     */
    public String editType;

    /**
     * After a successful register, "wait_pay_order" opens OrderDetailsFragment with this value as
     * its argument and "order_list" opens OrdersFragment; any other value opens nothing.
     */
    public String orderFrom;

    /**
     * Copy of the incoming plate, taken before an unbind can clear licensePlate.
     */
    public String savedLicensePlate;

    /**
     * True after a successful unbind; a later successful register then only closes the screen, and
     * onDestroyView calls the base dismiss.
     */
    public boolean unbound;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_license_plate_edit;
    }

    @Override
    public final void initData() {
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Top panel hidden and loading flag set for the editing session; dismiss undoes both only
        // for FIRST_TIME_ADD.
        viewModel.setShowTopPanel(false);
        viewModel.setShowLoading(true);
        Bundle bundle = getArguments();
        // With no arguments the three fields keep their current values, so licensePlate stays null
        // on a first open.
        if (bundle != null) {
            licensePlate = bundle.getString("licenseplate", "");
            orderFrom = bundle.getString("OrderFrom", "");
            editType = bundle.getString("LicensePlateEditeType", "");
        }
        // The keyboard container must be attached before any setPlateNumber call, because
        // setPlateNumber uses the LicensePlateFrame that setKeyboardContainerLayout creates.
        binding.licensePlateView.setInputListener(this);
        binding.licensePlateView.setKeyboardContainerLayout(binding.rootLayout);
        if (CheckUtil.isEmpty(licensePlate)) {
            binding.confirmButton.setText(R.string.common_license_plate_add_now);
            binding.overlayFrame.setVisibility(View.GONE);
            // postPlateText drops an empty result and otherwise fills the boxes on the main
            // thread, leaving a box selected for further typing.
            ProvinceUtil.requestProvince(plateNumber -> postPlateText(plateNumber));
        } else {
            savedLicensePlate = licensePlate;
            binding.overlayFrame.setVisibility(View.VISIBLE);
            // Only 7- or 8-character plates are drawn, with no box selected; a 6-character value
            // leaves the boxes empty but still switches to change mode.
            if (licensePlate.length() == 8 || licensePlate.length() == 7) {
                binding.licensePlateView.setPlateNumber(licensePlate, false);
            }
            binding.confirmButton.setText(R.string.common_license_plate_change_confirm);
            binding.confirmButton.setBackgroundResource(R.drawable.common_drawable_bg_c20_sbluemain);
        }
        // Installed after the views are bound, because every callback reads binding.
        UAvpModule.setRegisterLicenseplatesListener(new RegisterListener());
        UAvpModule.setUpdateLicenseplatesListener(new UpdateListener());
        UAvpModule.setUnRegisterLicenseplatesListener(new UnRegisterListener());
        binding.licensePlateView.keyboard.editing = true;
    }

    /**
     * The label depends only on whether licensePlate is empty; the button background set in
     * initData is not changed here.
     */
    public void refreshConfirmButton() {
        if (CheckUtil.isEmpty(licensePlate)) {
            binding.confirmButton.setText(R.string.common_license_plate_add_now);
        } else {
            binding.confirmButton.setText(R.string.common_license_plate_change_confirm);
        }
    }

    /**
     * The receipt must be a Boolean, or the cast throws ClassCastException; a null receipt would
     * throw NullPointerException at the unboxing.
     */
    public final class RegisterListener implements TransactionListener {
        @Override
        public final void onSuccess(@NonNull Object receipt) {
            Boolean result = (Boolean) receipt;
            Log.i(TAG, "onRegisterLicenseplatesListener() : ", result);
            if (result) {
                try {
                    // Pauses the callback thread for 2000 ms before the UI steps; an interrupt is
                    // rethrown wrapped in RuntimeException.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                dismissLoading();
                ToastUtil.showUiToast("添加成功");
                dismiss();
                // After an unbind the screen only closes: no navigation and no activation toast.
                if (unbound) {
                    dismiss();
                    dismissLoading();
                    requesting = false;
                    return;
                }
                if ("wait_pay_order".equals(orderFrom)) {
                    Fragment fragment = new OrderDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderFrom", orderFrom);
                    fragment.setArguments(bundle);
                    FragmentNavigator.navigate(getParentFragmentManager(), fragment, R.id.fragment_container_view_tag);
                } else if ("order_list".equals(orderFrom)) {
                    Fragment fragment = new OrdersFragment();
                    FragmentNavigator.navigate(getParentFragmentManager(), fragment, R.id.fragment_container_view_tag);
                }
                // Shown after any navigation, for each successful register that did not follow an
                // unbind.
                ToastUtil.showUiToast(ContextUtil.getString(R.string.payment_activated));
            } else {
                // A false receipt only refreshes the label and toasts, and the screen stays open
                // for another try.
                dismissLoading();
                ToastUtil.showUiToast("添加失败");
            }
            requesting = false;
        }

        @Override
        public final void notify(@NonNull TransactionMsg transactionMsg) {
            Log.i(TAG, "onRegisterLicenseplatesListener() notify transactionMsg = ", transactionMsg);
            // Only failure messages act; the invalid-plate text is the fallback when the message
            // code is not one of the known ones.
            if (transactionMsg.isFailure()) {
                dismissLoading();
                showRegisterError(transactionMsg, ContextUtil.getString(R.string.enter_correct_license_plate));
            }
        }
    }

    /**
     * Typed to Boolean, so no cast is needed, unlike the other two listeners.
     */
    public final class UnRegisterListener implements TransactionListener<Boolean> {
        @Override
        public final void onSuccess(@NonNull Boolean result) {
            Log.i(TAG, "onUnRegisterLicenseplatesListener() : ", result);
            requesting = false;
            // On success the screen stays open and switches back to add mode: plate cleared,
            // overlay hidden, province prefix requested again.
            if (result) {
                ToastUtil.showUiToast("解绑成功");
                licensePlate = "";
                binding.confirmButton.setText(R.string.common_license_plate_add_now);
                binding.overlayFrame.setVisibility(View.GONE);
                ProvinceUtil.requestProvince(plateNumber -> showMessageOnMain(plateNumber));
                unbound = true;
            } else {
                ToastUtil.showUiToast("解绑失败");
            }
        }

        @Override
        public final void notify(@NonNull TransactionMsg transactionMsg) {
            Log.i(TAG, "onUnRegisterLicenseplatesListener() notify transactionMsg = ", transactionMsg);
            if (transactionMsg.isFailure()) {
                showRegisterError(transactionMsg, "解绑失败");
            }
        }

        /**
         * Same as the fragment's postPlateText: empty messages are dropped, and the rest go to the
         * boxes on the main thread.
         */
        public void showMessageOnMain(String message) {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            ThreadUtil.runOnMain(() -> setPlateText(message));
        }

        private void setPlateText(String plateNumber) {
            binding.licensePlateView.setPlateNumber(ProvinceUtil.convertProvinceName(plateNumber), true);
        }
    }

    public final class UpdateListener implements TransactionListener {
        @Override
        public final void onSuccess(@NonNull Object receipt) {
            Boolean result = (Boolean) receipt;
            Log.i(TAG, "onUpdateLicenseplatesListener() : ", result);
            requesting = false;
            // A true receipt closes the screen; false keeps it open so the plate can be edited
            // again.
            if (result) {
                ToastUtil.showUiToast("修改成功");
                dismiss();
            } else {
                ToastUtil.showUiToast("修改失败");
            }
        }

        @Override
        public final void notify(@NonNull TransactionMsg transactionMsg) {
            Log.i(TAG, "onUpdateLicenseplatesListener() notify transactionMsg = ", transactionMsg);
            if (transactionMsg.isFailure()) {
                showRegisterError(transactionMsg, ContextUtil.getString(R.string.enter_correct_license_plate));
            }
        }
    }

    /**
     * Maps three known message codes to a dialog; any other message, including null, falls back to
     * a toast of defaultMsg.
     */
    private void showRegisterError(TransactionMsg transactionMsg, String defaultMsg) {
        requesting = false;
        if ("mobile.avp.smartcharge.045002".equals(transactionMsg.getMessage())) {
            // 车牌已被绑
            showLicenseErrorDialog(ContextUtil.getString(R.string.license_plate_bounded));
        } else if ("mobile.avp.smartcharge.045003".equals(transactionMsg.getMessage())) {
            // 车牌已注册
            showLicenseErrorDialog(ContextUtil.getString(R.string.license_plate_registered));
        } else if ("mobile.avp.smartcharge.045013".equals(transactionMsg.getMessage())) {
            // 用户未同意服务协议
            showLicenseErrorDialog(ContextUtil.getString(R.string.user_not_agreed));
        } else {
            ToastUtil.showUiToast(defaultMsg);
        }
    }

    public final void showLicenseErrorDialog(String message) {
        // Bottom-aligned 336 by 136 dp dialog, 20 dp above the edge, whose single button only
        // closes it.
        AdsDialog.builder(getParentFragmentManager())
            .setLayoutRes(R.layout.common_layout_license_error_dialog)
            .setOnBindViewListener((viewHolder, dialog) -> {
                viewHolder.setText(R.id.tv_message, message);
            })
            .setWidth(SizeUtil.dp2px(336f))
            .setHeight(SizeUtil.dp2px(136f))
            .setGravity(Gravity.BOTTOM)
            .setMarginBottomDp(20)
            .addOnClickListener(R.id.bt_positive)
            .setOnViewClickListener((viewHolder, view, dialog) -> {
                dialog.dismiss();
            })
            .create()
            .show();
    }

    public final void showUnbindDialog() {
        // The text is built from licensePlate when the dialog opens, so it shows the plate bound
        // at that moment.
        String content = getString(R.string.unbind_plate_license_content, licensePlate);
        AdsDialog.builder(getParentFragmentManager())
            .setLayoutRes(R.layout.common_dialog_unbind_plate_license)
            .setOnBindViewListener((viewHolder, dialog) -> {
                viewHolder.setText(R.id.unbind_license_plate_dialog_content, content);
            })
            .setWidth(SizeUtil.dp2px(336f))
            .setHeight(SizeUtil.dp2px(136f))
            .setGravity(Gravity.BOTTOM)
            .setMarginBottomDp(20)
            .addOnClickListener(R.id.unbind_license_plate_cancel, R.id.unbind_license_plate_confirm)
            .setOnViewClickListener((viewHolder, view, dialog) -> {
                // Only the confirm button starts the unregister, and both buttons close the
                // dialog; the outcome arrives at UnRegisterListener.
                if (view.getId() == R.id.unbind_license_plate_confirm) {
                    UAvpModule.unRegisterLicenseplates();
                }
                dialog.dismiss();
            })
            .create()
            .show();
    }

    public final void dismissLoading() {
        // Refreshes the confirm label on the main thread; loading visibility itself is not changed
        // here.
        ThreadUtil.runOnMain(() -> refreshConfirmButton());
    }

    @Override
    public final void dismiss() {
        // Only first-time adds restore the top panel and clear the loading flag set in initData.
        if ("FIRST_TIME_ADD".equals(editType)) {
            viewModel.setShowTopPanel(true);
            viewModel.setShowLoading(false);
        }
        super.dismiss();
    }

    private void setPlateText(String plateNumber) {
        binding.licensePlateView.setPlateNumber(ProvinceUtil.convertProvinceName(plateNumber), true);
    }

    public void postPlateText(String plateNumber) {
        if (!TextUtils.isEmpty(plateNumber)) {
            ThreadUtil.runOnMain(() -> setPlateText(plateNumber));
        }
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy");
        Bundle bundle = new Bundle();
        bundle.putString("resultFrom", "LicensePlateEditingFragment");
        // Tells whoever listens on "RefreshFragment" that this screen closed, with resultFrom
        // naming this class.
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        Bundle bundle = new Bundle();
        bundle.putString("resultFrom", "LicensePlateEditingFragment");
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
        // After an unbind the screen closes through the base dismiss, which skips the
        // FIRST_TIME_ADD restore in this class's dismiss.
        if (unbound) {
            super.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public final void initView() {
        // Obtained with the activity as owner; initData and dismiss depend on it.
        viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
    }
}
