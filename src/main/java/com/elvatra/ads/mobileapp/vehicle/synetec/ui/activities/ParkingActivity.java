/*
 * Runs the parking-benefit screen: an eight-slot licence plate entry driven by two pop-up
 * keyboards, a phone line that can be masked, and an agreement line with two tappable terms.
 * Keyboard adapters call back into onPlateKeyInput. That method writes plateChars and the matching
 * plateViews slot and moves currentIndex. It shows the province keyboard for slot 0 and the letter
 * keyboard for the rest, and runs validatePlate once the last slot is typed. The ViewModel comes
 * from the application's ViewModelStore, so its LiveData outlives this activity; onViewBound and
 * onDestroy reset those values so a later instance does not receive stale ones.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.huawei.ads.rpacommon.bluetooth.ObserverDispatcher;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.MediaPatterns;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters.LicensePlateInputLetterKeyboardLineAdapter;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters.LicensePlateInputProvinceKeyboardLineAdapter;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityParkingBindingImpl;

import viewbinding.ViewBindingFactory;

import app.mainpage.callbacks.TaggedValue;

import netstate.EventBusHolder;

import app.dialog.AdsDialogs;
import app.dialog.ViewModels;

import java.util.ArrayList;

import keyboard.ParkingRightCallback;

import synetec.listeners.ParkingAgreementSpan;
import synetec.listeners.ParkingKeyboardCallback;
import synetec.listeners.ParkingRightObserver;

import network.NetworkUtils;

/**
 * 泊车权益页
 */
public class ParkingActivity extends BaseBindActivity<VehicleActivityParkingBindingImpl> implements ParkingRightCallback {
    /**
     * 默认下标
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * 输入的车牌
     */
    public final String[] plateChars = new String[]{"", "", "", "", "", "", "", ""};

    /**
     * 泊车权益viewmodel
     */
    public ParkingRightViewModel viewModel;

    /**
     * 提交的车牌
     */
    public String cachedPrefix;

    /**
     * 权益的车架号
     */
    public String cachedSuffix;

    public String mSubmitPhoneNo;

    /**
     * 手机号
     */
    public String phoneNumber;

    /**
     * 展示的手机号
     */
    public String maskedPhoneNumber;

    /**
     * 手机号是否可见
     */
    public boolean phoneVisible = false;

    /**
     * 车牌的验证
     */
    public boolean[] validationResult = new boolean[]{false, false, false};

    /**
     * 选中下标
     */
    public int currentIndex = 0;

    /**
     * 省份
     */
    public String[] provinceTexts;

    /**
     * 省份
     */
    public String[] mProvinceTexts;

    /**
     * 省份
     */
    public String[] mProvinceEnglish;

    /**
     * 省份字母
     */
    public String[] letterTexts;

    /**
     * 省份字母
     */
    public String[] mLetterTexts;

    /**
     * 省份集合
     */
    public final ArrayList<String[]> provinceList = new ArrayList<>();

    /**
     * 字母集合
     */
    public final ArrayList<String[]> letterList = new ArrayList<>();

    /**
     * 省份键盘
     */
    public LicensePlateInputProvinceKeyboardLineAdapter provinceAdapter;

    /**
     * 字母键盘
     */
    public LicensePlateInputLetterKeyboardLineAdapter letterAdapter;

    /**
     * 省份键盘弹窗
     */
    public AdsDialog pickLicense;

    /**
     * 字母键盘弹窗
     */
    public AdsDialog licenseLetterKeyboardDialog;

    /**
     * 弹窗
     */
    public AdsDialog confirmDialog;

    /**
     * 文本框集合
     */
    public final AppCompatTextView[] plateViews = new AppCompatTextView[8];

