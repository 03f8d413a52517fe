/*
 * Binds the version screen layout to a VersionActivity and a VersionViewModel. Setting the view
 * model marks bit 0x8, which makes executeBindings re-read the view model's versionName,
 * versionCode and appLabel LiveData. It registers observers for them under local ids 0 to 2 and
 * copies their values into three text views. A later post to one LiveData comes back through
 * onFieldChange and sets only that value's bit. Six click listeners, attached on a full
 * invalidate, send taps to onClick, which goes back, opens web pages or counts taps on the version
 * name.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.VersionActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.VersionViewModel;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityVersionBindingImpl extends MineActivityVersionBinding implements ClickHandler {

    /**
     * Six views without bindings go by id to slots 9 to 14 of the 15-slot array from mapBindings.
     * The menu list at slot 12 is one of them, which is why it is the only passed view that gets
     * no setTag(null) below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.act_version_cl_navi_bar, 9);
        viewIdMap.put(R.id.act_about_tv_title, 10);
        viewIdMap.put(R.id.act_version_iv_app_icon, 11);
        viewIdMap.put(R.id.rv_menu, 12);
        viewIdMap.put(R.id.tv_and, 13);
        viewIdMap.put(R.id.common_act_version_tv_copyright, 14);
        
    }
    
    public final ClickListener privacyClickListener;
    public final ClickListener termsClickListener;
    public final ClickListener backClickListener;
    public final ClickListener versionClickListener;
    public final ClickListener beianClickListener;
    public final ClickListener licenseClickListener;

    /**
     * Bits: 0x1, 0x2 and 0x4 mean the versionName, versionCode and appLabel LiveData changed; 0x8
     * means the view model was replaced, 0x10 the activity, and 0x20 is a full invalidate. The
     * initial -1 becomes 0x20 in the constructor.
     */
    public long dirtyFlags = -1L;

    public MineActivityVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private MineActivityVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 back, 2 app label, 3 version name, 4 version code, 8 beian text, 12 menu list,
        // 5 terms, 7 privacy, 6 license.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (RecyclerView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        this.backIcon.setTag(null);
        this.appLabel.setTag(null);
        this.versionName.setTag(null);
        this.versionCode.setTag(null);
        this.beianText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.termsText.setTag(null);
        this.privacyText.setTag(null);
        this.licenseText.setTag(null);
        setRootTag(root);

        // Source ids: back 1, version 2, terms 3, license 4, privacy 5, beian 6.
        this.privacyClickListener = new ClickListener(this, 5, 2);
        this.termsClickListener = new ClickListener(this, 3, 2);
        this.backClickListener = new ClickListener(this, 1, 2);
        this.beianClickListener = new ClickListener(this, 6, 2);
        this.licenseClickListener = new ClickListener(this, 4, 2);
        this.versionClickListener = new ClickListener(this, 2, 2);
        invalidateAll();
    }
    @Override
    public final void setActivity(VersionActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x10 is in none of executeBindings' masks, so a new activity changes no view;
            // onClick reads the field when tapped.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(VersionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // 5 is the id setVariable routes here; 4 above is the activity's.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
            {
                VersionActivity localActivity = activity;
                if (localActivity != null) {
                    localActivity.onBackPressed();
                }
                break;
            }
            case 2:
            {
                VersionActivity localActivity = activity;
                if (localActivity != null) {
                    // The tap count lives in the activity's selectedIndex, and the version info is
                    // toasted whenever it reaches a multiple of 6. Starting from 0, taps 6, 12 and
                    // 18 show it.
                    localActivity.selectedIndex++;
                    if (localActivity.selectedIndex % 6 == 0) {
                        AppUtils2.showToast(AppStringUtil.getVersionInfo(), 0);
                    }
                }
                break;
            }
            case 3:
            {
                // Cases 3 to 6 guard on the view model, not the activity, and use it for nothing
                // else; with no view model these taps do nothing.
                VersionViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    ShowWebActivity.launch(AppStringUtil.application, "https://cdn.vendor.example/asset/asset/file-html-app/b60a11e90690482d1213e2e2b7f0658b20250529022107/index.html?ts=1749087944215", null);
                }
                break;
            }
            case 4:
            {
                VersionViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    ShowWebActivity.openUserProtocol(false);
                }
                break;
            }
            case 5:
            {
                VersionViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    ShowWebActivity.openPrivacyPage(false);
                }
                break;
            }
            case 6:
            {
                VersionViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    ShowWebActivity.launch(AppStringUtil.application, "http://beian.miit.gov.cn", "");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Read-and-clear in one locked step, so bits set during this pass start another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetVersionNameViewModelGetVersionNameGetValueCreateMutableLiveData = null;
        java.lang.String viewModelGetVersionInfoViewModelGetVersionInfoGetValueCreateMutableLiveData = null;
        VersionViewModel viewModel = this.viewModel;
        java.lang.String viewModelAppLabelViewModelAppLabelGetValueCreateMutableLiveData = null;

        // 0x2f is the union of the three masks below; with only 0x10 set, nothing here runs.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 (full invalidate), 0x8 (new view model) and 0x1 (versionName change)
            // combined. Example: a post to versionCode sets 0x2, which matches only 0x2a, so only
            // the version code text is re-read and reset.
            if (((dirtyFlags & 0x29L) != 0)) {
                    // read viewModel.versionName.getValue()
                    LiveData versionNameData = viewModel != null ? viewModel.versionName : null;
                    // Moves the observer for local id 0 to the current LiveData; a null view model
                    // passes null, which removes the old registration.
                    updateLiveDataRegistration(0, versionNameData);
                    if (versionNameData != null) {
                        // The value is cast to String and is null if nothing has been set yet.
                        viewModelGetVersionNameViewModelGetVersionNameGetValueCreateMutableLiveData = (String) versionNameData.getValue();
                    }
            }
            if (((dirtyFlags & 0x2aL) != 0)) {
                    // read viewModel.versionCode.getValue()
                    LiveData versionInfoData = viewModel != null ? viewModel.versionCode : null;
                    updateLiveDataRegistration(1, versionInfoData);
                    if (versionInfoData != null) {
                        viewModelGetVersionInfoViewModelGetVersionInfoGetValueCreateMutableLiveData = (String) versionInfoData.getValue();
                    }
            }
            if (((dirtyFlags & 0x2cL) != 0)) {
                    // read viewModel.appLabel.getValue()
                    LiveData appLabelData = viewModel != null ? viewModel.appLabel : null;
                    updateLiveDataRegistration(2, appLabelData);
                    if (appLabelData != null) {
                        viewModelAppLabelViewModelAppLabelGetValueCreateMutableLiveData = (String) appLabelData.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.versionName.setOnClickListener(this.versionClickListener);
            this.beianText.setOnClickListener(this.beianClickListener);
            this.termsText.setOnClickListener(this.termsClickListener);
            this.privacyText.setOnClickListener(this.privacyClickListener);
            this.licenseText.setOnClickListener(this.licenseClickListener);
        }
        // A null string (no view model or no value yet) still goes to the adapter, leaving the
        // text view empty.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.appLabel, viewModelAppLabelViewModelAppLabelGetValueCreateMutableLiveData);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.versionName, viewModelGetVersionNameViewModelGetVersionNameGetValueCreateMutableLiveData);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.versionCode, viewModelGetVersionInfoViewModelGetVersionInfoGetValueCreateMutableLiveData);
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
                // Assigns instead of ORing, dropping other pending bits; 0x20 alone still matches
                // every mask in executeBindings.
                dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids match the notifyPropertyChanged calls: 5 view model, 4 activity; anything else
        // returns false.
        if (5 == variableId) {
            setViewModel((VersionViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((VersionActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean modelChanged = false;
        // localFieldId is the id given to updateLiveDataRegistration: 0 versionName, 1
        // versionCode, 2 appLabel. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionInfo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppLabel((MutableLiveData<String>) object, fieldId);
        }
        return modelChanged;
    }
    private boolean onChangeViewModelAppLabel(MutableLiveData<String> ViewModelAppLabel, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData update reports. The 0x4 it sets is
        // checked, apart from the union, only by the 0x2c mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 1, the versionCode LiveData, setting 0x2 so only the version code text is
     * reset.
     */
    private boolean onChangeViewModelVersionInfo(MutableLiveData<String> ViewModelVersionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 0, versionName, setting 0x1.
     */
    private boolean onChangeViewModelVersionName(MutableLiveData<String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
