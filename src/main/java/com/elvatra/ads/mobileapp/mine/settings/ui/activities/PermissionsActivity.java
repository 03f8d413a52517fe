/*
 * Binds the permissions layout, gives the system-settings row a HelperClickListener, and then
 * reads a newly created permission list to build entry views inside the permissions container. The
 * list is created empty just before the isEmpty check, so setup ends at that return. The
 * view-building steps after it run only when the list holds items; there they make a padded
 * vertical card and a black title text before the method throws.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.log.AppLogger;

import com.huawei.ias.business.helper.HelperClickListener;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityPermissionsBinding;

import viewbinding.ViewBindingFactory;

import java.util.ArrayList;

public class PermissionsActivity extends BaseBindActivity<MineActivityPermissionsBinding> {

    public static final int requestCode = 0;

    public ArrayList permissionList = null;

    @Override
    public ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_permissions);
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        // First, set event listener
        binding.setActivity(this);
        // HelperClickListener is built with the argument 2; the click handling lives in that
        // class, not here.
        binding.actPermissionsLlGoSystemSettings.setOnClickListener(new HelperClickListener(2));

        LinearLayoutCompat permissionsLayout = binding.actPermissionsLlPermissions;
        // Each call to initViewBinding replaces any earlier list with a new raw one, so the field
        // never carries entries over between calls.
        permissionList = new ArrayList();
        AppLogger.log("PermissionsActivity", AppLogger.format(this, " -> Load permission list which between need to be asked for."), 'D');
        // With no entries, the permissions container keeps the content declared in the layout.
        if (permissionList.isEmpty()) {
            return;
        }
        permissionList.get(0);
        AppLogger.log("PermissionsActivity", AppLogger.format(this, " -> Add a permission data to list."), 'D');

        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(this);
        linearLayoutCompat.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
        // Padding is converted from dp so it keeps the same physical size across screen densities:
        // 24dp on the left and right, 16dp on the top and bottom.
        linearLayoutCompat.setPadding(
                AppUtils2.dpToPx(24f),
                AppUtils2.dpToPx(16f),
                AppUtils2.dpToPx(24f),
                AppUtils2.dpToPx(16f)
        );
        // background
        linearLayoutCompat.setBackground(ContextCompat.getDrawable(AppStringUtil.application, R.drawable.common_drawable_bg_c16_swhite));

        AppCompatTextView nameTextView = new AppCompatTextView(this);
        nameTextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        nameTextView.setTextColor(Color.BLACK);
        // COMPLEX_UNIT_SP makes the size of 16 scale with the user's font size setting as well as
        // with screen density.
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        // Always ends with a NullPointerException
        throw null;
    }

}