    /**
     * 事件订阅者
     */
    private TaggedValue eventSubscriber;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.vehicle_activity_parking);
    }

    /**
     * Wires the binding, the agreement text, the phone line, both keyboards and the eight plate
     * views. It reads viewModel, so that field must already have been assigned by onViewBound; the
     * hasFreeInfo writes at the end need a non-null instance.
     */
    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        // 注册订阅者
        eventSubscriber = new TaggedValue(this, 1);
        // The subscriber registered here is unregistered and nulled in onDestroy; keep the two in
        // step when changing either.
        EventBusHolder.getInstance().register(eventSubscriber);

        binding.actParkingRightList.setOnClickListener(new com.google.android.material.datepicker.ClickDispatcher(this, 21));

        String serviceLaw = AppStringUtil.application.getString(R.string.vehicle_parking_right_service_law);
        String priceLaw = AppStringUtil.application.getString(R.string.vehicle_parking_right_privacy_policy);
        // Both term titles are substituted into the check text and then found again with indexOf,
        // so each span covers the first place its title appears in the formatted tip.
        String tip = AppStringUtil.application.getString(R.string.vehicle_parking_right_law_check, serviceLaw, priceLaw);
        int color = ContextCompat.getColor(AppStringUtil.application,
                com.elvatra.ads.mobileapp.common.R.color.common_blue_main);
        SpannableString spannableString = new SpannableString(tip);
        // 服务条款
        spannableString.setSpan(new ForegroundColorSpan(color),
                tip.indexOf(serviceLaw),
                tip.indexOf(serviceLaw) + serviceLaw.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each term gets two spans over the same range, a colour span and a ParkingAgreementSpan;
        // the two agreement spans differ only in their second argument, 0 here and 1 for the
        // privacy term below.
        spannableString.setSpan(new ParkingAgreementSpan(this, 0),
                tip.indexOf(serviceLaw),
                tip.indexOf(serviceLaw) + serviceLaw.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 隐私协议
        spannableString.setSpan(new ForegroundColorSpan(color),
                tip.indexOf(priceLaw),
                tip.indexOf(priceLaw) + priceLaw.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ParkingAgreementSpan(this, 1),
                tip.indexOf(priceLaw),
                tip.indexOf(priceLaw) + priceLaw.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.actParkingTvInfoTitle.setText(spannableString);
        // LinkMovementMethod is what lets clickable spans in this text receive taps; without it
        // the terms would only be coloured.
        binding.actParkingTvInfoTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so tapping a term leaves no selection tint
        // behind.
        binding.actParkingTvInfoTitle.setHighlightColor(0);

        // With no signed-in user phoneNumber stays null and the phone line keeps whatever the layout
        // shows.
        if (UserSessionStore.getCurrentUser() != null) {
            // getUserPhone(true) supplies the raw number; refreshMaskedPhone then decides how much
            // of it is shown.
            phoneNumber = UserSessionStore.getUserPhone(true);
            // 设置手机号
            refreshMaskedPhone();
        }

        // 获取符号
        mProvinceTexts = getResources().getStringArray(R.array.vehicle_province_list01);
        provinceTexts = getResources().getStringArray(R.array.vehicle_province_list02);
        mProvinceEnglish = getResources().getStringArray(R.array.vehicle_province_list03);
        mLetterTexts = getResources().getStringArray(R.array.vehicle_letter_list01);
        letterTexts = getResources().getStringArray(R.array.vehicle_letter_list02);

        // 省份键盘
        provinceList.add(mProvinceTexts);
        // Row order matters: the province adapter receives list01, list02 and list03 as its rows
        // in that order, and the letter adapter receives list01 then list02.
        provinceList.add(provinceTexts);
        provinceList.add(mProvinceEnglish);

        // 字母键盘
        letterList.add(mLetterTexts);
        letterList.add(letterTexts);

        provinceAdapter = new LicensePlateInputProvinceKeyboardLineAdapter(this, provinceList);
        letterAdapter = new LicensePlateInputLetterKeyboardLineAdapter(this, letterList);
        // Both adapters report key presses back to this activity through its ParkingRightCallback
        // implementation.
        provinceAdapter.listener = this;
        letterAdapter.listener = this;

        // Slot i of plateViews displays plateChars[i]; every index used by the input and
        // validation code below addresses both arrays together.
        plateViews[0] = binding.vehicleParkingRightInputInfoTvOption0;
        plateViews[1] = binding.vehicleParkingRightInputInfoTvOption1;
        plateViews[2] = binding.vehicleParkingRightInputInfoTvOption2;
        plateViews[3] = binding.vehicleParkingRightInputInfoTvOption3;
        plateViews[4] = binding.vehicleParkingRightInputInfoTvOption4;
        plateViews[5] = binding.vehicleParkingRightInputInfoTvOption5;
        plateViews[6] = binding.vehicleParkingRightInputInfoTvOption6;
        plateViews[7] = binding.vehicleParkingRightInputInfoTvOption7;

        // Offline, the actParkingRightList view replaces the scroll content and hasFreeInfo is set
        // false; online, the reverse.
        if (!NetworkUtils.isNetworkConnected()) {
            binding.actParkingRightList.setVisibility(View.VISIBLE);
            binding.svParking.setVisibility(View.GONE);
            viewModel.hasFreeInfo.setValue(false);
        } else {
            binding.actParkingRightList.setVisibility(View.GONE);
            binding.svParking.setVisibility(View.VISIBLE);
            viewModel.hasFreeInfo.setValue(true);
        }
    }

    /**
     * Fetches the ViewModel from the application-wide ViewModelStore, so the same instance and its
     * LiveData survive across activity instances.
     */
    @Override
    public final void onViewBound() {
        BaseApplication application = (BaseApplication) AppStringUtil.application;
        viewModel = (ParkingRightViewModel) ViewModels.getViewModel(application.viewModelStore,
                ViewModels.createFactory(application), ParkingRightViewModel.class);
        // Cleared before observing because a LiveData hands its current value to a newly active
        // observer; a message left by an earlier visit would otherwise be shown again.
        viewModel.dataModel.errorMessage.setValue(null);

        // Observers are bound to this activity's lifecycle, so they are detached when it is
        // destroyed even though the ViewModel lives on.
        viewModel.getFreeInfoLiveData().observe(this, new ParkingRightObserver(this, 0));

        viewModel.dataModel.benefitId.observe(this, new ParkingRightObserver(this, 1));

        viewModel.dataModel.errorMessage.observe(this, new ObserverDispatcher(5));

        viewModel.dataModel.claimLoading.observe(this, new ParkingRightObserver(this, 2));
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * 手机号脱敏
     */
    public final void refreshMaskedPhone() {
        // With no number the method returns early and the contact button keeps its current text.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        if (phoneVisible) {
            maskedPhoneNumber = phoneNumber;
        } else {
            int phoneNoLength = phoneNumber.length();
            // 中间四位隐藏，其余位数前后平分
            int visibleLength = phoneNoLength - 4;
            int showStartLength = visibleLength / 2;
            int showEndLength = visibleLength - showStartLength;
            maskedPhoneNumber = phoneNumber.substring(0, showStartLength) + "****"
                    + phoneNumber.substring(phoneNoLength - showEndLength, phoneNoLength);
        }
        binding.vehicleParkingRightContactBtn.setText(maskedPhoneNumber);
    }

    /**
     * 校验车牌
     */
    public final boolean[] validatePlate() {
        // Returns a fresh array: [0] slots 0 to 6 are all filled, [1] no slot from index 2 on
        // holds a digit, which callers treat as an error, [2] slot 1 holds a digit. It also resets
        // every slot's look, may move currentIndex, paints error slots and the error title, and
        // restyles the actParkingTvLawCheck background.
        final boolean[] isValidate = new boolean[]{true, true, true};

        // Clamping keeps currentIndex a valid index into the eight-slot arrays before it is used
        // below.
        if (currentIndex > 7) {
            currentIndex = 7;
        }
        resetPlateView(plateViews[currentIndex]);

        // 车牌完整性
        final boolean isPlateComplete;

        // 车牌格式
        final boolean isPlateFormat;

        // 第二位错误
        final boolean isExceptionOnTwoStatus;

        boolean isWrong = false;
        boolean isLegal = false;
        boolean isNeedSet = false;

        // Index 7 is excluded from the completeness test, so a plate with only the eighth slot
        // empty still counts as complete. Each slot is reset to the normal look first, so marks
        // from an earlier run do not linger.
        for (int i = 0; i < plateChars.length; i++) {
            resetPlateView(plateViews[i]);

            String plate = plateChars[i];

            // 车牌是否完整
            if (TextUtils.isEmpty(plate) && i != 7) {
                // 当前输入框未输入内容，且不是第八位
                isNeedSet = true;

                // Moves the cursor to the first empty slot, but only when the current slot is
                // filled; after that move plateChars[currentIndex] is empty, so later empty slots
                // leave it alone. Example: slots 0-4 filled, currentIndex 3, and slot 5 becomes
                // the cursor.
                if (!TextUtils.isEmpty(plateChars[currentIndex])) {
                    currentIndex = i;
                }
            }

            // 第二位是否是数字
            if (i == 1 && MediaPatterns.digitPattern.matcher(plate).matches()) {
                markPlateViewError(plateViews[i]);
                isWrong = true;
            }

            // 第三位起是否含有数字
            if (i != 0 && i != 1 && !TextUtils.isEmpty(plate) && MediaPatterns.digitPattern.matcher(plate).matches()) {
                // A single digit anywhere from index 2 on sets isLegal, which makes isValidate[1]
                // false.
                isLegal = true;
            }
        }

        // 验证是否填满车牌号
        isPlateComplete = !isNeedSet;

        // 验证车牌号格式
        isPlateFormat = !isLegal;

        // 第二位是否错误
        isExceptionOnTwoStatus = isWrong;

        // For a complete plate with no digit from index 2 on, slots 2-6 are painted red, slot 7
        // only when filled, and the plate-error title is shown, overriding the resets done in the
        // loop.
        if (isPlateComplete && isPlateFormat) {
            // 车牌完整但第三位起没有数字，标记为错误
            for (int i = 2; i < 7; i++) {
                markPlateViewError(plateViews[i]);
            }

            if (!TextUtils.isEmpty(plateChars[plateChars.length - 1])) {
                // 最后一位不为空
                markPlateViewError(plateViews[plateChars.length - 1]);
            }

            binding.vehicleParkingRightInputInfoTvPlateTitle.setVisibility(View.VISIBLE);
            binding.vehicleParkingRightInputInfoTvPlateTitle.setText(R.string.vehicle_parking_right_license_plate_error);
        }

        // 验证是否填满车牌号
        isValidate[0] = isPlateComplete;
        // 验证车牌号格式
        isValidate[1] = isPlateFormat;
        // 第二位是否错误
        isValidate[2] = isExceptionOnTwoStatus;

        // The _enable background is used in every case except a complete plate that has a digit
        // from index 2 on and no digit in slot 1, which gets the plain variant.
        if (isPlateComplete && !isPlateFormat && !isExceptionOnTwoStatus) {
            binding.actParkingTvLawCheck.setBackground(getResources().getDrawable(
                    com.elvatra.ads.mobileapp.common.R.drawable.common_drawable_bg_c20_sbluemain, null));
        } else {
            binding.actParkingTvLawCheck.setBackground(getResources().getDrawable(
                    com.elvatra.ads.mobileapp.common.R.drawable.common_drawable_bg_c20_sbluemain_enable, null));
        }
        return isValidate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (eventSubscriber != null) {
            EventBusHolder.getInstance().unregister(eventSubscriber);
            eventSubscriber = null;
        }
        // These LiveData belong to the shared ViewModel, so they are reset here to keep the next
        // instance from starting with this visit's benefit id, error or loading flag.
        viewModel.dataModel.benefitId.setValue(null);
        viewModel.dataModel.errorMessage.setValue(null);
        viewModel.dataModel.claimLoading.setValue(false);
    }

    /**
     * 选中车牌输入位并弹出键盘
     */
    public final void selectPlateIndex(int index) {
        // Scrolls the plate row into view first, then settles the cursor.
        binding.svParking.smoothScrollTo(0, binding.actParkingLayoutLicensePlate.getTop());
        // Once the last full validation found the plate complete, any slot can be chosen;
        // otherwise the cursor only moves back, so taps ahead of it keep the current slot.
        // validationResult starts all false, so forward taps are ignored until a complete plate
        // has been validated.
        if (validationResult[0]) {
            currentIndex = index;
        } else {
            if (currentIndex > index) {
                currentIndex = index;
            }
        }
        highlightPlateView(plateViews[currentIndex]);
        // Slot 0 uses the province keyboard and every other slot the letter keyboard; a dialog is
        // shown only when the stored one is null or has no dialog, so repeated taps do not stack
        // keyboards.
        if (currentIndex == 0) {
            // 弹出省份键盘
            if (pickLicense == null || pickLicense.getDialog() == null) {
                pickLicense = AdsDialogs.show(this, R.layout.vehicle_dialog_keyboard, new ParkingKeyboardCallback(this, 1));
            }
        } else {
            // 弹出字母键盘
            if (licenseLetterKeyboardDialog == null || licenseLetterKeyboardDialog.getDialog() == null) {
                licenseLetterKeyboardDialog = AdsDialogs.show(this, R.layout.vehicle_dialog_keyboard, new ParkingKeyboardCallback(this, 0));
            }
        }
    }

    /**
     * 键盘输入
     *
     * @param key key
     */
    public final void onPlateKeyInput(String key) {
        // These three keys are dropped before any state changes and also skip the slot-1 check at
        // the end.
        if (key.equals("港") || key.equals("澳") || key.equals("学")) {
            // 港、澳、学不处理
            return;
        } else {
            // An empty key acts as backspace. On an empty slot other than 0 the cursor first steps
            // back, so the previous character is the one cleared; on a filled slot the character
            // is cleared in place. Example: slots 0-2 filled and the cursor on empty slot 3, so
            // the cursor moves to 2 and slot 2 is cleared.
            if (TextUtils.isEmpty(key)) {
                // 退一格
                if (currentIndex < plateChars.length) {
                    if (TextUtils.isEmpty(plateChars[currentIndex])) {
                        if (currentIndex != 0) {
                            resetPlateView(plateViews[currentIndex]);
                            currentIndex--;
                            // 选中前一个，并且高亮
                            highlightPlateView(plateViews[currentIndex]);
                        }
                    }

                    // 清空当前输入框
                    plateChars[currentIndex] = "";
                    plateViews[currentIndex].setText("");

                    // 回到第一位时弹出省份键盘
                    if (currentIndex == 0) {
                        // Backing into slot 0 closes the letter keyboard and reopens the province
                        // keyboard through selectPlateIndex(0).
                        if (licenseLetterKeyboardDialog != null
                                && licenseLetterKeyboardDialog.getDialog() != null) {
                            // 关闭字母键盘
                            licenseLetterKeyboardDialog.dismiss();
                        }
                        // 选中第一位，并且弹出第一位的选择键盘
                        selectPlateIndex(0);
                    }
                }
            } else {
                // A typed key always lands in the current slot, overwriting what was there, and
                // the cursor advances while it is below 7.
                plateChars[currentIndex] = key;
                plateViews[currentIndex].setText(key);
                if (currentIndex < 7) {
                    resetPlateView(plateViews[currentIndex]);
                    // 跳到下一个，并且高亮
                    currentIndex++;
                    highlightPlateView(plateViews[currentIndex]);
                    // 进入第二位时弹出字母键盘
                    if (currentIndex == 1) {
                        // Moving from slot 0 to slot 1 swaps the province keyboard for the letter
                        // keyboard; selectPlateIndex(1) leaves currentIndex at 1 in either branch.
                        if (pickLicense != null && pickLicense.getDialog() != null) {
                            // 关闭省份键盘
                            pickLicense.dismiss();
                        }
                        // 选中第二位，并且弹出第二位的选择键盘
                        selectPlateIndex(1);
                    }
                } else {
                    // 车牌位数已满
                    resetPlateView(plateViews[currentIndex]);
                    // Typing into slot 7 triggers validation; the result is kept in
                    // validationResult, which also governs which slots selectPlateIndex allows.
                    validationResult = validatePlate();
                    // An incomplete or misformatted plate only gets a toast and returns, leaving
                    // the keyboard open and the title set by validatePlate; only a plate that
                    // passes closes the letter keyboard.
                    if (!validationResult[0]) {
                        AppUtils2.showToast(R.string.vehicle_parking_right_license_plate_complete_error);
                        return;
                    }
                    if (validationResult[1] || validationResult[2]) {
                        AppUtils2.showToast(R.string.vehicle_parking_right_license_plate_error);
                        return;
                    }
                    // 隐藏键盘
                    if (licenseLetterKeyboardDialog != null && licenseLetterKeyboardDialog.getDialog() != null) {
                        licenseLetterKeyboardDialog.dismiss();
                    }
                }
            }
        }

        // 提示车牌第二位错误
        if (!TextUtils.isEmpty(plateChars[1]) && MediaPatterns.digitPattern.matcher(plateChars[1]).matches()) {
            // Runs after every accepted key or backspace: a digit in slot 1 shows the
            // second-letter error title, and slot 1 is painted red unless it is the selected slot,
            // whose highlight is kept.
            binding.vehicleParkingRightInputInfoTvPlateTitle.setVisibility(View.VISIBLE);
            binding.vehicleParkingRightInputInfoTvPlateTitle.setText(R.string.vehicle_parking_right_license_plate_second_letter_error);

            if (currentIndex != 1) {
                markPlateViewError(plateViews[1]);
            }
        } else {
            // Otherwise the title is hidden and slot 1 returns to normal, again left alone while
            // selected; this also hides any title left by a validation that passed.
            binding.vehicleParkingRightInputInfoTvPlateTitle.setVisibility(View.GONE);
            if (currentIndex != 1) {
                resetPlateView(plateViews[1]);
            }
        }
    }

    /**
     * 高亮车牌输入框
     *
     * @param licensePlateTextView 车牌输入框
     */
    public final void highlightPlateView(AppCompatTextView licensePlateTextView) {
        // One of three looks a slot can take; the error and normal looks differ only in background
        // and both use black text, while this one also switches to the blue text colour.
        licensePlateTextView.setBackground(getResources().getDrawable(R.drawable.vehicle_drawable_lience_plate_bg_selected));
        licensePlateTextView.setTextColor(getResources().getColor(com.elvatra.ads.mobileapp.common.R.color.common_color_FF0A59F7));
    }

    /**
     * 车牌校验不通过，车牌框变红
     *
     * @param licensePlateTextView 车牌输入框
     */
    public final void markPlateViewError(AppCompatTextView licensePlateTextView) {
        licensePlateTextView.setBackground(getResources().getDrawable(R.drawable.vehicle_drawable_lience_plate_bg_error));
        licensePlateTextView.setTextColor(getResources().getColor(com.elvatra.ads.mobileapp.common.R.color.common_black));
    }

    /**
     * 重置车牌框
     *
     * @param licensePlateTextView 车牌输入框
     */
    public final void resetPlateView(AppCompatTextView licensePlateTextView) {
        licensePlateTextView.setBackground(getResources().getDrawable(R.drawable.vehicle_drawable_lience_plate_bg_normal));
        licensePlateTextView.setTextColor(getResources().getColor(com.elvatra.ads.mobileapp.common.R.color.common_black));
    }

    /**
     * 显示隐藏手机号
     */
    public final void togglePhoneVisibility() {
        // Flips the flag, swaps the icon to match, then re-renders the number through
        // refreshMaskedPhone.
        phoneVisible = !phoneVisible;
        if (phoneVisible) {
            binding.vehicleParkingRightContactBtnWechat.setImageResource(R.mipmap.vehicle_ic_show_full_phone_no);
        } else {
            binding.vehicleParkingRightContactBtnWechat.setImageResource(R.mipmap.vehicle_ic_hide_part_phone_no);
        }
        // 设置手机号
        refreshMaskedPhone();
    }
}
