/*
 * A two-page swipeable banner. The constructor inflates a layout that holds a ViewSwitcher of
 * image-and-caption pages, styles them from XML attributes and builds one indicator dot per
 * switcher child. onTouch compares the press and release x positions, moves mCurrentPosition
 * within the page range and animates the switch. setImageBackground then repaints the dots so the
 * current one is focused. Public setters swap images and caption backgrounds after construction.
 */
package com.huawei.ads.rpacommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.releaseadssdk.R;

/**
 * 实现双图片轮播功能
 */
public class BannerCommon extends RelativeLayout implements View.OnTouchListener {
    /**
     * Horizontal touch position recorded on ACTION_DOWN and compared with the release position on
     * ACTION_UP to pick the swipe direction.
     */
    private float downX;
    private ImageView mImgPositionZero;
    private ImageView mImgPositionOne;
    private TextView mTxtPositionZero;
    private TextView mTxtPositionOne;
    private int mCurrentPosition; // 当前位置
    private ViewSwitcher mViewSwitcher;
    /**
     * Indicator dots, one per switcher child, indexed the same way as mCurrentPosition.
     */
    private ImageView[] tips;
    // 定位点容器
    private LinearLayout mPointContainerLl;
    /**
     * Drawable resource ids read from the Banner attributes; 0 if the attribute is absent.
     */
    private int backgroundPointFocused;
    private int backgroundPointUnfocused;
    private Context mContext;
    /**
     * Number of switcher children, fixed when the view is built; mCurrentPosition never goes above
     * childCount - 1.
     */
    private int childCount;

    public BannerCommon(Context context) {
        this(context, null);
    }

    public BannerCommon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        // Inflating with attachToRoot true makes the layout's views children of this banner, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.banner_view_common, this, true);
        // Each attribute yields a resource id, with 0 as the fallback when it is not set in XML.
        int imgZeroId = attributes.getResourceId(R.styleable.Banner_img_position_zero, 0);
        int imgOneId = attributes.getResourceId(R.styleable.Banner_img_position_one, 0);
        int backgroundTxt = attributes.getResourceId(R.styleable.Banner_txt_background, 0);
        int textColorId = attributes.getResourceId(R.styleable.Banner_txt_color, 0);
        // Holds a dimension resource id, not a pixel value; getDimensionPixelSize resolves it
        // below, and both captions share it.
        int textViewMarginTop = attributes.getResourceId(R.styleable.Banner_textview_margin_top, 0);
        //第一张图片标题变量
        int imgPositionZeroTextViewMarginStart = attributes.getResourceId(
                R.styleable.Banner_textview_position_zero_margin_start, 0);
        //第二张图片标题变量
        int imgPositionOneTextViewMarginStart = attributes.getResourceId(
                R.styleable.Banner_textview_position_one_margin_start, 0);
        backgroundPointFocused = attributes.getResourceId(R.styleable.Banner_background_point_focused, 0);
        backgroundPointUnfocused = attributes.getResourceId(R.styleable.Banner_background_point_unfocused, 0);
        // 获取View实例
        mImgPositionZero = findViewById(R.id.img_position_zero);
        mImgPositionOne = findViewById(R.id.img_position_one);
        mTxtPositionZero = findViewById(R.id.txt_view_position_zero_des);
        mTxtPositionOne = findViewById(R.id.txt_view_position_one_des);
        // 获取文本框布局参数
        ConstraintLayout.LayoutParams paramsPositionZero =
                (ConstraintLayout.LayoutParams) mTxtPositionZero.getLayoutParams();
        // 设置文本框布局参数距离开始位置
        paramsPositionZero.setMarginStart(getResources().getDimensionPixelSize(
                imgPositionZeroTextViewMarginStart));
        // 设置距离顶部距离
        paramsPositionZero.topMargin = getResources().getDimensionPixelSize(textViewMarginTop);
        // 设置布局的参数
        mTxtPositionZero.setLayoutParams(paramsPositionZero);
        // 将属性设置到实例上
        mImgPositionZero.setImageResource(imgZeroId);
        mTxtPositionZero.setBackgroundResource(backgroundTxt);
        mTxtPositionZero.setTextColor(getResources().getColor(textColorId));

