/*
 * Binds the VOC item layout without any expressions. The constructor lets mapBindings find 16
 * slots, keeps none of them, and clears only the root's tag. From then on, each executeBindings
 * only clears the pending flag, and since nothing is observed, rebinds come only from
 * invalidateAll.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.R;

public class VehicleActivityVocItemBindingImpl extends VehicleActivityVocItemBinding {
    public long dirtyFlags = -1L;    
    /**
     * Gives slots 1 to 15 to these layout ids. Slot 0 is the tagged root, which is why mapBindings
     * is asked for 16.
     */
    public static final SparseIntArray viewIdMap;    
    
    static {
        viewIdMap = new SparseIntArray();             
        viewIdMap.put(R.id.voc_item_cl_top, 1);                               
        viewIdMap.put(R.id.voc_item_iv_back, 2);             
        viewIdMap.put(R.id.voc_item_tv_title, 3);            
        viewIdMap.put(R.id.tv_consolation, 4);  
        viewIdMap.put(R.id.tv_status_title, 5); 
        viewIdMap.put(R.id.voc_cl_recycle, 6);                      
        viewIdMap.put(R.id.sv_voc_item, 7);           
        viewIdMap.put(R.id.ll_voc_replies, 8);
        viewIdMap.put(R.id.tv_report_time, 9);
        viewIdMap.put(R.id.tv_voc_header, 10); 
        viewIdMap.put(R.id.tv_report_content, 11);        
        viewIdMap.put(R.id.tv_status_explain, 12);        
        viewIdMap.put(R.id.voc_item_cl_input, 13);        
        viewIdMap.put(R.id.voc_edit_message, 14);        
        viewIdMap.put(R.id.act_voc_tv_description_count, 15);
    }


    public VehicleActivityVocItemBindingImpl(DataBindingComponent component, View view) {        
        this(component, view, ViewDataBinding.mapBindings(
            component, view, 16, null, viewIdMap));
    }

    private VehicleActivityVocItemBindingImpl(DataBindingComponent component, View view, Object[] views) {        
        // Zero observed fields, since no LiveData or observable is registered.
        super(component, view, 0 );
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        // Sets the single flag bit, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override    
    public void invalidateAll() {        
        synchronized(this) {
            this.dirtyFlags = 1L;
        } 
        this.requestRebind();    
    }

    @Override    
    public boolean hasPendingBindings() {        
        synchronized(this) {             
            return this.dirtyFlags != 0L;
        }    
    }

    @Override    
    public void executeBindings() {        
        synchronized(this) {             
            this.dirtyFlags = 0L;        
        }    
    }

    @Override    
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {        
        // No fields are registered, so this callback has nothing to mark and never asks for a
        // rebind.
        return false;    
    }

    @Override    
    public boolean setVariable(int variableId, Object variable) {        
        // Stores nothing and sets no dirty bit; the result is true for any id.
        boolean variableSet = true;               
        return variableSet;    
    }

}
