/*
 * Binds the VOC screen. It finds the layout's views, routes three click listeners into onClick,
 * and keeps a title text and three container visibilities in step with two LiveData values taken
 * from the view model's VocDataModel. Setters, invalidateAll and LiveData change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and redraws only the parts whose bits are set. Bit 0x1 marks the count text, 0x2
 * the list state, 0x4 a new view model, 0x8 a new activity and 0x10 a full rebind.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.elvatra.ads.mobileapp.common.base.BaseActivity;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

import listener.ClickListener;

import app.parking.VocDataModel;

import handler.ActionHandler;

public class VehicleActivityVocBindingImpl extends VehicleActivityVocBinding implements ActionHandler {
    /**
     * The three listeners are built once in the constructor and attached in executeBindings on a
     * full rebind: this one to repliesContainer, backListener to backButton and closeListener to
     * closeButton.
     */
    public final ClickListener actionListener;
    public final ClickListener backListener;
    public final ClickListener closeListener;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x10 before any binding
     * runs; every read and write is guarded by this.
     */
    public long dirtyFlags = -1L;    
    /**
     * Maps layout ids to slots 7 to 16 of the array mapBindings returns. Slots 0 to 6 are views
     * found by their binding tags instead, so the two ranges must not overlap, and the 17 in the
     * constructor must stay one more than the highest slot.
     */
    public static final SparseIntArray viewIdMap;    
    
    static {
        viewIdMap = new SparseIntArray();             
        viewIdMap.put(R.id.comm_loading, 7);                               
        viewIdMap.put(R.id.err_loading, 8);             
        viewIdMap.put(R.id.act_voc_tv_title, 9);            
        viewIdMap.put(R.id.act_voc_tv_advices, 10);  
        viewIdMap.put(R.id.rg_voc_tab, 11); 
        viewIdMap.put(R.id.rb_all, 12);                      
        viewIdMap.put(R.id.rb_processing, 13);           
        viewIdMap.put(R.id.rb_replied, 14);
        viewIdMap.put(R.id.rv_voc_list, 15);
        viewIdMap.put(R.id.pb_voc_loading, 16);        
    }

    /**
     * These two are held only by this subclass: emptyContainer shows for list state 3, and
     * closeButton sends source 1 to onClick.
     */
    public final LinearLayout emptyContainer;    
    public final AppCompatImageView closeButton;   
    
    public VehicleActivityVocBindingImpl(DataBindingComponent component, View view) {        
        // mapBindings walks the view tree once and returns 17 slots, indexed as set out at
        // viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(
            component, view, 17, null, viewIdMap));
    }   

    private VehicleActivityVocBindingImpl(DataBindingComponent component, View view, Object[] views) {        
        // The slot numbers tie each field to its layout view: slot 16 is pb_voc_loading and slot
        // 15 is rv_voc_list from viewIdMap, while 5, 2, 3 and 6 are tagged views.
        super(component, view, (AppCompatImageView) views[5], (LinearLayout) views[2], (LinearLayout) views[3], (HwProgressBar) views[16], (RadioGroup) views[11], (RecyclerView) views[15], (AppCompatTextView) views[6]);
        // Each tagged view's binding marker tag is cleared once it has been found; the root gets
        // its own tag back from setRootTag below.
        this.backButton.setTag(null);
        this.statusContainer.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.closeButton = (AppCompatImageView) views[1];
        this.closeButton.setTag(null);
        this.emptyContainer = (LinearLayout) views[4];
        this.emptyContainer.setTag(null);
        this.repliesContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);        
        // The second argument is the source id handed to onClick: 1 is close, 2 is the replies
        // container, 3 is back.
        this.actionListener = new ClickListener(this, 2, 4);
        this.backListener = new ClickListener(this, 3, 4);
        this.closeListener = new ClickListener(this, 1, 4);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and reads
        // both LiveData values.
        this.invalidateAll();
    }

    @Override    
    public void invalidateAll() {        
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 is contained in every mask executeBindings
            // tests (0x17, 0x15, 0x16 and 0x10), so all branches run whatever other bits were set.
            this.dirtyFlags = 16L;
        } 
        this.requestRebind();    
    }

    @Override    
    public boolean hasPendingBindings() {        
        synchronized(this) {             
            // True while any change bit is still waiting for executeBindings, including a bare 0x8
            // from setActivity.
            return this.dirtyFlags != 0L;
        }    
    }

    @Override    
    public void onClick(int sourceId) {        
        // Source ids come from the listeners built in the constructor. Ids 1 and 3 both go back
        // through the activity, so close and back behave alike.
        switch(sourceId) {        
            case 1:            
                BaseActivity UnreadNum1 = this.activity;                 
                if (UnreadNum1 != null) {                    
                    UnreadNum1.onBackPressed();
                }                 
                break;
                
            case 2:            
                VocActivity UnreadNum = this.activity;                 
                if (UnreadNum != null) {                      
                    // clear the current list and error, then reload
                    VocDataModel model = UnreadNum.viewModel.dataModel;
                        model.vocList.setValue(null);
                        // Nulling listState makes the next rebind unbox it to 0, which hides all
                        // three containers until the reload posts a new state.
                        model.listState.setValue(null);
                        UnreadNum.viewModel.loadVocCount(UnreadNum.car);
                    UnreadNum.viewModel.loadVocList(UnreadNum.car, 0);
                }                 
                break;
                
            case 3:            
                BaseActivity model = this.activity;                 
                if (model != null) {                    
                    model.onBackPressed();
                }                 
                break;
                
            default:             
                break;       
        }    
    }

    @Override    
    public void executeBindings() {        
        // The flags are taken and zeroed inside the lock. A change that lands while the views are
        // being updated therefore sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0L;        
        synchronized(this) {             
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;        
        }        
        
        // These locals start at 0, which equals View.VISIBLE. They are applied to views only under
        // mask 0x16, the same mask under which they are always recomputed.
        int androidxDatabindingAdaptersLinearLayoutViewVISIBLEViewVISIBLEGONE = 0;        
        
        int lvsAndroidVISIBLEViewVISIBLEGONE = 0;
        
        int statusContainer = 0;        
        
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject2 = false;        
        
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject3 = false;        
        
        boolean viewModelVocCountStateJavaLangObjectNull42 = false;
        
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37 = 0;
        
        androidx.lifecycle.MutableLiveData<String> UnreadNum16 = null;        
        
        java.lang.String viewModelVocCountStateJavaLangObjectNull44 = null;        
        
        androidx.lifecycle.MutableLiveData<Integer> UnreadNum17 = null;
        
        // Read once, so the whole pass works from a single view model reference.
        BaseViewModel viewModel = this.viewModel;        
        
        // Skips all LiveData work when only 0x8, a new activity, is set, or when no bit in 0x17 is
        // set.
        if ((dirtyFlags & 0x17L) != 0) {            
            
            if ((dirtyFlags & 0x15L) != 0) {                 
                
                if (viewModel != null) {                    
                    
                    // Assumes the view model's dataModel is a VocDataModel; any other type throws
                    // ClassCastException here.
                    VocDataModel viewModel2 = (VocDataModel) viewModel.dataModel;
                    UnreadNum16 = viewModel2.vocCountText;                
                } else {                    
                    
                    // With no view model, the title gets null and UnreadNum16 stays null, so the
                    // registration below drops whatever slot 0 was observing.
                    viewModelVocCountStateJavaLangObjectNull44 = null;                
                }                 
                
                // Registers this LiveData in slot 0, replacing any earlier one. Its later changes
                // come back through onFieldChange with local id 0 and set bit 0x1.
                this.updateLiveDataRegistration(0, UnreadNum16);                 
                
                if (UnreadNum16 != null) {                    
                    
                    viewModelVocCountStateJavaLangObjectNull44 = UnreadNum16.getValue();                
                }            
            }             
            if ((dirtyFlags & 0x16L) != 0) {                 
                
                if (viewModel != null) {                    
                    
                    VocDataModel viewModel3 = (VocDataModel) viewModel.dataModel;
                    // listState is the slot-1 LiveData; onClick source 2 also clears it.
                    UnreadNum17 = viewModel3.listState;                
                } else {                    
                    
                    UnreadNum17 = null;                
                }                 
                
                // Works the same as slot 0, but for the list state, feeding bit 0x2.
                this.updateLiveDataRegistration(1, UnreadNum17);                 
                
                if (UnreadNum17 != null) {                    
                    
                    // read viewModelTabStateGetValue50                    
                    java.lang.Integer viewModelTabStateGetValue50 = UnreadNum17.getValue();                     
                    
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37                    
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabStateGetValue50);                 
                } else {                    
                    
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37 = 0;                
                }                 
                
                // tab state 3, 1 and 2 each show one container
                androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37) == (3);                 
                
                // Each container is visible for exactly one state. With a list state of 2, the
                // tests for 3 and 1 are false and the test for 2 is true, so repliesContainer
                // shows while emptyContainer and statusContainer go GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37) == (1);                 
                
                // read viewModelVocCountStateJavaLangObjectNull42                
                viewModelVocCountStateJavaLangObjectNull42 = (androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateTabStateGetValue37) == (2);                 
                
                if((dirtyFlags & 0x16L) != 0) {                     
                    
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject3) {                         
                        dirtyFlags |= 0x40L;                    
                    }                     
                    else {                         
                        dirtyFlags |= 0x20L;                    
                    }                 
                }                 
                if((dirtyFlags & 0x16L) != 0) {                     
                    
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject2) {                         
                        dirtyFlags |= 0x100L;                    
                    }                     
                    else {                         
                        dirtyFlags |= 0x80L;                    
                    }                 
                }                 
                if((dirtyFlags & 0x16L) != 0) {                     
                    
                    if(viewModelVocCountStateJavaLangObjectNull42) {                         
                        dirtyFlags |= 0x400L;                    
                    }                     
                    else {                         
                        dirtyFlags |= 0x200L;                    
                    }                 
                }                             
                
                // read androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject3 ? View.VISIBLE : View.GONE                
                androidxDatabindingAdaptersLinearLayoutViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));                 
                
                // read androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject2 ? View.VISIBLE : View.GONE                
                lvsAndroidVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVocCountStateJavaLangObsoleteObject2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));                 
                
                // read viewModelVocCountStateJavaLangObjectNull42 ? View.VISIBLE : View.GONE                
                statusContainer = ((viewModelVocCountStateJavaLangObjectNull42) ? (android.view.View.VISIBLE) : (android.view.View.GONE));            
            }            
        }         
        
        // The listeners are attached only on a full rebind, so a later setActivity relies on
        // onClick reading this.activity when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {             
            
            this.backButton.setOnClickListener(this.backListener);            
            
            this.closeButton.setOnClickListener(this.closeListener);            
            
            this.repliesContainer.setOnClickListener(this.actionListener);        
        }         
        
        if ((dirtyFlags & 0x16L) != 0) {             
            
            this.emptyContainer.setVisibility(androidxDatabindingAdaptersLinearLayoutViewVISIBLEViewVISIBLEGONE);            
            
            // The local named statusContainer holds the state-2 result and is applied to
            // repliesContainer, while the state-1 result goes to the statusContainer view; keep
            // these pairings if the names change.
            this.repliesContainer.setVisibility(statusContainer);            
            
            this.statusContainer.setVisibility(lvsAndroidVISIBLEViewVISIBLEGONE);        
        }         
        
        if ((dirtyFlags & 0x15L) != 0) {             
            
            // Runs on a view model change or a count-text change. The title shows the vocCountText
            // value, or null when the view model or the LiveData is null.
            TextViewBindingAdapter.setText(this.titleView, viewModelVocCountStateJavaLangObjectNull44);        
        }    
    }

    /**
     * Handles change callbacks for slot 0, the vocCountText LiveData. A LiveData change reports
     * field id 0; for that id it marks bit 0x1 and returns true so the base class requests a
     * rebind. Any other id returns false, and nothing is rebound.
     */
    private boolean onChangeViewModelTitleText(LiveData<String> viewModelTitleText, int fieldId) {        
        
        // read fieldId == BR._all        
        
        if(fieldId == 0) {             
            synchronized(this) {                
                this.dirtyFlags |=  0x1L;            
            }            
            return true;        
        }         
        return false;    
    }

    /**
     * Does the same for slot 1, the listState LiveData, marking bit 0x2.
     */
    private boolean onChangeViewModelTabState(LiveData<Integer> viewModelTabState, int fieldId) {        
        
        // read fieldId == BR._all        
        
        if(fieldId == 0) {             
            synchronized(this) {                
                this.dirtyFlags |=  0x2L;            
            }            
            return true;        
        }         
        return false;    
    }

    @Override    
    public boolean setVariable(int variableId, Object variable) {          
        // Variable id 5 is the view model and 4 is the activity, matching the ids passed to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException; null is
        // accepted and clears the variable.
        boolean variableSet = true;
        if (5 == variableId) {            
            setViewModel((VocViewModel) variable);        
        }        
        else if (4 == variableId) {            
            setActivity((VocActivity) variable);        
        }        
        else {            
            variableSet = false;        
        }            
        return variableSet;    
    }

    @Override    
    public void setViewModel(VocViewModel viewModel) {        
        // The field is written before the flag, so executeBindings reads the new value. Bit 0x4 is
        // in both LiveData masks, so both observers are registered again against the new view
        // model.
        this.viewModel = viewModel;        
        synchronized(this) {             
            this.dirtyFlags |=  0x4L;        
        }        
        notifyPropertyChanged(5);        
        super.requestRebind();    
    }

    @Override    
    public void setActivity(VocActivity activity) {        
        this.activity = activity;        
        synchronized(this) {             
            // Bit 0x8 is in none of the masks executeBindings tests, so this rebind redraws
            // nothing.
            this.dirtyFlags |=  0x8L;        
        }        
        notifyPropertyChanged(4);        
        super.requestRebind();    
    }

    @Override    
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {        
        // Slot ids match the updateLiveDataRegistration calls: 0 is vocCountText and 1 is
        // listState. Any other slot is ignored and returns false.
        switch (localFieldId) {            
            case 0 :                 
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);            
            case 1 :                 
                return onChangeViewModelTabState((MutableLiveData<Integer>) object, fieldId);        
        }        
        return false;    
    }

}
