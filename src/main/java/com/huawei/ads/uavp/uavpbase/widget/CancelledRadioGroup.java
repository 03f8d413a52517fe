/*
 * Makes the CompoundButton children of a LinearLayout behave as a single-choice group. A child
 * counts if it is a direct child, or the first child of a nested LinearLayout. setOnCheckedChanged
 * puts a CheckedChangeDispatcher on each such button, and the dispatcher routes every change back
 * to onMyChildCheckedChanged. That method unchecks the previously checked button when another
 * becomes checked, remembers the new one, and then calls the caller's listener.
 * setOnCheckedChanged walks only the children present at the time of the call, so it must run
 * after they are added. The id of the remembered button survives state saving through SavedState.
 */
package com.huawei.ads.uavp.uavpbase.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义的控件，拥有RadioGroup的效果，
 * 且支持第二次点击事件，实现取消选中的状态。
 */
public class CancelledRadioGroup extends LinearLayout {

    /**
     * The caller's listener. It may be null, in which case changes are tracked but not forwarded.
     */
    private CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;
    /**
     * The button most recently checked. It is kept when that button is unchecked again.
     */
    private CompoundButton mLastCompoundButton;
    private int mLastSelectedId;

    public CancelledRadioGroup(Context context) {
        this(context, null);
    }

    public CancelledRadioGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelledRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static entry point that lets CheckedChangeDispatcher reach the private handler.
     */
    public static void dispatchCheckedChanged(CancelledRadioGroup group, CompoundButton buttonView,
                                              boolean isChecked) {
        group.onMyChildCheckedChanged(buttonView, isChecked);
    }

    /**
     * RadioGroup 里面的内容改变后的——回调。
     */
    private void onMyChildCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {

        // Label for when the child changes selection
        if (mLastCompoundButton != null && mLastCompoundButton != buttonView && isChecked) {
            // Deselect last selected view
            mLastCompoundButton.setOnCheckedChangeListener(null);
            // The listener is removed around setChecked(false) so this programmatic uncheck
            // neither re-enters this method nor reaches the caller's listener; a new dispatcher is
            // then installed.
            mLastCompoundButton.setChecked(false);
            mLastCompoundButton.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        }

        // An uncheck is only forwarded: the remembered button and its id stay as they were.
        if (isChecked) {
            // Select current view
            mLastCompoundButton = buttonView;
            mLastSelectedId = mLastCompoundButton.getId();
        }

        if (mChildOnCheckedChangeListener == null) {
            return;
        }
        mChildOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        super.onRestoreInstanceState(state);

        // Any other state type carries no selected id, so nothing beyond the superclass restore
        // happens.
        if (!(state instanceof SavedState)) {
            return;
        }

        // This sets only mLastCompoundButton; mLastSelectedId and the checked state of the buttons
        // are not changed here.
        int selectedId = ((SavedState) state).mLastSelectedId;
        final int itemCount = this.getChildCount();
        if (itemCount == 0) return;

        // Find and set the associated compoundButton
        for (int i = 0; i < itemCount; i++) {
            View child = this.getChildAt(i);
            // Looks one level down at index 0 only, matching the layout rule used by
            // setOnCheckedChanged.
            if (child instanceof LinearLayout) {
                child = ((LinearLayout) child).getChildAt(0);
            }
            if (child.getId() == selectedId && child instanceof CompoundButton) {
                mLastCompoundButton = (CompoundButton) child;
                break;
            }
        }

    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped so that both it and the selected id are restored
        // together.
        Parcelable parcel = super.onSaveInstanceState();
        SavedState state = new SavedState(parcel);
        state.mLastSelectedId = mLastSelectedId;
        return state;
    }

    /**
     * {@link #onMyChildCheckedChanged(CompoundButton, boolean)}
     *
     * @param listener 设置子tab按钮的点击回调
     */
    public void setOnCheckedChanged(CompoundButton.OnCheckedChangeListener listener) {
        mChildOnCheckedChangeListener = listener;
        final int itemCount = getChildCount();
        for (int i = 0; i < itemCount; i++) {

            View child = getChildAt(i);
            if (child instanceof LinearLayout) {
                child = ((LinearLayout) child).getChildAt(0);
            }
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(
                        new CheckedChangeDispatcher(this, 0));
            }
        }
    }

    /**
     * TextView includes CompoundButton subclasses, so the click listener is also set on the
     * group's buttons. The buttons keep toggling and dispatching checked changes as before.
     */
    public void setOnClickChanged(View.OnClickListener listener) {
        final int itemCount = getChildCount();
        for (int i = 0; i < itemCount; i++) {

            View child = getChildAt(i);
            if (child instanceof LinearLayout) {
                child = ((LinearLayout) child).getChildAt(0);
            }
            if (child instanceof TextView) {
                child.setOnClickListener(listener);
            }
        }
    }

    /**
     * Parcelable holder for the selected id. writeToParcel writes the superclass data and then the
     * int, and the Parcel constructor reads them in that same order.
     */
    public static class SavedState extends BaseSavedState {

        @NonNull
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @NonNull
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @NonNull
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public int mLastSelectedId;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            mLastSelectedId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mLastSelectedId);
        }
    }
}
