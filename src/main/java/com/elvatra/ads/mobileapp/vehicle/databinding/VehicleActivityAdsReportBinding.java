/*
 * Holds typed references to every view in one inflated report screen, so code can reach each
 * widget directly instead of looking it up by id. A concrete data-binding subclass receives the
 * views found in the layout, passes them to the constructor, and implements the two abstract
 * setters that fill the bindable viewModel and activity fields. The constructor only stores
 * references: it inflates nothing and binds no data, so every widget here must already exist when
 * it runs. The view model and activity start as null and stay null until a caller invokes the
 * setters, so binding expressions that read them must cope with null until then.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.uikit.hwchart.widget.HwChart;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.widgets.ADSReportChartView;

/**
 * VehicleActivityAdsReportBinding
 *
 */
public abstract class VehicleActivityAdsReportBinding extends ViewDataBinding {
    /**
     * imageBack
     */
    @NonNull
    public final AppCompatImageView imageBack;

    /**
     * imageShare
     */
    @NonNull
    public final AppCompatImageView imageShare;

    /**
     * reportChartView
     */
    @NonNull
    public final ADSReportChartView reportChartView;

    /**
     * rootLayout
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * errorLayout
     */
    @NonNull
    public final VehicleLayoutErrorViewBinding errorLayout;

    /**
     * viewTop
     */
    @NonNull
    public final View viewTop;

    /**
     * viewUpper
     */
    @NonNull
    public final View viewUpper;

    /**
     * viewLower
     */
    @NonNull
    public final View viewLower;

    /**
     * viewSpacerOne
     */
    @NonNull
    public final View viewSpacerOne;

    /**
     * viewSpacerTwo
     */
    @NonNull
    public final View viewSpacerTwo;

    /**
     * imageIcon
     */
    @NonNull
    public final AppCompatImageView imageIcon;

    /**
     * layoutLeft
     */
    @NonNull
    public final LinearLayout layoutLeft;

    /**
     * layoutRight
     */
    @NonNull
    public final LinearLayout layoutRight;

    /**
     * frameContainer
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * chartFirst
     */
    @NonNull
    public final HwChart chartFirst;

    /**
     * chartSecond
     */
    @NonNull
    public final HwChart chartSecond;

    /**
     * chartThird
     */
    @NonNull
    public final HwChart chartThird;

    /**
     * chartFourth
     */
    @NonNull
    public final HwChart chartFourth;

    /**
     * scrollContent
     */
    @NonNull
    public final ScrollView scrollContent;

    /**
     * headerText
     */
    @NonNull
    public final AppCompatTextView headerText;

    /**
     * valueText1
     */
    @NonNull
    public final AppCompatTextView valueText1;

    /**
     * valueText2
     */
    @NonNull
    public final AppCompatTextView valueText2;

    /**
     * valueText3
     */
    @NonNull
    public final AppCompatTextView valueText3;

    /**
     * valueText4
     */
    @NonNull
    public final AppCompatTextView valueText4;

    /**
     * valueText5
     */
    @NonNull
    public final AppCompatTextView valueText5;

    /**
     * valueText6
     */
    @NonNull
    public final AppCompatTextView valueText6;

    /**
     * valueText7
     */
    @NonNull
    public final AppCompatTextView valueText7;

    /**
     * valueText8
     */
    @NonNull
    public final AppCompatTextView valueText8;

    /**
     * valueText9
     */
    @NonNull
    public final AppCompatTextView valueText9;

    /**
     * valueText10
     */
    @NonNull
    public final AppCompatTextView valueText10;

    /**
     * valueText11
     */
    @NonNull
    public final AppCompatTextView valueText11;

    /**
     * valueText12
     */
    @NonNull
    public final AppCompatTextView valueText12;

    /**
     * valueText13
     */
    @NonNull
    public final AppCompatTextView valueText13;

    /**
     * valueText14
     */
    @NonNull
    public final AppCompatTextView valueText14;

    /**
     * valueText15
     */
    @NonNull
    public final AppCompatTextView valueText15;

