/*
 * Declares the permissions screen's binding: a back icon, a row that leads to system settings and
 * a container for permission rows, plus a nullable PermissionsActivity variable. The generated
 * subclass fills the views and implements setActivity.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.mine.settings.ui.activities.PermissionsActivity;

public abstract class MineActivityPermissionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView actPermissionsIvBack;
    @NonNull
    public final LinearLayoutCompat actPermissionsLlGoSystemSettings;
    @NonNull
    public final LinearLayoutCompat actPermissionsLlPermissions;
    // variables
    @Nullable
    public PermissionsActivity mActivity;

    public MineActivityPermissionsBinding(Object _bindingComponent, View _root,
        AppCompatImageView actPermissionsIvBack,
        LinearLayoutCompat actPermissionsLlGoSystemSettings,
        LinearLayoutCompat actPermissionsLlPermissions) {
        // 0 means the binding observes no fields, which matches the subclass's onFieldChange
        // returning false.
        super(_bindingComponent, _root, 0);

        this.actPermissionsIvBack = actPermissionsIvBack;

        this.actPermissionsLlGoSystemSettings = actPermissionsLlGoSystemSettings;

        this.actPermissionsLlPermissions = actPermissionsLlPermissions;
    }

    /**
     * The subclass stores the activity, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setActivity(@Nullable PermissionsActivity activity);
}