        // The second caption gets its own start margin and image, but the same top margin,
        // background and text colour as the first.
        ConstraintLayout.LayoutParams paramsPositionOne =
                (ConstraintLayout.LayoutParams) mTxtPositionOne.getLayoutParams();
        paramsPositionOne.setMarginStart(getResources().getDimensionPixelSize(
                imgPositionOneTextViewMarginStart));
        paramsPositionOne.topMargin = getResources().getDimensionPixelSize(textViewMarginTop);
        mTxtPositionOne.setLayoutParams(paramsPositionOne);
        mImgPositionOne.setImageResource(imgOneId);
        mTxtPositionOne.setBackgroundResource(backgroundTxt);
        mTxtPositionOne.setTextColor(getResources().getColor(textColorId));
        mViewSwitcher = findViewById(R.id.banner_viewSwitcher);
        // 让轮播区域监听滑动事件
        mViewSwitcher.setOnTouchListener(this);
        // 获取轮播区域子图个数
        childCount = mViewSwitcher.getChildCount();
        // 指示器控件
        mPointContainerLl = findViewById(R.id.banner_point_view);
        // 每一个图片指示器对应显示的图片的个数
        tips = new ImageView[childCount];
        // Each dot is a new ImageView with 5dp margins on both sides, added in order so dot i sits
        // at index i of the container.
        for (int i = 0; i < tips.length; i++) {
            // 创建指示器界面
            ImageView imgView = new ImageView(context);
            // 使用指示器
            tips[i] = imgView;

            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置界面间距
            params.rightMargin = dp2px(context, 5F);
            // 设置左边距
            params.leftMargin = dp2px(context, 5F);
            // 设置透明背景
            imgView.setBackgroundColor(getResources().getColor(
                R.color.transparent_common));
            // 指示器添加到界面
            mPointContainerLl.addView(imgView, params);
        }
        // Starts on the first page and highlights its dot; without this call no dot has a focused
        // or unfocused drawable until the first swipe.
        mCurrentPosition = 0;
        setImageBackground(0);
    }

    /**
     * 回调触摸事件
     *
     * @param view  传参
     * @param event 触摸事件
     * @return boolean值
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                // Only the x coordinate is stored, so vertical movement plays no part in the swipe
                // decision.
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                // A release to the right of the press moves back one page, and only above position
                // 0; for example, a press at 300 and a release at 420 on page 1 go to page 0.
                if (upX > downX && mCurrentPosition > 0) {
                    mViewSwitcher.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_left_in));
                    mViewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_right_out));
                    --mCurrentPosition;
                    mViewSwitcher.showNext();
                    // 切换图片背景
                    setImageBackground(mCurrentPosition);
                }
                // A release to the left moves forward, and only below the last page; equal
                // positions, as in a tap, change nothing.
                if (upX < downX && mCurrentPosition < childCount - 1) {
                    mViewSwitcher.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_right_in));
                    mViewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_left_out));
                    ++mCurrentPosition;
                    mViewSwitcher.showNext();
                    // 切换图片背景
                    setImageBackground(mCurrentPosition);
                }
                break;
            default:
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the following ACTION_UP
        // coming to this listener.
        return true;
    }

    /**
     * 切换背景
     *
     * @param selectItems 切换页数
     */
    private void setImageBackground(int selectItems) {
        // Sets the focused drawable on the dot matching selectItems and the unfocused one on all
        // others; an index outside the range leaves every dot unfocused.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(backgroundPointFocused);
            } else {
                tips[i].setBackgroundResource(backgroundPointUnfocused);
            }
        }
    }

    /**
     * DP转换PX
     *
     * @param context 上下文
     * @param dpVal   转换的值
     * @return 转换的px值
     */
    public static int dp2px(Context context, float dpVal) {
        // applyDimension multiplies by the display density and the cast truncates: at density
        // 2.75, 5dp gives 13.75 and returns 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * SP转换PX
     *
     * @param context 上下文
     * @param spVal   转换的sp值
     * @return 转换的px值
     */
    public static int sp2px(Context context, float spVal) {
        // Same as dp2px, but the scale also includes the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * Replaces the first page's image only; the switcher position and the dots are unchanged.
     */
    public void setImgZero(int headImgId) {
        this.mImgPositionZero.setImageResource(headImgId);
    }

    public void setImgOne(int headImgId) {
        this.mImgPositionOne.setImageResource(headImgId);
    }

    public void setZeroTxtBg(int bg) {
        this.mTxtPositionZero.setBackgroundResource(bg);
    }

    public void setOneTxtBg(int bg) {
        this.mTxtPositionOne.setBackgroundResource(bg);
    }
}
