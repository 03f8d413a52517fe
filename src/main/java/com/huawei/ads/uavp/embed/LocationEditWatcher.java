/*
 * Checks a location name as the user types. Text that is not empty enables the action button. Text
 * over 21 bytes in the default charset is cut back with an error hint, and a name the fragment
 * reports as a duplicate gets a duplicate hint; otherwise the hint is hidden. Empty text disables
 * the button and hides the hint. The watcher writes straight into the fragment's binding, so that
 * binding must exist before text changes arrive.
 */
package com.huawei.ads.uavp.embed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBinding;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

import java.nio.charset.Charset;

/**
 * 功能描述: 位置名称输入监听，限制名称字节长度并校验重名
 */
public final class LocationEditWatcher implements TextWatcher {
    public final LocationEditFragment fragment;

    public LocationEditWatcher(LocationEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Bytes are counted in the default charset, which is UTF-8 on Android, so a Chinese
        // character counts as three: seven of them make 21 bytes and fit, and an eighth is cut.
        byte[] bytes = s.toString().getBytes(Charset.defaultCharset());
        if (!TextUtils.isEmpty(s)) {
            fragment.binding.actionText.setBackground(ContextUtil.getDrawable(fragment.getContext(), R.drawable.drawable_bg_theme_btn_sure_style));
            this.fragment.binding.actionText.setClickable(true);
            if (bytes.length > 21) {
                String newText = trimToByteLimit(s.toString());
                // setText calls this watcher again with the trimmed text, which fits; that inner
                // call runs the duplicate check and clears the hint, and this outer call then sets
                // the error hint again and returns, so the error stays shown.
                this.fragment.binding.locationEdit.setText(newText);
                this.fragment.binding.locationEdit.setSelection(newText.length());
                this.fragment.binding.hintText.setText(fragment.getString(R.string.input_err_tips));
                this.fragment.binding.hintText.setVisibility(View.VISIBLE);
                return;
            }
            if (fragment.isDuplicateName(s.toString())) {
                this.fragment.binding.hintText.setText(fragment.typeLabel + "名称重复");
                this.fragment.binding.hintText.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            fragment.binding.actionText.setBackground(ContextUtil.getDrawable(fragment.getContext(), R.drawable.drawable_bg_theme_btn_unclickable_style));
            this.fragment.binding.actionText.setClickable(false);
        }
        // Reached for empty text or for a valid, unique name, and clears any earlier error.
        this.fragment.binding.hintText.setText("");
        this.fragment.binding.hintText.setVisibility(View.GONE);
    }

    @androidx.annotation.NonNull
    public String trimToByteLimit(@androidx.annotation.NonNull String s) {
        byte[] temp = s.getBytes(Charset.defaultCharset());
        if (temp.length <= 21) {
            return s;
        }
        // Drops one code point per call until the byte length fits, so a surrogate pair is kept
        // whole. A very long paste recurses once per excess character.
        return trimToByteLimit(s.substring(0, s.offsetByCodePoints(s.length(), -1)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
