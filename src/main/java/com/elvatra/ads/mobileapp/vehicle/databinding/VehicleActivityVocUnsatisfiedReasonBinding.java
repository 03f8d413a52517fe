/*
 * Declares view handles for a text input, a title, a submit button, a content layout, a divider
 * view and a radio group, plus one feedbackActivity variable with the abstract setter
 * setFeedbackActivity. The views are fixed in the constructor, and no local fields are observed,
 * so the count passed up is 0.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocFeedbackDetailsActivity;

public abstract class VehicleActivityVocUnsatisfiedReasonBinding extends ViewDataBinding {
    public final AppCompatEditText feedbackInput;    
    public final AppCompatTextView titleView;    
    public final AppCompatButton submitButton;    
    public final ConstraintLayout contentLayout;    
    public final View divider;    
    public final RadioGroup reasonGroup;    
    
    /**
     * Public and non-final; null until assigned.
     */
    public VocFeedbackDetailsActivity feedbackActivity;
    
    public VehicleActivityVocUnsatisfiedReasonBinding(Object component, View view, AppCompatEditText feedbackInput, AppCompatTextView titleView, AppCompatButton submitButton, ConstraintLayout contentLayout, View divider, RadioGroup reasonGroup) {        
        super(component, view, 0);        
        this.feedbackInput = feedbackInput;        
        this.titleView = titleView;        
        this.submitButton = submitButton;        
        this.contentLayout = contentLayout;        
        this.divider = divider;        
        this.reasonGroup = reasonGroup;    
    }
    public abstract void setFeedbackActivity(VocFeedbackDetailsActivity feedbackActivity);
}
