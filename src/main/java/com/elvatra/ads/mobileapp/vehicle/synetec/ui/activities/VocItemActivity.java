/*
 * Shows one VOC record passed in the "voc" intent extra, lists its replies, and lets the user type
 * a follow-up message with a live character count. Comments are posted through the VOC service.
 * onViewBound obtains the view models, looks up the input, scroll and count views, and starts
 * observing the comment and reply results. initView then fills the screen from the record and
 * relies on those lookups having run first. An unread record is marked read when opened, and
 * sendComment builds a comment request from the current car and the record key.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.dialog.ViewModels;
import app.log.AppLogger;
import app.parking.VocDataCallback;
import app.parking.VocDataModel;
import app.voc.VocCallback;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.common.base.BaseActivity;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCommentReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocFeedbackDetails;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

import synetec.listeners.TextLengthWatcher;
import synetec.listeners.VocItemEditorListener;
import synetec.listeners.VocItemObserver;

import viewbinding.ViewBindingFactory;

import java.util.List;

import replies.ReplyAdapter;

import io.reactivex.rxjava3.core.Observable;

public class VocItemActivity extends BaseActivity {

    /**
     * Obtained from the application's ViewModelStore in onViewBound, so it is scoped to the
     * application rather than to this activity.
     */
    public VocViewModel vocViewModel;
    public ParkingViewModel parkingViewModel;

    public String vocKey;
    public ReplyAdapter replyAdapter;
    public EditText messageInput;
    public TextView descriptionCountView;

    public TextView statusTitleView, consolationView;

    public ScrollView scrollView;

    public boolean resumed = false;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.vehicle_activity_voc_item);
    }

    /**
     * Formats the character count of text into the count string and colors its leading characters
     * red once text exceeds 200 characters. The span length is the number of digits in the count,
     * so 215 characters colors the first 3 characters. At 200 or fewer nothing is colored.
     */
    public static SpannableString buildCountText(String text) {
        String format = AppStringUtil.application.getString(R.string.vehicle_voc_description_voc_count, text.length());

        SpannableString ss = new SpannableString(format);
        int bgColor = ContextCompat.getColor(AppStringUtil.application, R.color.common_red);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(bgColor);

        int len = text.length();

        // highlight the count once the text is over the limit
        int maxLen = 200;
        if (len > maxLen) {
            String strLen = "" + len;
            ss.setSpan(colorSpan, 0, strLen.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            ss.removeSpan(colorSpan);
        }

        return ss;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The "voc" extra is used without a null check, so the launching intent has to carry it.
        VocBo voc = (VocBo) getIntent().getSerializableExtra("voc");

        replyAdapter = new ReplyAdapter(this);

        findViewById(R.id.voc_item_iv_back).setOnClickListener(new com.google.android.material.datepicker.ClickDispatcher(this, 22));

        vocKey = voc.getKey();

        statusTitleView = findViewById(R.id.tv_status_title);
        statusTitleView.setText(voc.getStatus());

        consolationView = findViewById(R.id.tv_consolation);
        consolationView.setText(voc.getWords());

        TextView contentView = findViewById(R.id.tv_report_content);
        contentView.setText(voc.getReportContent());

        TextView timeView = findViewById(R.id.tv_report_time);
        timeView.setText(voc.getReportTime());

        TextView explainView = findViewById(R.id.tv_status_explain);
        explainView.setText(voc.getExplain());

        ConstraintLayout clInput = findViewById(R.id.voc_item_cl_input);
        clInput.addOnLayoutChangeListener(new com.google.android.material.carousel.LayoutChangeDispatcher(this, 2));

        List<VocReplyBo> replies = voc.getReplyList();
        // A null reply list skips both adding replies and scrolling; otherwise each reply is
        // passed to replyAdapter together with the container it goes into.
        if (replies != null) {
            LinearLayout llReplies = findViewById(R.id.ll_voc_replies);

            for (VocReplyBo r : replies) {
                replyAdapter.addReply(r, llReplies);
            }

            // scrollView comes from the lookup in onViewBound; if that lookup found no view, the
            // scroll is skipped.
            if (scrollView != null) {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN); // scroll down
            }
        } // end if

        // messageInput and descriptionCountView are assigned in onViewBound, which must have run
        // before this point or these calls fail on null.
        messageInput.setOnEditorActionListener(new VocItemEditorListener(this));

        messageInput.addTextChangedListener(new TextLengthWatcher(this, 0));

        // Seeds the count label from the input's current text before any edit reaches the watcher.
        SpannableString ds = buildCountText(messageInput.getText().toString());
        descriptionCountView.setText(ds);

        int readStatus = voc.getReadStatus();
        // A read status of 0 sends an update setting it to 1 for this record's key; any other
        // status sends nothing.
        if (readStatus == 0) {
            VocReadStatusReqBo r = new VocReadStatusReqBo(vocKey, 1);
            VocDataModel repository = vocViewModel.dataModel;
            Observable<BaseDataPack<VocReadStatusRespBo>> request = vocViewModel.vocService.updateReadStatus("", r);
            repository.requestWithCallback(request, new VocCallback(repository, "updateVocReadStatus", r, 1), null);
        }
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void onViewBound() {
        // The parking view model supplies the current car that sendComment reads.
        parkingViewModel = (ParkingViewModel) ViewModels.obtainViewModel(this, ParkingViewModel.class);

        BaseApplication application = (BaseApplication) this.getApplication();
        vocViewModel = (VocViewModel) ViewModels.getViewModel(application.viewModelStore, ViewModels.createFactory(application), VocViewModel.class);

        // Both observers are bound to the view lifecycle from AppUtils2 and differ only in their
        // second argument: 0 for comment results and 1 for reply results.
        vocViewModel.dataModel.commentResult.observe(AppUtils2.getViewLifecycle(this), new VocItemObserver(this, 0));

        messageInput = findViewById(R.id.voc_edit_message);
        scrollView = findViewById(R.id.sv_voc_item);
        descriptionCountView = findViewById(R.id.act_voc_tv_description_count);

        vocViewModel.dataModel.replyResult.observe(AppUtils2.getViewLifecycle(this), new VocItemObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Records that the activity has reached the resumed state.
        this.resumed = true;
    }

    /**
     * submit comment
     */
    public final void sendComment(String text, int de, VocFeedbackDetails result) {
        // The current car's VIN and account role go into every request, so the car LiveData must
        // hold a value before a comment is sent.
        CarBo carInfo = (CarBo) parkingViewModel.getCurrentCarLiveData().getValue();
        VocCommentReqBo o;

        // Without feedback details the request carries 0 and null for the two reply-related
        // fields; otherwise it carries the details' aboutReply and other feedback content.
        if (result == null) {
            o = new VocCommentReqBo(carInfo.getVehicleIdentificationNumber(),
                carInfo.getAccountRole(), this.vocKey, text, de, 0, null);
        } else {
            o = new VocCommentReqBo(carInfo.getVehicleIdentificationNumber(),
                carInfo.getAccountRole(), this.vocKey, text, de,
                result.getAboutReply(), result.getOtherFeedbackContent());
        } // end if

        AppLogger.log("VocItemActivity", AppLogger.format("onCommentChanged ", o), 'I');

        VocDataModel repository = vocViewModel.dataModel;
        // The request is run through the data model with a VocDataCallback tagged "updateComment".
        Observable<BaseDataPack<VocReplyBo>> request = vocViewModel.vocService.updateComment("", o);
        repository.requestWithCallback(request, new VocDataCallback(repository, "updateComment", 3), null);
    }


} // end class
