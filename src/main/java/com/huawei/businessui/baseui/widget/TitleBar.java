/*
 * Composite title bar that inflates a fixed layout holding a back button, a title, an icon beside
 * the title, hyperlink text, a right image button and a VoisePlayingIcon, then configures them
 * from XML attributes. The constructor calls findViews before applyAttributes because attribute
 * handling writes to the child views that findViews looks up. After construction, the public
 * setters change the text, visibility, enabled state, color and click listener of individual
 * children. Most of them use the child fields without null checks, so the layout must provide
 * every looked-up id. Horizontal padding, margin and hyperlink text size depend on whether the
 * app's package name equals one hard-coded value.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.Locale;

import app.log.AppLogger;

public class TitleBar extends RelativeLayout {

    private ImageView backButton;
    private ImageView rightButton;
    private TextView titleView;
    private ImageView titleRightButton;
    private TextView hyperlinkView;
    private VoisePlayingIcon playingIcon;
    private boolean enablePlayingIcon = true;

    /**
     * The Constructor.
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attrs applyAttributes returns at once, so the children keep whatever the
        // inflated layout defines.
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        findViews(context);
        applyAttributes(context, attrs);
    }

    /**
     * Used to set the title text.
     *
     * @param text String
     */
    public void setTitle(String text) {
        // A title hidden by setTitleText because the titleText attribute was empty is shown again
        // before its text is set.
        if (titleView != null && titleView.getVisibility() != VISIBLE) {
            titleView.setVisibility(VISIBLE);
        }
        titleView.setText(text);
    }

    /**
     * Used to get the hyper link.
     *
     * @return return the hyper link
     */
    public String getHyperlink() {
        // Returns an empty string rather than null when the hyperlink view has no text; getTitle
        // follows the same rule.
        String hyperlink = "";
        if (hyperlinkView.getText() != null) {
            hyperlink = hyperlinkView.getText().toString();
        }
        return hyperlink;
    }

    /**
     * Used to get the playing icon.
     *
     * @return VoisePlayingIcon
     */
    public VoisePlayingIcon getPlayingIcon() {
        return playingIcon;
    }

    /**
     * Used to get the right button.
     *
     * @return View
     */
    public View getRightBtn() {
        return rightButton;
    }

    /**
     * Used to get the title.
     *
     * @return String
     */
    public String getTitle() {
        String title = "";
        if (titleView.getText() != null) {
            title = titleView.getText().toString();
        }
        return title;
    }

    /**
     * Used to set whether to enable the playing icon.
     *
     * @param enable boolean
     */
    public void setEnablePlayingIconVisible(boolean enable) {
        this.enablePlayingIcon = enable;
    }

    /**
     * Used to set whether to enable the hyper link.
     *
     * @param enable boolean
     */
    public void setHyperlinkEnable(boolean enable) {
        hyperlinkView.setEnabled(enable);
    }

    /**
     * Used to set the hyper link text color.
     *
     * @param id color id, eg:R.color.colorAccent
     */
    public void setHyperlinkTextColor(int id) {
        try {
            // Takes a color resource id, not a color value; a missing resource is logged and the
            // current color is kept.
            hyperlinkView.setTextColor(getResources().getColor(id));
        } catch (Resources.NotFoundException e) {
            Logger.e(TitleBar.class.getSimpleName(), "[setHyperlinkTextColor] Resources.NotFoundException",
                    e);
        }
    }

    /**
     * Used to set whether to display the hyper link.
     *
     * @param visibility boolean
     */
    public void setHyperlinkVisibility(boolean visibility) {
        // GONE rather than INVISIBLE, so the RelativeLayout reclaims the hyperlink's space; the
        // other visibility setters behave the same way.
        hyperlinkView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Used to set the left button icon.
     *
     * @param imgResourceId drawable resource id
     */
    public void setLeftBtn(int imgResourceId) {
        // An id of 0 leaves the current icon in place.
        if (imgResourceId != 0) {
            backButton.setImageResource(imgResourceId);
        }
    }

    /**
     * Used to set left button click listener.
     *
     * @param listener OnClickListener
     */
    public void setOnBackBtnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /**
     * Used to set hyper link click listener.
     *
     * @param listener OnClickListener
     */
    public void setOnHyperlinkClickListener(OnClickListener listener) {
        hyperlinkView.setOnClickListener(listener);
    }

    /**
     * Used to set the click listener of the right button.
     *
     * @param listener OnClickListener
     */
    public void setOnRightBtnClickListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    /**
     * Used to set the click listener of the right button of the title.
     *
     * @param listener OnClickListener
     */
    public void setOnTitleRightBtnClickListener(OnClickListener listener) {
        titleRightButton.setOnClickListener(listener);
    }

    /**
     * Used to set the click listener of the playing icon.
     *
     * @param listener OnClickListener
     */
    public void setPlayingIconClickListener(OnClickListener listener) {
        playingIcon.setOnClickListener(listener);
    }

    /**
     * Used to set the icon of the right button.
     *
     * @param resId int
     */
    public void setRightBtnDrawable(int resId) {
        // Here 0 means hide, and any other id shows the button. Unlike setRightBtnState, this does
        // not touch padding or the enabled state.
        if (resId != 0) {
            rightButton.setVisibility(VISIBLE);
            rightButton.setImageResource(resId);
        } else {
            rightButton.setVisibility(GONE);
        }
    }

    /**
     * Used to set whether to enable the right button.
     *
     * @param enable boolean
     */
    public void setRightBtnEnable(boolean enable) {
        rightButton.setEnabled(enable);
    }

    /**
     * Used to set whether to display the right button.
     *
     * @param visibility boolean
     */
    public void setRightBtnVisibility(boolean visibility) {
        rightButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Used to set the title color.
     *
     * @param id color id, eg:R.color.colorAccent
     */
    public void setTitleColor(int id) {
        try {
            titleView.setTextColor(getResources().getColor(id));
        } catch (Resources.NotFoundException e) {
            Logger.e(TitleBar.class.getSimpleName(),
                    "[setTitleColor] Resources.NotFoundException", e);
        }
    }

    /**
     * Used to set whether to display the right button of the title.
     *
     * @param show boolean
     */
    public void setTitleRightBtnVisibility(boolean show) {
        titleRightButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Used to set whether to display the title.
     *
     * @param visibility boolean
     */
    public void setTitleVisibility(boolean visibility) {
        titleView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void applyHyperlinkStyle(TypedArray typeArray) {
        // Reads the hyperlinkTextSize attribute in pixels, falling back to the primary font
        // dimension. The package check below then sets the size again in sp (16 or 14), and that
        // later call sets the final size.
        float textSize = typeArray.getDimension(R.styleable.TitleBar_hyperlinkTextSize,
                getResources().getDimension(R.dimen.baseui_fontsize_primary));

        hyperlinkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams rightParams = (LayoutParams) hyperlinkView.getLayoutParams();
        // Apps whose package name matches get 16sp text and a 20dp right margin, and all others
        // get 14sp and 16dp. setBackBtnVisible and setRightBtnState make the same comparison.
        if (Utils.getApp().getPackageName().equalsIgnoreCase("com.jac.global")) {
            hyperlinkView.setTextSize(16);
            rightParams.rightMargin = AppLogger.dpToPx(20.0F);
        } else {
            hyperlinkView.setTextSize(14);
            rightParams.rightMargin = AppLogger.dpToPx(16.0F);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Every value is read with a default before the try block, so a missing attribute falls
        // back instead of throwing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        boolean backBtnShow = typedArray.getBoolean(R.styleable.TitleBar_isBackBtnVisible, true);
        String title = typedArray.getString(R.styleable.TitleBar_titleText);
        // A default of -1 makes setTitleRightBtnIcon hide the icon, because it shows it only for
        // ids above 0.
        int titleRightBtnDrawable = typedArray
                .getResourceId(R.styleable.TitleBar_titleRightBtnDrawable, -1);
        String hyperlink = typedArray.getString(R.styleable.TitleBar_hyperlinkText);
        int hyperlinkTextColor = typedArray
                .getResourceId(R.styleable.TitleBar_hyperlinkTextColor, -1);
        boolean hyperlinkIsMedium = typedArray
                .getBoolean(R.styleable.TitleBar_hyperLinkTextIsMedium, false);
        boolean hyperlinkEnable = typedArray.getBoolean(R.styleable.TitleBar_isHyperlinkEnable, true);
        int leftBtnDrawable = typedArray
                .getResourceId(R.styleable.TitleBar_leftBtnDrawable, R.drawable.baseui_icon_back);
        // With the default of 0, setRightBtnState hides the right button.
        int rightBtnDrawable = typedArray
                .getResourceId(R.styleable.TitleBar_rightBtnDrawable, 0);
        boolean rightBtnEnable = typedArray
                .getBoolean(R.styleable.TitleBar_isRightBtnEnable, true);
        boolean playingIconEnable = typedArray
                .getBoolean(R.styleable.TitleBar_playingIconEnable, false);
        try {
            int titleTextColor = typedArray.getResourceId(R.styleable.TitleBar_titleTextColor,
                    getResources().getColor(R.color.baseui_nav_text_color));
            // The title color is applied only when the resolved value is above 0.
            if (titleTextColor > 0) {
                titleView.setTextColor(getResources().getColor(titleTextColor));
            }
            float textSize = typedArray.getDimension(R.styleable.TitleBar_titleTextSize,
                    getResources().getDimension(R.dimen.baseui_fontsize_17));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Applied only when the attribute is present, because the default is -1.
            if (hyperlinkTextColor > 0) {
                hyperlinkView.setTextColor(getResources().getColor(hyperlinkTextColor));
            }
            if (hyperlinkIsMedium) {
                Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                hyperlinkView.setTypeface(typeface);
            }
            applyHyperlinkStyle(typedArray);
            // Configures both the right button and the playing icon. The icon's dot color comes
            // from the playingIconColor attribute, or from the main text color when that attribute
            // is absent.
            setRightBtnState(rightBtnDrawable, rightBtnEnable, playingIconEnable,
                    typedArray.getColor(R.styleable.TitleBar_playingIconColor,
                            getResources().getColor(R.color.baseui_main_text_color)));
        } catch (Resources.NotFoundException e) {
            // A missing resource skips the rest of the styling in the try block, but the
            // visibility and text steps after recycle still run.
            Logger.e(TitleBar.class.getSimpleName(), "[initAttrs] Resources.NotFoundException", e);
        }

        // The typed array is always released for reuse
        typedArray.recycle();

        // These steps use only values captured before recycle, since the TypedArray must not be
        // read after it has been released.
        setBackBtnVisible(backBtnShow);
        setTitleText(title);
        setTitleRightBtnIcon(titleRightBtnDrawable);
        setHyperlinkText(hyperlink, hyperlinkEnable);
        // The back icon is set last, from the attribute or from the default back drawable.
        backButton.setImageResource(leftBtnDrawable);
    }

    /**
     * Used to set whether to display the return button.
     *
     * @param visible visible or gone
     */
    public void setBackBtnVisible(boolean visible) {
        // Every call also resets the left and right padding, to 20 or 16 dp depending on the
        // package check, and keeps the top and bottom padding.
        if (visible) {
            backButton.setVisibility(VISIBLE);
        } else {
            backButton.setVisibility(GONE);
        }
        if (Utils.getApp().getPackageName().equalsIgnoreCase("com.jac.global")) {
            backButton.setPadding(getResources().getDimensionPixelSize(R.dimen.baseui_dp_20), backButton.getPaddingTop(),
                    getResources().getDimensionPixelSize(R.dimen.baseui_dp_20), backButton.getPaddingBottom());
        } else {
            backButton.setPadding(getResources().getDimensionPixelSize(R.dimen.baseui_dp_16), backButton.getPaddingTop(),
                    getResources().getDimensionPixelSize(R.dimen.baseui_dp_16), backButton.getPaddingBottom());
        }
    }

    /**
     * Used to set whether to set the title text.
     *
     * @param title String title
     */
    private void setTitleText(String title) {
        // Null or empty text hides the title entirely instead of showing a blank view.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * set the right button of the title.
     *
     * @param imgResourceId drawable resource id
     */
    private void setTitleRightBtnIcon(int imgResourceId) {
        if (imgResourceId > 0) {
            titleRightButton.setVisibility(VISIBLE);
            titleRightButton.setImageResource(imgResourceId);
        } else {
            titleRightButton.setVisibility(GONE);
        }
    }

    /**
     * Used to set whether to display the hyper link and set the hyper link text.
     *
     * @param hyperlink String hyperlink
     * @param enable boolean
     */
    private void setHyperlinkText(String hyperlink, boolean enable) {
        // The enabled flag is applied only when there is text; a hidden hyperlink keeps its
        // previous enabled state.
        if (TextUtils.isEmpty(hyperlink)) {
            hyperlinkView.setVisibility(GONE);
        } else {
            hyperlinkView.setVisibility(VISIBLE);
            hyperlinkView.setText(hyperlink);
            hyperlinkView.setEnabled(enable);
        }
    }

    /**
     * Used to set the title right button state.
     *
     * @param iconResId Drawable resource id
     * @param enable boolean
     * @param enablePlayingIcon boolean
     * @param pointColor int
     */
    private void setRightBtnState(int iconResId, boolean enable, boolean enablePlayingIcon, int pointColor) {
        // An id above 0 shows and enables the button as requested; otherwise the button is hidden
        // and the padding is left alone.
        if (iconResId > 0) {
            rightButton.setVisibility(VISIBLE);
            rightButton.setImageResource(iconResId);
            rightButton.setEnabled(enable);

            int dimens = AppLogger.dpToPx(
                    Utils.getApp().getPackageName().equalsIgnoreCase("com.jac.global") ? 20.0F : 16.0F);
            // Text direction is judged from the first character of the default locale's display
            // name. "English (United States)" starts with 'E', which is left-to-right, so the
            // padding goes on the right; a right-to-left first character moves it to the left.
            String language = Locale.getDefault().getDisplayName();
            byte direction = Character.getDirectionality(language.charAt(0));

            if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT) {
                rightButton.setPadding(dimens, 0, 0, 0);
            } else {
                rightButton.setPadding(0, 0, dimens, 0);
            }
        } else {
            rightButton.setVisibility(GONE);
        }
        // The playing icon's visibility is independent of whether the right button is shown.
        if (enablePlayingIcon) {
            playingIcon.setVisibility(VISIBLE);
            playingIcon.setPointerColor(pointColor);
        } else {
            playingIcon.setVisibility(GONE);
        }
    }

    private void findViews(Context context) {
        // Because attachToRoot is true, the layout's children are added directly to this
        // RelativeLayout, and findViewById then searches them; an id missing from the layout
        // leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.baseui_title_bar, this, true);

        backButton = (ImageView) findViewById(R.id.iv_back_btn);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleRightButton = (ImageView) findViewById(R.id.iv_title_right_btn);
        hyperlinkView = (TextView) findViewById(R.id.tv_hyperlink);
        rightButton = (ImageView) findViewById(R.id.iv_right_btn);
        playingIcon = (VoisePlayingIcon) findViewById(R.id.voise_playint_icon);
    }
}
