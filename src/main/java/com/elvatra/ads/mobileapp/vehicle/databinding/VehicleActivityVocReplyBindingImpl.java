/*
 * Binds the reply layout with no expressions. The DataBindingComponent constructor maps seven
 * slots, keeps only the root ConstraintLayout in slot 0 and hands it to the other constructor.
 * Only this first constructor clears the root tag and schedules the first pass; executeBindings
 * just clears the flag.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvatra.ads.mobileapp.vehicle.R;

public class VehicleActivityVocReplyBindingImpl extends VehicleActivityVocReplyBinding {    
    public static final SparseIntArray viewIdMap;    
    /**
     * Starts at 0, so an instance built through the three-argument constructor reports no pending
     * bindings until invalidateAll is called.
     */
    public long dirtyFlags;
    
    static {
        viewIdMap = new SparseIntArray();             
        // Slots 1 to 6 go to these ids and slot 0 is the tagged root, so 7 is passed to
        // mapBindings.
        viewIdMap.put(R.id.ll_reply, 1);                               
        viewIdMap.put(R.id.tv_reply_time, 2);             
         viewIdMap.put(R.id.act_mine_iv_customer_service, 3);
         viewIdMap.put(R.id.tv_reply_content, 4);
         viewIdMap.put(R.id.iv_satisfy, 5);
         viewIdMap.put(R.id.iv_unsatisfy, 6);   
    }

    public VehicleActivityVocReplyBindingImpl(DataBindingComponent component, View view) {
        this(component, view, (ConstraintLayout) mapBindings(component, view, 7, null, viewIdMap)[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public VehicleActivityVocReplyBindingImpl(Object component, View view, ConstraintLayout rootLayout) {        
        // Does no tag clearing, setRootTag or invalidateAll; a caller that uses this constructor
        // directly skips those steps.
        super(component, view, rootLayout);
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
        return false;    
    }

    @Override    
    public boolean setVariable(int variableId, Object variable) {        
        boolean variableSet = true;               
        return variableSet;    
    }

}
