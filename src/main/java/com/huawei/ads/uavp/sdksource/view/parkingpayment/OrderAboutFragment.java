/*
 * Shows a plate and an operator name from the fragment arguments and opens a bottom dialog that
 * repeats the operator. initData fills both text fields from "LicensePlate" and "Operator", each
 * defaulting to an empty string. When the dialog binds its view, showContactDialog reuses the
 * stored operator through setOperatorText.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.BaseBundle;
import android.view.Gravity;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderAboutBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.releaseadssdk.R;

public class OrderAboutFragment extends BaseBindingFragment<FragmentOrderAboutBinding> {
    private static final String TAG = "OrderAboutFragment";

    public String licensePlate;

    public String operator;

    public BaseUAvpViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_about;
    }

    @Override
    public final void initData() {
        Log.i(TAG, "OrderAboutFragment initViewBinding");
        binding.setFragment(this);
        // Fetched here only when it is not already set, because initView does nothing in this
        // class.
        if (viewModel == null) {
            viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        }
        binding.setViewModel(viewModel);
        BaseBundle bundle = getArguments();
        // Without arguments both texts keep their layout values and operator stays null, which is
        // then what the contact dialog receives.
        if (null == bundle) {
            Log.i(TAG,"未获取到来源类型");
            return;
        }
        licensePlate = bundle.getString("LicensePlate", "");
        operator = bundle.getString("Operator", "");
        binding.primaryText.setText(licensePlate);
        binding.secondaryText.setText(operator);
    }

    public final void showContactDialog() {
        // Width is 336 dp and no height is set, unlike the plate dialogs; the single button only
        // closes the dialog.
        AdsDialog.builder(getParentFragmentManager())
            .setLayoutRes(R.layout.dialog_layout_contact_info)
            .setWidth(SizeUtil.dp2px(336f))
            .setOnBindViewListener((viewHolder, dialog) -> setOperatorText(viewHolder))
            .setGravity(Gravity.BOTTOM)
            .setMarginBottomDp(20)
            .addOnClickListener(R.id.bt_positive)
            .setOnViewClickListener((viewHolder, v, dialog) -> dialog.dismiss())
            .create()
            .show();
    }

    public void setOperatorText(BaseViewHolder viewHolder) {
        viewHolder.setText(R.id.tv_operator, operator);
    }

    @Override
    public final void initView() {
    }
}