    /**
     * valueText16
     */
    @NonNull
    public final AppCompatTextView valueText16;

    /**
     * valueText17
     */
    @NonNull
    public final AppCompatTextView valueText17;

    /**
     * valueText18
     */
    @NonNull
    public final AppCompatTextView valueText18;

    /**
     * valueText19
     */
    @NonNull
    public final AppCompatTextView valueText19;

    /**
     * valueText20
     */
    @NonNull
    public final AppCompatTextView valueText20;

    /**
     * valueText21
     */
    @NonNull
    public final AppCompatTextView valueText21;

    /**
     * valueText22
     */
    @NonNull
    public final AppCompatTextView valueText22;

    /**
     * valueText23
     */
    @NonNull
    public final AppCompatTextView valueText23;

    /**
     * valueText24
     */
    @NonNull
    public final AppCompatTextView valueText24;

    /**
     * valueText25
     */
    @NonNull
    public final AppCompatTextView valueText25;

    /**
     * valueText26
     */
    @NonNull
    public final AppCompatTextView valueText26;

    /**
     * labelText1
     */
    @NonNull
    public final AppCompatTextView labelText1;

    /**
     * labelText2
     */
    @NonNull
    public final AppCompatTextView labelText2;

    /**
     * labelText3
     */
    @NonNull
    public final AppCompatTextView labelText3;

    /**
     * labelText4
     */
    @NonNull
    public final AppCompatTextView labelText4;

    /**
     * labelText5
     */
    @NonNull
    public final AppCompatTextView labelText5;

    /**
     * labelText6
     */
    @NonNull
    public final AppCompatTextView labelText6;

    /**
     * labelText7
     */
    @NonNull
    public final AppCompatTextView labelText7;

    /**
     * labelText8
     */
    @NonNull
    public final AppCompatTextView labelText8;

    /**
     * labelText9
     */
    @NonNull
    public final AppCompatTextView labelText9;

    /**
     * labelText10
     */
    @NonNull
    public final AppCompatTextView labelText10;

    /**
     * labelText11
     */
    @NonNull
    public final AppCompatTextView labelText11;

    /**
     * labelText12
     */
    @NonNull
    public final AppCompatTextView labelText12;

    /**
     * dividerTop
     */
    @NonNull
    public final View dividerTop;

    /**
     * dividerBottom
     */
    @NonNull
    public final View dividerBottom;

    /**
     * chartSummary
     */
    @NonNull
    public final HwChart chartSummary;

    /**
     * viewModel
     */
    @Bindable
    public ADSReportViewModel viewModel;

    /**
     * activity
     */
    @Bindable
    public ADSReportActivity activity;

