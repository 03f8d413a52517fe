/*
 * Dialog fragment whose settings are all written by its Builder. builder() creates the dialog at
 * once, the Builder setters write straight into its fields, and create returns that same instance.
 * The no-argument show then uses the manager that was given to builder. The overridden getters
 * report the layout, size, gravity, margin and cancel settings to BaseDialogFragment. bindView
 * wires the click ids and the bind listener onto the view it receives.
 */
package com.huawei.ads.uavp.viewcommon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.huawei.ads.uavp.viewcommon.dialog.base.BaseDialogFragment;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnCreateListener;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnViewClickListener;

/**
 * Dialog of the SDK built from a layout: the builder names the layout, the size and place of the
 * window, the views whose clicks reach the click listener, and a listener that fills the views.
 */
public class AdsDialog extends BaseDialogFragment {
    /**
     * The no-argument show uses this manager; only the Builder constructor sets it.
     */
    private FragmentManager fragmentManager;

    @LayoutRes
    private int layoutRes;

    /**
     * Width and height default to WRAP_CONTENT and gravity to CENTER, so a dialog built with only
     * a layout wraps its content in the middle of the window.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private int gravity = Gravity.CENTER;

    private int marginBottomDp;

    /**
     * No Builder setter writes this field, so it stays true for every built dialog.
     */
    private boolean cancelableOutside = true;

    /**
     * An empty array rather than null lets bindView loop over it without a null check.
     */
    private int[] clickIds = new int[0];

    private OnBindViewListener onBindViewListener;

    private OnViewClickListener onViewClickListener;

    private OnCreateListener onCreateListener;

    private DialogInterface.OnDismissListener onDismissListener;

    @NonNull
    public static Builder builder(@NonNull FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public void bindView(View view) {
        // A new holder is made for each bound view. The click ids are registered before the bind
        // listener runs, so the listener gets a holder whose clicks are already wired.
        BaseViewHolder holder = new BaseViewHolder(view, this);
        for (int id : clickIds) {
            holder.addOnClickListener(id);
        }
        if (onBindViewListener != null) {
            onBindViewListener.bindView(holder, this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onCreateListener != null) {
            // The view lifecycle owner is passed, so observers registered in onCreate follow the
            // view's life rather than the fragment's. The listener runs only after super has done
            // its own setup.
            onCreateListener.onCreate(getViewLifecycleOwner(), view, savedInstanceState);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the fragment's own dismiss handling completes before the caller's
        // listener is called.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View getDialogView() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public boolean isWithDataBinding() {
        return false;
    }

    @Override
    public int getDialogWidth() {
        return width;
    }

    @Override
    public int getDialogHeight() {
        return height;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getMarginBottomDp() {
        return marginBottomDp;
    }

    @Override
    public boolean isCancelableOutside() {
        return cancelableOutside;
    }

    public OnViewClickListener getOnViewClickListener() {
        return onViewClickListener;
    }

    /**
     * Shows the dialog in the fragment manager that built it.
     */
    public AdsDialog show() {
        // fragmentManager is null unless the dialog came from builder().
        show(fragmentManager);
        return this;
    }

    /**
     * Builder of an AdsDialog.
     */
    public static final class Builder {
        /**
         * The dialog exists from the start and create only returns it. Calling create twice gives
         * the same instance, and setters called after create still change it.
         */
        private final AdsDialog dialog = new AdsDialog();

        /**
         * Package-private, so code outside the package gets a Builder only through
         * AdsDialog.builder.
         */
        Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setWidth(int width) {
            dialog.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            dialog.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setMarginBottomDp(int marginBottomDp) {
            dialog.marginBottomDp = marginBottomDp;
            return this;
        }

        public Builder addOnClickListener(@IdRes int... ids) {
            // Replaces rather than adds: a second call drops the ids of the first, and a call with
            // no ids leaves an empty array.
            dialog.clickIds = ids;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public Builder setOnCreateListener(OnCreateListener listener) {
            dialog.onCreateListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dialog.onDismissListener = listener;
            return this;
        }

        public AdsDialog create() {
            return dialog;
        }
    }
}
