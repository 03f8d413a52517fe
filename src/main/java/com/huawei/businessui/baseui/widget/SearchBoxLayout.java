/*
 * Builds a search bar from an inflated layout holding a back button, search icon, text field,
 * clear button and right button, and passes listeners set from outside straight to those child
 * views. The constructor inflates first and only then reads XML attributes, because applying them
 * needs the child views. Attributes set the hint, colours, drawables and button visibility. Two
 * flags, editable and clearable, choose in bindListeners between a read-only mode, where clicks on
 * the field or root go to a stored listener, and an editable mode, where the clear button shows
 * only while there is text and empties the field.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleria.sdk.R;

import common.ViewClickListener;
import app.common.TextChangedWatcher;

/**
 * SearchBoxLayout with EditText,SearchIcon and a clear cross.
 *
 */
public class SearchBoxLayout extends FrameLayout {
    private RelativeLayout searchRoot;
    private ImageView backButton;
    private ImageView searchIcon;
    private EditText searchEditText;
    private ImageView clearButton;
    private ImageView rightButton;
    /**
     * Read when a click happens, so setting it after construction still takes effect; only the
     * read-only mode uses it.
     */
    private View.OnClickListener editTextClickListener;

    /**
     * OnSearchClickListener
     *
     */
    public interface OnSearchClickListener {
    }

