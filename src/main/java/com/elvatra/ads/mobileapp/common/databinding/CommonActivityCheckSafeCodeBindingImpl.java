/*
 * Binds the safe-code screen's views to a CheckSafeCodeActivity, attaching text watchers to both
 * code groups and click listeners to a back view and the submit text. A dirty-flag word records
 * what must be rebound: setActivity and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under a lock before it updates views. A text change in
 * either group runs the activity's check for that whole group and calls checkSafeCode2 when the
 * check passes. Clicks reach onClick by listener id and either go back, or open the SMS check
 * screen and clear both groups.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import listener.ActivityCallbackBinder;
import listener.ClickListener;

public class CommonActivityCheckSafeCodeBindingImpl extends CommonActivityCheckSafeCodeBinding implements ActivityCallbackBinder {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills; slots 13 to 29
     * are resolved through this table.
     */
    public static final SparseIntArray VIEW_ID_TAGS = new SparseIntArray();

    public final View mboundView1;
    // callback
    public final ClickListener mCallback1;
    /**
     * The ids 1 and 2 given here select the branch in onClick: 1 for the back view, 2 for the
     * submit text.
     */
    public final ClickListener mCallback2;

    /**
     * Watcher shared by the four aitoCodeBox fields, created on the first rebind that has an
     * activity and then reused, with only its value reassigned.
     */
    public OnTextChangedImpl mClubGroupEtOnTextChangedImpl;
    /**
     * Watcher shared by the six codeBox fields, kept and reused the same way.
     */
    public OnTextChangedImpl1 mSalesStoreMobileOnTextChangedImpl1;

    /**
     * Bit 0x1 marks an activity change and bit 0x2 a full bind; the constructor's invalidateAll
     * replaces this initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_TAGS.put(R.id.cl_root, 13);
        VIEW_ID_TAGS.put(R.id.tv_title, 14);
        VIEW_ID_TAGS.put(R.id.tv_error, 15);
        VIEW_ID_TAGS.put(R.id.cl_four, 16);
        VIEW_ID_TAGS.put(R.id.ll_line_four, 17);
        VIEW_ID_TAGS.put(R.id.view_input, 18);
        VIEW_ID_TAGS.put(R.id.view_input_two, 19);
        VIEW_ID_TAGS.put(R.id.view_input_three, 20);
        VIEW_ID_TAGS.put(R.id.view_input_four, 21);
        VIEW_ID_TAGS.put(R.id.cl_six, 22);
        VIEW_ID_TAGS.put(R.id.ll_line_six, 23);
        VIEW_ID_TAGS.put(R.id.view_aito_input, 24);
        VIEW_ID_TAGS.put(R.id.view_aito_input_two, 25);
        VIEW_ID_TAGS.put(R.id.view_aito_input_three, 26);
        VIEW_ID_TAGS.put(R.id.view_aito_input_four, 27);
        VIEW_ID_TAGS.put(R.id.view_aito_input_five, 28);
        VIEW_ID_TAGS.put(R.id.view_aito_input_six, 29);
    }

    public CommonActivityCheckSafeCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count, one more than the highest slot, 29, in VIEW_ID_TAGS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, VIEW_ID_TAGS));
    }

    private CommonActivityCheckSafeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: codeBox1 comes from slot 10, codeBox3 from slot 6 and
        // aitoCodeBox2 from slot 2, so reordering this list hands views to different fields.
        super(bindingComponent, root, (LinearLayout) bindings[16], (LinearLayout) bindings[22],
                (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[3], (LinearLayout) bindings[17], (LinearLayout) bindings[23],
                (TextView) bindings[15], (TextView) bindings[12]);

        // Each box gets a fixed string tag that does not follow its field number, for example
        // codeBox1 holds "5" and codeBox3 holds "1".
        this.codeBox1.setTag("5");
        this.codeBox2.setTag("4");
        this.codeBox3.setTag("1");
        this.codeBox4.setTag("6");
        this.codeBox5.setTag("3");
        this.codeBox6.setTag("2");

        this.aitoCodeBox1.setTag("4");
        this.aitoCodeBox2.setTag("1");
        this.aitoCodeBox3.setTag("3");
        this.aitoCodeBox4.setTag("2");


        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);


        this.submitText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1, 0);
        mCallback2 = new ClickListener(this, 2, 0);
        // Sets the full-bind bit so the first executeBindings attaches the click listeners;
        // mActivity is still null then, so the text watchers go on as null until setActivity marks
        // bit 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setActivity, invalidateAll and executeBindings
        // use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // it was not handled.
        if (4 == variableId) {
            setActivity((CheckSafeCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(CheckSafeCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // ORs in 0x1 so a pending full bind is kept; the next executeBindings then sees 0x3
            // and does both the watcher and the listener steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1, but 0x2 alone still satisfies
            // the 0x3 test, so the watchers are rebound too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        OnTextChangedImpl clubGroupEtOnTextChangedImpl = null;
        OnTextChangedImpl1 salesStoreMobileOnTextChangedImpl1 = null;
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set during this pass trigger a later
        // rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckSafeCodeActivity activity = mActivity;
        // Watchers are built and given the activity only when it is non-null; otherwise both
        // locals stay null and null is passed to every box below.
        if (((dirtyFlags & 0x3L) != 0L) && activity != null) {
            clubGroupEtOnTextChangedImpl = mClubGroupEtOnTextChangedImpl;
            if (clubGroupEtOnTextChangedImpl == null) {
                clubGroupEtOnTextChangedImpl = new OnTextChangedImpl();
                mClubGroupEtOnTextChangedImpl = clubGroupEtOnTextChangedImpl;
            }
            clubGroupEtOnTextChangedImpl.value = activity;

            salesStoreMobileOnTextChangedImpl1 = mSalesStoreMobileOnTextChangedImpl1;
            if (salesStoreMobileOnTextChangedImpl1 == null) {
                salesStoreMobileOnTextChangedImpl1 = new OnTextChangedImpl1();
                mSalesStoreMobileOnTextChangedImpl1 = salesStoreMobileOnTextChangedImpl1;
            }
            salesStoreMobileOnTextChangedImpl1.value = activity;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six codeBox fields share the watcher that checks firstGroupViews, so an edit in
            // any one of them rechecks that whole group.
            TextViewBindingAdapter.setTextWatcher(codeBox1, (TextViewBindingAdapter.BeforeTextChanged)null, salesStoreMobileOnTextChangedImpl1, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(codeBox2, (TextViewBindingAdapter.BeforeTextChanged)null, salesStoreMobileOnTextChangedImpl1, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(codeBox3, (TextViewBindingAdapter.BeforeTextChanged)null, salesStoreMobileOnTextChangedImpl1, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(codeBox4, (TextViewBindingAdapter.BeforeTextChanged)null, salesStoreMobileOnTextChangedImpl1, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(codeBox5, (TextViewBindingAdapter.BeforeTextChanged)null, salesStoreMobileOnTextChangedImpl1, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(codeBox6, (TextViewBindingAdapter.BeforeTextChanged)null, salesStoreMobileOnTextChangedImpl1, (TextViewBindingAdapter.AfterTextChanged)null, null);


            // The four aitoCodeBox fields share the watcher that checks secondGroupViews.
            TextViewBindingAdapter.setTextWatcher(aitoCodeBox1, (TextViewBindingAdapter.BeforeTextChanged)null, clubGroupEtOnTextChangedImpl, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(aitoCodeBox2, (TextViewBindingAdapter.BeforeTextChanged)null, clubGroupEtOnTextChangedImpl, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(aitoCodeBox3, (TextViewBindingAdapter.BeforeTextChanged)null, clubGroupEtOnTextChangedImpl, (TextViewBindingAdapter.AfterTextChanged)null, null);
            TextViewBindingAdapter.setTextWatcher(aitoCodeBox4, (TextViewBindingAdapter.BeforeTextChanged)null, clubGroupEtOnTextChangedImpl, (TextViewBindingAdapter.AfterTextChanged)null, null);

        }
        // Click listeners depend only on the full-bind bit because onClick reads mActivity when
        // clicked; after setActivity alone (0x1) this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.submitText.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Each branch reads mActivity at click time and does nothing while it is null.
                CheckSafeCodeActivity baseActivity = this.mActivity;
                if (baseActivity != null) {
                    baseActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                CheckSafeCodeActivity activity = this.mActivity;

                if (activity != null) {
                    // Launches the SMS check screen through the activity's result launcher, then
                    // clears both input groups right after the launch call.
                    Intent intent = new Intent(activity, CommonCheckSafeSmsCodeActivity.class);
                    activity.resultLauncher.launch(intent);

                    AppUtils2.clearInputs(activity.firstGroupViews);
                    AppUtils2.clearInputs(activity.secondGroupViews);
                }
                break;
            }
        }
    }


    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{

        public CheckSafeCodeActivity value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // value has no null check here; it is set before this watcher is ever attached,
            // because executeBindings only passes a non-null watcher when the activity is
            // non-null.
            CheckSafeCodeActivity activity = this.value;
            // updateInputState receives the whole second group with a null second argument, and
            // checkSafeCode2 runs only when it returns true.
            boolean allTextValid = AppUtils2.updateInputState(activity.secondGroupViews, null);
            if (allTextValid) activity.checkSafeCode2();
        }
    }





    /**
     * Same flow as OnTextChangedImpl but over firstGroupViews, the group the six codeBox fields
     * feed.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {

        public CheckSafeCodeActivity value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            CheckSafeCodeActivity activity = this.value;
            boolean allTextValid = AppUtils2.updateInputState(activity.firstGroupViews, null);
            if (allTextValid) activity.checkSafeCode2();
        }
    }
}