    /**
     * VehicleActivityAdsReportBinding
     *
     * @param dataBindingComponent dataBindingComponent
     * @param root root
     * @param imageBack imageBack
     * @param imageShare imageShare
     * @param reportChartView reportChartView
     * @param rootLayout rootLayout
     * @param errorLayout errorLayout
     * @param viewTop viewTop
     * @param viewUpper viewUpper
     * @param viewLower viewLower
     * @param viewSpacerOne viewSpacerOne
     * @param viewSpacerTwo viewSpacerTwo
     * @param imageIcon imageIcon
     * @param layoutLeft layoutLeft
     * @param layoutRight layoutRight
     * @param frameContainer frameContainer
     * @param chartFirst chartFirst
     * @param chartSecond chartSecond
     * @param chartThird chartThird
     * @param chartFourth chartFourth
     * @param scrollContent scrollContent
     * @param headerText headerText
     * @param valueText1 valueText1
     * @param valueText2 valueText2
     * @param valueText3 valueText3
     * @param valueText4 valueText4
     * @param valueText5 valueText5
     * @param valueText6 valueText6
     * @param valueText7 valueText7
     * @param valueText8 valueText8
     * @param valueText9 valueText9
     * @param valueText10 valueText10
     * @param valueText11 valueText11
     * @param valueText12 valueText12
     * @param valueText13 valueText13
     * @param valueText14 valueText14
     * @param valueText15 valueText15
     * @param valueText16 valueText16
     * @param valueText17 valueText17
     * @param valueText18 valueText18
     * @param valueText19 valueText19
     * @param valueText20 valueText20
     * @param valueText21 valueText21
     * @param valueText22 valueText22
     * @param valueText23 valueText23
     * @param valueText24 valueText24
     * @param valueText25 valueText25
     * @param valueText26 valueText26
     * @param labelText1 labelText1
     * @param labelText2 labelText2
     * @param labelText3 labelText3
     * @param labelText4 labelText4
     * @param labelText5 labelText5
     * @param labelText6 labelText6
     * @param labelText7 labelText7
     * @param labelText8 labelText8
     * @param labelText9 labelText9
     * @param labelText10 labelText10
     * @param labelText11 labelText11
     * @param labelText12 labelText12
     * @param dividerTop dividerTop
     * @param dividerBottom dividerBottom
     * @param chartSummary chartSummary
     */
    public VehicleActivityAdsReportBinding(Object dataBindingComponent, View root,
        @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageShare,
        @NonNull ADSReportChartView reportChartView, @NonNull ConstraintLayout rootLayout,
        @NonNull VehicleLayoutErrorViewBinding errorLayout, @NonNull View viewTop, @NonNull View viewUpper,
        @NonNull View viewLower, @NonNull View viewSpacerOne, @NonNull View viewSpacerTwo,
        @NonNull AppCompatImageView imageIcon, @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
        @NonNull FrameLayout frameContainer, @NonNull HwChart chartFirst, @NonNull HwChart chartSecond,
        @NonNull HwChart chartThird, @NonNull HwChart chartFourth, @NonNull ScrollView scrollContent,
        @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView valueText1,
        @NonNull AppCompatTextView valueText2, @NonNull AppCompatTextView valueText3,
        @NonNull AppCompatTextView valueText4, @NonNull AppCompatTextView valueText5,
        @NonNull AppCompatTextView valueText6, @NonNull AppCompatTextView valueText7,
        @NonNull AppCompatTextView valueText8, @NonNull AppCompatTextView valueText9,
        @NonNull AppCompatTextView valueText10, @NonNull AppCompatTextView valueText11,
        @NonNull AppCompatTextView valueText12, @NonNull AppCompatTextView valueText13,
        @NonNull AppCompatTextView valueText14, @NonNull AppCompatTextView valueText15,
        @NonNull AppCompatTextView valueText16, @NonNull AppCompatTextView valueText17,
        @NonNull AppCompatTextView valueText18, @NonNull AppCompatTextView valueText19,
        @NonNull AppCompatTextView valueText20, @NonNull AppCompatTextView valueText21,
        @NonNull AppCompatTextView valueText22, @NonNull AppCompatTextView valueText23,
        @NonNull AppCompatTextView valueText24, @NonNull AppCompatTextView valueText25,
        @NonNull AppCompatTextView valueText26, @NonNull AppCompatTextView labelText1,
        @NonNull AppCompatTextView labelText2, @NonNull AppCompatTextView labelText3,
        @NonNull AppCompatTextView labelText4, @NonNull AppCompatTextView labelText5,
        @NonNull AppCompatTextView labelText6, @NonNull AppCompatTextView labelText7,
        @NonNull AppCompatTextView labelText8, @NonNull AppCompatTextView labelText9,
        @NonNull AppCompatTextView labelText10, @NonNull AppCompatTextView labelText11,
        @NonNull AppCompatTextView labelText12, @NonNull View dividerTop, @NonNull View dividerBottom,
        @NonNull HwChart chartSummary) {
        // The base ViewDataBinding keeps the component and root view, and uses the third argument
        // as its count of observable local fields. The concrete subclass registers each observed
        // field in one of those slots by index, so adding an observed field means raising this
        // number in step. Otherwise that field cannot be tracked for change updates.
        super(dataBindingComponent, root, 4);
        // Every field below is final, so each must be assigned exactly once in this constructor;
        // the Java compiler rejects any path that leaves one unset. Assignments follow the
        // parameter order, and many parameters share a type. Passing two same-typed views in the
        // wrong order still compiles, but it silently binds the wrong widget, so callers must keep
        // their argument order in step with this list.
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.reportChartView = reportChartView;
        // rootLayout is stored apart from the root view given to the base class, so the two
        // references need not point at the same object. Code that needs the ConstraintLayout
        // specifically should read this field rather than cast the base root.
        this.rootLayout = rootLayout;
        // errorLayout is itself a generated binding for a nested layout, not a View. Reach its
        // widgets through that binding's own fields rather than searching this hierarchy for them
        // by id.
        this.errorLayout = errorLayout;
        // Five of these fields are typed only as plain View, so code that needs a more specific
        // widget type must cast. Changing a view's type in the layout means changing the matching
        // parameter, field and assignment together.
        this.viewTop = viewTop;
        this.viewUpper = viewUpper;
        this.viewLower = viewLower;
        this.viewSpacerOne = viewSpacerOne;
        this.viewSpacerTwo = viewSpacerTwo;
        // imageIcon is a third AppCompatImageView, the same type as imageBack and imageShare.
        // Swapping any two of these three arguments compiles without complaint, so keep their
        // positions matched to the parameter list.
        this.imageIcon = imageIcon;
        // The two LinearLayout containers are stored as references only; their children are not
        // enumerated or checked here.
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        // frameContainer is typed as FrameLayout and kept under its own field, separate from the
        // other containers, so callers can reach it directly.
        this.frameContainer = frameContainer;
        // Four charts are assigned in a row here, and a fifth, chartSummary, comes last in the
        // parameter list. All five share the HwChart type, so their relative order among the
        // arguments is the only thing that ties each chart to its field.
        this.chartFirst = chartFirst;
        this.chartSecond = chartSecond;
        this.chartThird = chartThird;
        this.chartFourth = chartFourth;
        // scrollContent is a ScrollView reference. Views inside it are reached through their own
        // fields, not through this one.
        this.scrollContent = scrollContent;
        // headerText is stored ahead of the numbered value texts. Its parameter sits just before
        // valueText1, and all of them are AppCompatTextView, so a one-place shift in the caller's
        // arguments would misassign every text field after it without any compile error.
        this.headerText = headerText;
        // There are twenty-six value text fields, valueText1 through valueText26, each with a
        // parameter of the same type and name. They are assigned in increasing numeric order. If a
        // position is added or removed, update the field declarations, the parameter list and
        // these assignments together, or the later numbers will point at the wrong widgets.
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        // Each value text is kept as its own field rather than in an array, so code that fills
        // them in a loop has to name each field itself. The constructor does nothing to show which
        // number goes with which place on screen.
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.valueText20 = valueText20;
        this.valueText21 = valueText21;
        this.valueText22 = valueText22;
        this.valueText23 = valueText23;
        this.valueText24 = valueText24;
        this.valueText25 = valueText25;
        this.valueText26 = valueText26;
        // There are twelve label text fields, fewer than the twenty-six value fields, so no
        // index-for-index pairing can be assumed between labels and values. Any pairing rests on
        // code that uses these fields, not on this constructor.
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        // Label and value fields share the AppCompatTextView type with headerText. The last
        // label's parameter sits just before the divider views, which are typed as plain View, so
        // misordered labels compile but misordered labels and dividers do not.
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        // The two divider references are plain View, like viewTop and its siblings. They are kept
        // separate here and nothing in this class distinguishes them from those views except their
        // position.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        // chartSummary is the last constructor parameter and the last field set. Once this line
        // runs, every final view reference is assigned, but viewModel and activity are still null
        // until setViewModel and setActivity are called on the concrete subclass.
        this.chartSummary = chartSummary;
    }

    /**
     * setViewModel
     *
     * @param viewModel viewModel
     */
    public abstract void setViewModel(@Nullable ADSReportViewModel viewModel);

    /**
     * setActivity
     *
     * @param activity activity
     */
    public abstract void setActivity(@Nullable ADSReportActivity activity);
}