    /**
     * SearchBoxLayout
     * @param context Context
     */
    public SearchBoxLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * SearchBoxLayout
     * @param context Context
     * @param attrs AttributeSet
     */
    public SearchBoxLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    /**
     * SearchBoxLayout
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr defStyleAttr
     */
    public SearchBoxLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating the layout
        initView(context);
        // Must follow initView, because initAttrs and bindListeners write to the child views it
        // finds.
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        // Attaching to this FrameLayout adds the inflated children directly; the ids looked up
        // below must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.baseui_search_box_layout, this, true);
        searchRoot = findViewById(R.id.rl_search);
        backButton = findViewById(R.id.iv_back_btn);
        rightButton = findViewById(R.id.iv_right_btn);
        searchIcon = findViewById(R.id.search_iv);
        searchEditText = findViewById(R.id.search_et);
        clearButton = findViewById(R.id.search_clear_iv);
    }

    /**
     * get search editText Content
     * @return search editText Content
     */
    public String getSearchContent() {
        return searchEditText.getText().toString();
    }

    /**
     * get search editText
     * @return search editText
     */
    public EditText getSearchEt() {
        return searchEditText;
    }

    /**
     * Sets CursorVisible
     * @param isVisible isVisible
     *
     */
    public void setCursorVisible(boolean isVisible) {
        searchEditText.setCursorVisible(isVisible);
    }

    /**
     * Sets SaveEnable
     * @param enable enable
     *
     */
    public void setEditTextSaveEnable(boolean enable) {
        searchEditText.setSaveEnabled(enable);
    }

    /**
     * set back button click listener
     *
     * @param onBackBtnClickListener Listener
     */
    public void setOnBackBtnClickListener(View.OnClickListener onBackBtnClickListener) {
        backButton.setOnClickListener(onBackBtnClickListener);
    }

    /**
     * set content clear button click listener
     *
     * @param onClearBtnClickListener OnClick Listener
     */
    public void setOnClearBtnClickListener(View.OnClickListener onClearBtnClickListener) {
        // This replaces the clearing listener set in bindListeners, so the field is no longer
        // emptied unless the new listener does it.
        clearButton.setOnClickListener(onClearBtnClickListener);
    }

    /**
     * setOnEditTextClickListener
     * @param onEditTextClickListener Listener
     *
     */
    public void setOnEditTextClickListener(View.OnClickListener onEditTextClickListener) {
        // Only stored; the forwarding listeners from bindListeners call it.
        this.editTextClickListener = onEditTextClickListener;
    }

    /**
     * Sets OnEtFocusChangeListener
     * @param editFocusChangeListener editFocusChangeListener
     *
     */
    public void setOnEtFocusChangeListener(View.OnFocusChangeListener editFocusChangeListener) {
        searchEditText.setOnFocusChangeListener(editFocusChangeListener);
    }

    /**
     * Sets OnEtKeyListener
     * @param editTextListener editTextListener
     *
     */
    public void setOnEtKeyListener(View.OnKeyListener editTextListener) {
        searchEditText.setOnKeyListener(editTextListener);
    }

    /**
     * Sets OnRightBtnClickListener
     * @param rightBtnClickListener rightBtnClickListener
     *
     */
    public void setOnRightBtnClickListener(View.OnClickListener rightBtnClickListener) {
        rightButton.setOnClickListener(rightBtnClickListener);
    }

    /**
     * Sets OnSearchEditListener
     * @param editListener editListener
     *
     */
    public void setOnSearchEditListener(TextChangedWatcher editListener) {
        // Adds rather than replaces, so repeated calls stack watchers, and the internal watcher
        // for the clear button stays active.
        searchEditText.addTextChangedListener(editListener);
    }

    /**
     * Accepts an OnSearchClickListener; it is not stored.
     * @param onSearchClickListener onSearchClickListener
     *
     */
    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
    }

    /**
     * Sets Selection
     * @param length length
     *
     */
    public void setSelection(int length) {
        // The position must lie within the current text length.
        searchEditText.setSelection(length);
    }

    /**
     * init attribute
     *
     * @param context Context
     * @param attrs   Attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes the box stays editable and clearable, and the children keep the look
        // from the layout.
        boolean allowClearText = true;
        boolean allowEdit = true;
        if (attrs != null) {
            TypedArray typedAttrArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBoxLayout);
            allowClearText = typedAttrArray.getBoolean(R.styleable.SearchBoxLayout_sbl_allowClearText, true);
            allowEdit = typedAttrArray.getBoolean(R.styleable.SearchBoxLayout_sbl_canEdit, true);
            // An absent hint reads as null, which clears any hint from the layout.
            String hint = typedAttrArray.getString(R.styleable.SearchBoxLayout_sbl_hintText);
            boolean backBtnVisible = typedAttrArray.getBoolean(R.styleable.SearchBoxLayout_sbl_isBackBtnVisible, false);
            // Absent resource ids read as -1, and the checks below treat any id not above zero as
            // unset.
            int hintColor = typedAttrArray.getResourceId(R.styleable.SearchBoxLayout_sbl_hintColor, -1);
            int backBtnResId = typedAttrArray.getResourceId(R.styleable.SearchBoxLayout_sbl_backBtnDrawable, -1);
            int searchBackgroundDrawable =
                    typedAttrArray.getResourceId(R.styleable.SearchBoxLayout_sbl_searchBackgroundDrawable, -1);
            int editTextColor = typedAttrArray.getResourceId(R.styleable.SearchBoxLayout_sbl_textColor, -1);
            int searchIconDrawable =
                    typedAttrArray.getResourceId(R.styleable.SearchBoxLayout_sbl_searchIconDrawable, -1);
            int rightBtnDrawable = typedAttrArray.getResourceId(R.styleable.SearchBoxLayout_sbl_rightBtnDrawable, -1);
            typedAttrArray.recycle();

            searchEditText.setHint(hint);
            if (backBtnVisible) {
                backButton.setVisibility(View.VISIBLE);
                if (backBtnResId > 0) {
                    backButton.setImageResource(backBtnResId);
                }
            } else {
                // The back button is hidden unless the attribute turns it on; a drawable id alone
                // does not show it.
                backButton.setVisibility(View.GONE);
            }
            if (searchBackgroundDrawable > 0) {
                searchRoot.setBackgroundResource(searchBackgroundDrawable);
            }
            if (hintColor > 0) {
                searchEditText.setHintTextColor(getResources().getColor(hintColor));
            }
            if (editTextColor > 0) {
                searchEditText.setTextColor(getResources().getColor(editTextColor));
            }
            if (searchIconDrawable > 0) {
                searchIcon.setImageResource(searchIconDrawable);
            }
            // The right button is shown only when a drawable is supplied.
            if (rightBtnDrawable > 0) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setImageResource(rightBtnDrawable);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
        // Runs with or without attributes, so the listeners are always bound.
        bindListeners(allowEdit, allowClearText);
    }

    private void bindListeners(boolean allowEdit, boolean allowClearText) {
        if (!allowEdit) {
            searchIcon.setEnabled(false);
            // Without focus the field cannot take input, so clicks reach the forwarding listener
            // instead.
            searchEditText.setFocusable(false);
            searchEditText.setFocusableInTouchMode(false);
            searchEditText.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (editTextClickListener != null) {
                        editTextClickListener.onClick(view);
                    }
                }
            });
            // The container forwards clicks too, so taps anywhere on the bar reach the same
            // listener.
            searchRoot.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (editTextClickListener != null) {
                        editTextClickListener.onClick(view);
                    }
                }
            });
        } else {
            searchIcon.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                }
            });
            searchEditText.addTextChangedListener(new TextChangedWatcher() {

                @Override
                public void onTextValueChanged(String content) {
                    // The clear button is visible only when clearing is allowed and the field is
                    // non-empty; for example, typing "a" shows it and deleting it hides it.
                    clearButton.setVisibility(
                            (allowClearText && !TextUtils.isEmpty(content)) ? View.VISIBLE : View.GONE);
                }
            });

            // When clearing is off the watcher keeps the button hidden, so no click handler is
            // needed.
            if (!allowClearText) {
                return;
            }
            clearButton.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    // Emptying the field triggers the watcher, which hides the clear button again.
                    searchEditText.setText("");
                }
            });
        }
    }
}
