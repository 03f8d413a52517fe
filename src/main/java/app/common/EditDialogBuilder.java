/*
 * Assembles an EditDialog. createDefault fills in cancel and confirm labels, their text colors,
 * the common layout and auto-dismiss; the caller then sets context, title, subtitle and callbacks.
 * build inflates the layout, attaches its views to the dialog and wires both buttons to it. The
 * dialog keeps a reference to this builder, so its click handling reads the listeners and the
 * autoDismiss flag from here at click time.
 */
package app.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.log.AppLogger;

import common.ClickCallback;

import synetec.listeners.TextLengthWatcher;

import com.huawei.core.base.utils.EditTextWatcherUtils;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

public final class EditDialogBuilder {
    /**
     * Must be set before build, because build uses it to construct the dialog and inflate the
     * layout.
     */
    public Context context;

    public int layoutRes;

    public String title;

    /**
     * Zero, the value of EditDialog.DEFAULT_VALUE, means unset; any other value takes precedence
     * over title.
     */
    public int titleRes;

    public String subtitle;

    public int leftTextRes;

    public int rightTextRes;

    public int leftTextColor;

    public int rightTextColor;

    public ClickCallback leftListener;

    public ClickCallback rightListener;

    /**
     * When true, the dialog dismisses itself after a button click. When false, a callback has to
     * close it, because build makes the dialog non-cancelable.
     */
    public boolean autoDismiss;

    public static EditDialogBuilder createDefault() {
        EditDialogBuilder editDialogBuilder = new EditDialogBuilder();
        editDialogBuilder.leftTextRes = R.string.baseui_cancel;
        editDialogBuilder.rightTextRes = R.string.baseui_edit_dialog_confirm;
        editDialogBuilder.leftTextColor = AppLogger.getColor(R.color.baseui_main_text_color);
        editDialogBuilder.rightTextColor = AppLogger.getColor(R.color.baseui_main_text_color);
        AppLogger.getColor(R.color.baseui_disable_color);
        editDialogBuilder.layoutRes = R.layout.baseui_common_dialog;
        editDialogBuilder.autoDismiss = true;
        return editDialogBuilder;
    }

    public final EditDialog build() {
        EditDialog dialog = new EditDialog(context, R.style.baseui_dialog_default_style);
        View contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(contentView);
        dialog.builder = this;
        dialog.editText = (EditText) contentView.findViewById(R.id.edit_text);
        dialog.findViewById(R.id.delete_btn);
        dialog.rightButton = contentView.findViewById(R.id.normal_dialog_right);
        TextView textNumberRatioView = (TextView) contentView.findViewById(R.id.text_number_ratio);
        dialog.rightButton.setEnabled(true);

        // For one specific app package name, a TextLengthWatcher with argument 1 is attached to
        // the input. Every other package has emoji input disabled instead.
        if (Utils.getApp().getPackageName().equalsIgnoreCase("com.example.partnerapp")) {
            TextLengthWatcher textLengthWatcher = new TextLengthWatcher(dialog.editText, 1);
            dialog.editText.addTextChangedListener(textLengthWatcher);
        } else {
            EditTextWatcherUtils.disableEmojiInput(dialog.editText);
        }

        if (!TextUtils.isEmpty(null)) {
            dialog.editText.setHint(null);
        }
        if (!TextUtils.isEmpty(null)) {
            dialog.editText.setText(null);
            Editable content = dialog.editText.getText();
            int selection = content.length();
            dialog.editText.setSelection(selection);
        }

        dialog.findViewById(R.id.edit_ll).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_line).setVisibility(View.GONE);

        TextView titleView = (TextView) contentView.findViewById(R.id.edit_dialog_title);
        // Example: if titleRes names a string and title is "Hello", the resource text is shown. If
        // titleRes is 0 and title is "Hello", "Hello" is shown. If both are unset, the title view
        // is hidden.
        if (titleRes != EditDialog.DEFAULT_VALUE) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleRes);
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        dialog.subtitleView = (TextView) contentView.findViewById(R.id.edit_dialog_subtitle);

        // change subtitle gravity dynamically once it is laid out
        if (!TextUtils.isEmpty(subtitle) || !TextUtils.isEmpty(null)) {
            // The gravity listener is registered only when a subtitle is shown, because the line
            // count it checks is known only after layout. An empty or null subtitle hides the view
            // instead.
            dialog.subtitleView.setVisibility(View.VISIBLE);
            String txt;
            if (!TextUtils.isEmpty(subtitle)) {
                txt = subtitle;
            } else {
                txt = null;
            }
            dialog.subtitleView.setText(txt);
            ViewGroup rootView = (ViewGroup) contentView.findViewById(R.id.root_view);
            TitleGravityListener gravityListener = new TitleGravityListener(dialog, rootView);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(gravityListener);
        } else {
            dialog.subtitleView.setVisibility(View.GONE);
        }

        // Labels and colors come straight from the fields, so a builder not made by createDefault
        // must supply valid string resource ids here.
        TextView leftButton = (TextView) contentView.findViewById(R.id.normal_dialog_left);
        dialog.rightButton = (TextView) contentView.findViewById(R.id.normal_dialog_right);
        leftButton.setText(leftTextRes);
        leftButton.setTextColor(leftTextColor);
        dialog.rightButton.setText(rightTextRes);
        if (dialog.rightButton.isEnabled()) {
            dialog.rightButton.setTextColor(rightTextColor);
        }
        // Both buttons use the dialog as their click listener, and the dialog routes each click by
        // view id to the callbacks stored on this builder.
        dialog.rightButton.setOnClickListener(dialog);
        leftButton.setOnClickListener(dialog);

        // Back presses and outside touches cannot close the dialog. Only a button click with
        // autoDismiss, or an explicit dismiss call, closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow(true);
        return dialog;
    }
}
