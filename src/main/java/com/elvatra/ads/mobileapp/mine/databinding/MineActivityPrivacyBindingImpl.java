/*
 * Binds the privacy screen layout to an AppPrivacyActivity. The constructor maps the views,
 * creates four click listeners and calls invalidateAll, so the first executeBindings attaches
 * them. Each tap reaches onClick with its listener's source id, and the activity field is read at
 * tap time. dirtyFlags is guarded by synchronized(this): 0x1 marks a new activity and 0x2 a full
 * invalidate, and only 0x2 gives executeBindings work.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.R;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityPrivacyBindingImpl extends MineActivityPrivacyBinding implements ClickHandler {

    /**
     * Places the two views that carry no bindings by id, at slots 5 and 6 of the 7-slot array that
     * mapBindings builds; slots 0 to 4 are found by binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.act_version_cl_navi_bar, 5);
        viewIdMap.put(R.id.act_about_tv_title, 6);
    }

    public final ClickListener termsClickListener;
    public final ClickListener backClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public MineActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private MineActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the back icon, 4 the terms button, 3
        // the second button and 2 the third.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ButtonView) bindings[4], (ButtonView) bindings[3], (ButtonView) bindings[2]);
        this.backIcon.setTag(null);
        this.termsButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);

        // The second argument is the onClick case that handles the view: back 1, third 2, second
        // 3, terms 4.
        this.thirdClickListener = new ClickListener(this, 2, 2);
        this.termsClickListener = new ClickListener(this, 4, 2);
        this.backClickListener = new ClickListener(this, 1, 2);
        this.secondClickListener = new ClickListener(this, 3, 2);
        invalidateAll();
    }
    @Override
    public final void setActivity(com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Every case does nothing while no activity is set. Cases 2 to 4 use the activity only as
        // that guard: their pages come from static ShowWebActivity calls and the application
        // context.
        switch (sourceId) {
            case 1:
            {
                com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity localActivity = activity;
                if (localActivity != null) {
                    localActivity.onBackPressed();
                }
                break;
            }
            case 2:
            {
                com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity localActivity = activity;
                if (localActivity != null) {
                    ShowWebActivity.openUserProtocol(true);
                }
                break;
            }
            case 3:
            {
                com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity localActivity = activity;
                if (localActivity != null) {
                    ShowWebActivity.openPrivacyPage(true);
                }
                break;
            }
            case 4:
            {
                com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity localActivity = activity;
                if (localActivity != null) {
                    ShowWebActivity.launch(AppStringUtil.application, "https://privacy.vendor.example/legal/id/authentication-terms.htm?code=CN&language=zh-CN", null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so bits set while views are being updated
        // start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A new activity (0x1) alone skips this block, because onClick reads the field when
        // tapped.
        if ((dirtyFlags & 0x2) != 0) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.termsButton.setOnClickListener(this.termsClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can tell the variable is not part of this layout; a
        // wrong-typed value throws ClassCastException.
        if (4 == variableId) {
            setActivity((com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

}
