/*
 * createViewController names the layout, and onViewBound registers the launcher used to open the
 * SMS check. initViewBinding collects both box groups, shows one, wires the delete keys and
 * focuses that group's first box. checkSafeCode2 joins the shown group's text and sends it to the
 * safe-code API, and SafeCodeCallback takes the answer. The static key handlers let the delete key
 * step back through a group.
 */
package com.elvatra.ads.mobileapp.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityCheckSafeCodeBinding;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.huawei.business.remotecontrol.api.ApiFactory;

import java.util.ArrayList;

import account.safecode.CheckSafeCodeKeyListener;
import account.safecode.SafeCodeCallback;
import app.webapi.task.MultiCallbackHandler;
import viewbinding.ViewBindingFactory;

/**
 * Screen that checks the safe code before a remote command: six boxes or four, as
 * UserSessionStore.currentTspModel says (nonzero six, zero four, as on SetSafeCodeActivity). A
 * full code is checked with the backend; a right code saves the safe token and closes the screen
 * with RESULT_OK. The submit text opens the SMS check, from which the code can be set anew and
 * then entered here.
 */
public class CheckSafeCodeActivity extends BaseBindActivity<CommonActivityCheckSafeCodeBinding> {
    public static final int CONFIRM_RESULT_OK = 0;

    /** The six boxes, in order on screen. */
    public final ArrayList<TextView> firstGroupViews = new ArrayList<>();
    /** The four boxes, in order on screen. */
    public final ArrayList<TextView> secondGroupViews = new ArrayList<>();

    public Intent intent;
    public AdsDialog adsDialog;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.common_activity_check_safe_code);
    }

    @Override
    public final void onViewBound() {
        // A code set anew from the SMS check leaves this screen open, to be checked with the new code.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackHandler(22));
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        intent = getIntent();
        firstGroupViews.add(binding.codeBox1);
        firstGroupViews.add(binding.codeBox2);
        firstGroupViews.add(binding.codeBox3);
        firstGroupViews.add(binding.codeBox4);
        firstGroupViews.add(binding.codeBox5);
        firstGroupViews.add(binding.codeBox6);
        secondGroupViews.add(binding.aitoCodeBox1);
        secondGroupViews.add(binding.aitoCodeBox2);
        secondGroupViews.add(binding.aitoCodeBox3);
        secondGroupViews.add(binding.aitoCodeBox4);
        // Both groups are always in the layout and only their visibility decides; INVISIBLE keeps
        // the hidden group's space, so the layout does not shift.
        boolean six = UserSessionStore.currentTspModel != 0;
        binding.clSix.setVisibility(six ? View.VISIBLE : View.INVISIBLE);
        binding.lineSix.setVisibility(six ? View.VISIBLE : View.INVISIBLE);
        binding.clFour.setVisibility(six ? View.INVISIBLE : View.VISIBLE);
        binding.lineFour.setVisibility(six ? View.INVISIBLE : View.VISIBLE);
        // Box i of the four gets index i-1 and box i of the six gets i+2, so boxes 2 to 4 get 0 to
        // 2 and boxes 2 to 6 get 3 to 7. The first box of each group gets no listener, and
        // focusPrevious would do nothing there anyway.
        for (int i = 1; i < secondGroupViews.size(); i++) {
            secondGroupViews.get(i).setOnKeyListener(new CheckSafeCodeKeyListener(this, i - 1));
        }
        for (int i = 1; i < firstGroupViews.size(); i++) {
            firstGroupViews.get(i).setOnKeyListener(new CheckSafeCodeKeyListener(this, i + 2));
        }
        (six ? firstGroupViews : secondGroupViews).get(0).requestFocus();
    }

    /** Checks the code of the boxes shown with the backend. */
    public final void checkSafeCode2() {
        // Reads currentTspModel again, as initViewBinding did, to join the boxes of the group that
        // is shown; with six boxes 1 to 6 holding 1,2,3,4,5,6 the code sent is 123456.
        String code = AppUtils2.concatText(UserSessionStore.currentTspModel != 0 ? firstGroupViews : secondGroupViews);
        ApiFactory.getSafeCodeMng().checkSafeCode(code, new SafeCodeCallback(this, "checkSafeCode", 1));
    }

    /** Delete in an empty box of the six goes back to the box before it. */
    public static void onKeyClearFirst(CheckSafeCodeActivity activity, View v, int keyCode, KeyEvent event) {
        // Acts only on ACTION_DOWN, so one press steps back once and not again on its ACTION_UP;
        // the instanceof check leaves other views alone.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && v instanceof TextView && ((TextView) v).getText().length() == 0) {
            // Focus is searched in the whole root, so the step back happens only when the box that
            // got the key is the focused one.
            AppUtils2.focusPrevious(activity.firstGroupViews, activity.binding.getRoot());
        }
    }

    /** The same for the four boxes. */
    public static void onKeyClearSecond(CheckSafeCodeActivity activity, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && v instanceof TextView && ((TextView) v).getText().length() == 0) {
            AppUtils2.focusPrevious(activity.secondGroupViews, activity.binding.getRoot());
        }
    }
}
