/*
 * Collects user feedback: a description, a contact, a type choice, optional pictures and an
 * optional log attachment. initViewBinding wires the form, the picture grid and the listeners, and
 * onViewBound observes the feedback result, upload status and upload progress. onIssueSubmit runs
 * IssueTask jobs on the main handler or on a single background executor, depending on the log
 * checkbox and the picture count. While inProcess is true, a second submit is blocked; while the
 * loading layout is visible, back navigation is blocked.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.IssuePicCallback;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.ObserverSubscriber;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityIssueBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.IssuePicAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.lifecycleobserver.PicVideoObserver;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.IssueViewModel;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import app.log.AppLogger;

import mine.issue.CheckChangeListener;
import listeners.GlobalLayoutListener;
import mine.issue.IssueTask;
import mine.issue.MediaPickObserver;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class IssueActivity extends BaseBindActivity<MineActivityIssueBinding> implements IssuePicCallback {

    public AppViewModel appViewModel;

    public IssueViewModel issueViewModel;

    public IssuePicAdapter picAdapter;

    public PicVideoObserver picVideoObserver;

    public File logArchive;

    /**
     * picItems is what onIssueSubmit counts, and adapterItems is the list object the picture
     * adapter renders; onDestroy empties both.
     */
    public final ArrayList picItems = new ArrayList<>();
    public final ArrayList adapterItems = new ArrayList<>();

    public String description = "";
    public String contact;
    public boolean ready;
    private static final String TAG = "IssueActivity";
    /**
     * Formats numbers with one decimal place and at least one integer digit, for example 12.34 as
     * 12.3.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##0.0");

    public AdsDialog adsDialog;

    public boolean inProcess = false;

    public IssueActivity() {
    }

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_issue);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);

        // 计数文字的首个字符标红
        String countText = AppStringUtil.application.getString(R.string.mine_issue_description_count, description.length());
        SpannableString countSpan = new SpannableString(countText);
        int redColor = ContextCompat.getColor(AppStringUtil.application,
                com.elvatra.ads.mobileapp.common.R.color.common_red);
        // Only index 0 gets the red span, so the count string must be non-empty; at bind time
        // description is empty, so the count passed in is 0.
        countSpan.setSpan(new ForegroundColorSpan(redColor), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.descriptionCountText.setText(countSpan);

        binding.typeGroup.setOnCheckedChangeListener(new CheckChangeListener(this, 0));

        GridLayoutManager layoutManager = new GridLayoutManager(
                this, 4);
        binding.imageList.setLayoutManager(layoutManager);
        picAdapter = new IssuePicAdapter();
        // The adapter shares adapterItems rather than a copy, so the grid and this activity work
        // on one list.
        picAdapter.pics = adapterItems;
        picAdapter.callback = this;
        binding.imageList.setAdapter(picAdapter);

        picVideoObserver = (PicVideoObserver) ObserverSubscriber.subscribe(this, PicVideoObserver.class);

        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));

        UserBo user = UserSessionStore.currentUser;
        // Stores page index 3 under current_main_fragment_page in preferences each time the view
        // is bound.
        PrefsUtil.putInt("current_main_fragment_page", 3);
    }

    @Override
    public final void onViewBound() {
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
        issueViewModel = (IssueViewModel) ViewModels.obtainViewModel(this, IssueViewModel.class);
        issueViewModel.dataModel.feedbackResult.observe(
                AppUtils2.getViewLifecycle(this), new MediaPickObserver(this, 0));
        issueViewModel.dataModel.uploadStatus.observe(
                AppUtils2.getViewLifecycle(this), new MediaPickObserver(this, 1));
        issueViewModel.dataModel.uploadProgress.observe(
                AppUtils2.getViewLifecycle(this), new MediaPickObserver(this, 2));
    }

    public final void updateSubmitState() {
        // The button is enabled only with a non-null description of at least 10 characters after
        // trimming and a non-empty contact; for example, "  abcdefghi  " trims to 9 and keeps it
        // disabled.
        binding.submitButton.setEnabled(!TextUtils.isEmpty(description)
                && description.trim().length() > 9 && !TextUtils.isEmpty(contact));
    }

    public final void onFeedbackResult(boolean success) {
        if (success) {
            AppUtils2.showStringToast(R.string.mine_issue_feedback_success);
            finish();
        } else {
            AppUtils2.showStringToast(R.string.mine_issue_feedback_failed);
        }
        // These run whether or not the feedback succeeded: task 7 on the single background
        // executor and task 3 posted to the main thread, even after finish() on success.
        ThreadUtil.getSingleExecutor().execute(new IssueTask(this, 7));
        ThreadUtil.postToMain(new IssueTask(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored while the loading overlay is visible.
        if (binding.loadingLayout.getVisibility() != android.view.View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        picItems.clear();
        adapterItems.clear();
    }

    public final void setInProcess(boolean isInProcess) {
        AppLogger.log(TAG, AppLogger.format("onIssueSubmit :setInProcess:" + isInProcess), 'I');
        this.inProcess = isInProcess;
    }

    public void onIssueSubmit(View view) {
        AppLogger.log(TAG, AppLogger.format("onIssueSubmit: "), 'I');
        binding.descriptionEdit.clearFocus();
        // With no log attached and no pictures, the loading overlay shows and task 0 runs on the
        // main handler after 1000 ms.
        if (!binding.logCheckBox.isChecked() && picItems.size() <= 0) {
            binding.loadingLayout.setVisibility(android.view.View.VISIBLE);
            IssueTask issueTask = new IssueTask(this, 0);
            ThreadUtil.getMainHandler().postDelayed(issueTask, 1000);
        } else {
            // The cast unboxes reportLiveData's value, so it must be non-null. A pending report or
            // an unfinished submit each stops a new one with a toast.
            if ((Boolean) appViewModel.dataModel.reportLiveData.getValue()) {
                AppUtils2.showStringToast(R.string.mine_issue_upload_task_wait);
            } else if (inProcess) {
                AppUtils2.showStringToast(R.string.mine_issue_feedback_short_limit);
            } else {
                // inProcess is set before the background task starts, so a second tap during the
                // upload gets the short-limit toast.
                setInProcess(true);
                ThreadUtil.getSingleExecutor().execute(new IssueTask(this, 2));
            }
        }
    }
}
