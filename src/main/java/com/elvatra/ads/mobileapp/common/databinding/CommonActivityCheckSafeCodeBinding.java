/*
 * Declares the view handles and the activity slot for a screen that takes a verification code in
 * one of two groups of edit boxes: six codeBox fields and four aitoCodeBox fields. It also holds
 * their containers, an error line and a submit text. A subclass resolves these views from the
 * inflated layout and passes them to the constructor. That subclass also implements setActivity,
 * which supplies the activity its listeners call into.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;

public abstract class CommonActivityCheckSafeCodeBinding extends ViewDataBinding {
    /**
     * Null until setActivity runs; the subclass's click handler skips its work while it is null.
     */
    public CheckSafeCodeActivity mActivity;

    public final LinearLayout clFour;
    public final LinearLayout clSix;

    public final LinearLayout lineFour;
    public final LinearLayout lineSix;

    public final AppCompatEditText codeBox1, codeBox2, codeBox3, codeBox4, codeBox5, codeBox6;
    public final AppCompatEditText aitoCodeBox1, aitoCodeBox2, aitoCodeBox3, aitoCodeBox4;

    public final TextView errorText;
    public final TextView submitText;


    public CommonActivityCheckSafeCodeBinding(Object _bindingComponent, View _root, LinearLayout clFour, LinearLayout clSix, AppCompatEditText codeBox1, AppCompatEditText codeBox2, AppCompatEditText codeBox3, AppCompatEditText codeBox4, AppCompatEditText codeBox5, AppCompatEditText codeBox6, AppCompatEditText aitoCodeBox1, AppCompatEditText aitoCodeBox2, AppCompatEditText aitoCodeBox3, AppCompatEditText aitoCodeBox4, LinearLayout lineFour, LinearLayout lineSix, TextView errorText, TextView submitText) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked, which
        // matches onFieldChange in the subclass always returning false.
        super(_bindingComponent, _root, 0);

        this.clFour = clFour;
        this.clSix = clSix;

        this.codeBox1 = codeBox1;
        this.codeBox2 = codeBox2;
        this.codeBox3 = codeBox3;
        this.codeBox4 = codeBox4;
        this.codeBox5 = codeBox5;
        this.codeBox6 = codeBox6;
        this.aitoCodeBox1 = aitoCodeBox1;
        this.aitoCodeBox2 = aitoCodeBox2;
        this.aitoCodeBox3 = aitoCodeBox3;
        this.aitoCodeBox4 = aitoCodeBox4;


        this.lineFour = lineFour;
        this.lineSix = lineSix;

        this.errorText = errorText;
        this.submitText = submitText;
    }

    public abstract void setActivity(CheckSafeCodeActivity activity);
}
