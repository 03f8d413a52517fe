/*
 * Binds the unsatisfied-reason feedback screen to a VocFeedbackDetailsActivity through Android
 * data binding. The constructor maps the layout's views into a 15-slot array, hands six of them to
 * the base class, keeps backView, builds three click callbacks and calls invalidateAll. Setting
 * the activity through setFeedbackActivity or setVariable id 4 marks a dirty bit and requests a
 * rebind. executeBindings then consumes the bits: it attaches a text watcher that copies typed
 * text into the activity and, on a full invalidation, attaches the click listeners. Clicks reach
 * onClick, which reads the current activity at click time and calls its back or submit logic.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocFeedbackDetailsActivity;

import listener.ClickListener;

import handler.ActionHandler;

/**
 * Implements ActionHandler so the ClickListener callbacks, which are built with this instance, can
 * route clicks back to onClick here.
 */
public class VehicleActivityVocUnsatisfiedReasonBindingImpl
        extends VehicleActivityVocUnsatisfiedReasonBinding implements ActionHandler {

    // views with an id, mapped to their binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 5 to 14 are views located by id. Indices 0 to 4 have no entry here; the
        // constructor takes them from the mapped array and clears their tags.
        viewIdMap.put(R.id.cl_root, 5);
        viewIdMap.put(R.id.tv_voc_unsatisfied_reason_title, 6);
        viewIdMap.put(R.id.tv_voc_unsatisfied_reason_about_answer, 7);
        viewIdMap.put(R.id.cl_voc_unsatisfied_reason_about_answer, 8);
        viewIdMap.put(R.id.rg_unsatisfied_answer, 9);
        viewIdMap.put(R.id.chip_unsatisfied_answer_first_line_one, 10);
        viewIdMap.put(R.id.chip_unsatisfied_answer_first_line_two, 11);
        viewIdMap.put(R.id.chip_unsatisfied_answer_first_line_three, 12);
        viewIdMap.put(R.id.tv_voc_unsatisfied_reason_others, 13);
        viewIdMap.put(R.id.act_voc_tv_description_count, 14);
    }

    // view holders
    public final View backView;

    // listener callbacks
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback1;

    // listeners
    public AfterTextChangedImpl afterTextChangedListener;

    // setting values flag
    public long dirtyFlags = -1L;

    public VehicleActivityVocUnsatisfiedReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-element array with one slot per binding index from 0 to 14, using
        // viewIdMap for the views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private VehicleActivityVocUnsatisfiedReasonBindingImpl(DataBindingComponent bindingComponent, View root,
                                                           Object[] bindings) {
        // The indices must match viewIdMap and the layout: 3 is the feedback input, 14 the
        // description count, 4 the submit button, 5 the root container, 2 the divider and 9 the
        // radio group.
        super(bindingComponent, root
                , (AppCompatEditText) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[2]
                , (RadioGroup) bindings[9]
        );
        // views bound without a field
        RadioButton chipUnsatisfiedAnswerFirstLineOneRadioButton = (RadioButton) bindings[10];
        RadioButton chipUnsatisfiedAnswerFirstLineThreeRadioButton = (RadioButton) bindings[12];
        RadioButton chipUnsatisfiedAnswerFirstLineTwoRadioButton = (RadioButton) bindings[11];
        ConstraintLayout containerOne = (ConstraintLayout) bindings[8];
        TextView tvVocUnsatisfiedReasonAboutAnswerTextView = (TextView) bindings[7];
        TextView tvVocUnsatisfiedReasonOthersTextView = (TextView) bindings[13];
        TextView tvVocUnsatisfiedReasonTitleTextView = (TextView) bindings[6];
        // Clearing the tags on the views at indices 0 to 4 removes the markers that mapBindings
        // used to find them.
        this.feedbackInput.setTag(null);
        this.submitButton.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new ClickListener(this, 2, 4);
        this.callback3 = new ClickListener(this, 3, 4);
        this.callback1 = new ClickListener(this, 1, 4);
        // This sets only flag 0x2, so the first executeBindings wires the click listeners and the
        // watcher even before any activity is set; with no activity, the watcher is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1L and any pending 0x1. This is harmless
                // because executeBindings treats either bit as a reason to rebind the watcher.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setter marks a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is known; any other id returns false and changes nothing. A value of
        // another type here throws ClassCastException.
        if (4 == variableId) {
            setFeedbackActivity((VocFeedbackDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFeedbackActivity(VocFeedbackDetailsActivity FeedbackActivity) {
        this.feedbackActivity = FeedbackActivity;
        synchronized(this) {
            // Flag 0x1 on its own refreshes only the text watcher on the next pass. The click
            // listeners are not set again because onClick reads feedbackActivity at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every id returns false and no field change triggers
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VocFeedbackDetailsActivity FeedbackActivity = this.feedbackActivity;
        AfterTextChangedImpl afterTextChanged = null;

        // Example: after invalidateAll and setFeedbackActivity the flags are 0x3, so the watcher
        // is bound to the activity and the three click listeners are set. A later
        // setFeedbackActivity alone gives 0x1, and only the watcher is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (FeedbackActivity != null) {
                    // reuse one watcher and point it at the current activity
                    if (afterTextChangedListener == null) {
                        // A single AfterTextChangedImpl is reused across passes; only its value is
                        // pointed at the current activity.
                        afterTextChangedListener = new AfterTextChangedImpl();
                    }
                    afterTextChangedListener.value = FeedbackActivity;
                    afterTextChanged = afterTextChangedListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the activity is null, afterTextChanged stays null and is passed to
            // setTextWatcher as null.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)afterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on full rebinds only.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(this.callback3);
            this.divider.setOnClickListener(this.callback2);
            this.backView.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            // Case 2 comes from the divider. Like case 1 from backView, it calls onBackPressed
            // only when an activity is set.
            case 2: {
                // localize variables for thread safety
                // feedbackActivity
                VocFeedbackDetailsActivity FeedbackActivity = this.feedbackActivity;
                // feedbackActivity != null
                boolean FeedbackActivityJavaLangObjectNull = false;



                FeedbackActivityJavaLangObjectNull = (FeedbackActivity) != (null);
                if (FeedbackActivityJavaLangObjectNull) {




                    FeedbackActivity.onBackPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // FeedbackActivity != null
                boolean FeedbackActivityJavaLangObjectNull = false;
                // FeedbackActivity
                VocFeedbackDetailsActivity FeedbackActivity = this.feedbackActivity;


                // Example: selectedIndex -1 with empty feedbackContent does nothing, while
                // selectedIndex 0 or any non-empty text sets submitted and goes back. The null
                // check comes first, so the fields are never read through a null activity.
                FeedbackActivityJavaLangObjectNull = (FeedbackActivity) != (null);
                // submit only when a reason is chosen or a description is written
                if (FeedbackActivityJavaLangObjectNull
                        && (FeedbackActivity.selectedIndex >= 0
                        || !TextUtils.isEmpty(FeedbackActivity.feedbackContent))) {





                    // submitted is set before onBackPressed runs, so it is already true during
                    // that call.
                    FeedbackActivity.submitted = true;
                    FeedbackActivity.onBackPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // feedbackActivity
                VocFeedbackDetailsActivity FeedbackActivity = this.feedbackActivity;
                // feedbackActivity != null
                boolean FeedbackActivityJavaLangObjectNull = false;



                FeedbackActivityJavaLangObjectNull = (FeedbackActivity) != (null);
                if (FeedbackActivityJavaLangObjectNull) {




                    FeedbackActivity.onBackPressed();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * This must be non-null when afterTextChanged runs; executeBindings installs this watcher
         * only after assigning a non-null activity to it.
         */
        public VocFeedbackDetailsActivity value;
        @Override
        public final void afterTextChanged(Editable arg0) {
            VocFeedbackDetailsActivity activity = this.value;
            // The typed text is stored first, so buildDescriptionText and updateSubmitButton are
            // called only after feedbackContent holds the new value.
            activity.feedbackContent = arg0.toString();
            SpannableString countText = activity.buildDescriptionText();
            activity.binding.titleView.setText(countText);
            activity.updateSubmitButton();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): feedbackActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
