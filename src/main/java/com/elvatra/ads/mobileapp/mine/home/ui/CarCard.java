/*
 * Builds a car card view by inflating a list-item layout into itself, styling it and caching its
 * title and plate text views. setCar then fills those cached views from a CarBo. Every constructor
 * runs initView, so titleView and plateView exist before any setCar call. The card keeps the last
 * non-null car it was given.
 */
package com.elvatra.ads.mobileapp.mine.home.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.R;

public class CarCard extends ConstraintLayout {

    public AppCompatTextView titleView;

    public AppCompatTextView plateView;

    public CarBo car;

    public CarCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CarCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CarCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout and returns the root, so cardView is
        // this card itself, and the elevation, translation and top padding below apply to it.
        ConstraintLayout cardView = (ConstraintLayout) inflate(context, R.layout.mine_item_car_list, this);
        cardView.setElevation(AppUtils2.dpToPx(8));
        cardView.setTranslationZ(AppUtils2.dpToPx(8));
        cardView.setPadding(0, AppUtils2.dpToPx(18), 0, 0);

        // The inner csl_root is given full width, a fixed height of dpToPx(154), 16 on the sides
        // and 18 above and below, replacing the sizes the layout file gave it.
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils2.dpToPx(154));
        layoutParams.setMargins(AppUtils2.dpToPx(16), AppUtils2.dpToPx(18), AppUtils2.dpToPx(16), AppUtils2.dpToPx(18));
        cardView.<ConstraintLayout>findViewById(R.id.csl_root).setLayoutParams(layoutParams);

        AppCompatImageView modelView = cardView.findViewById(R.id.iv_mine_car_item_model);
        // These new params replace the image's constraints from the layout file, so it has a fixed
        // size and is pinned only to its parent's bottom-end corner.
        ConstraintLayout.LayoutParams modelParams = new Constraints.LayoutParams(AppUtils2.dpToPx(180), AppUtils2.dpToPx(95));
        modelParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        modelParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        modelView.setLayoutParams(modelParams);
        titleView = cardView.findViewById(R.id.tv_mine_car_item_title_car);
        plateView = cardView.findViewById(R.id.tv_mine_car_item_car_plate);
    }

    public void setCar(CarBo car) {
        if (car == null) {
            return;
        }
        this.car = car;
        // 设置值
        titleView.setText(getContext().getString(R.string.mine_model_mine,car.getVehicleCardName()));

        // 绑定车牌号
        if (!TextUtils.isEmpty(car.getLicensePlateNumber())) {
            // A null or empty plate leaves whatever text the plate view already shows.
            plateView.setText(car.getLicensePlateNumber());
        }
    }
}
