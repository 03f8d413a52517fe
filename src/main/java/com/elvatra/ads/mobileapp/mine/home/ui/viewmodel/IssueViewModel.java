/*
 * Feedback view model whose data model is the FeedbackRepository obtained through obtainScope.
 * uploadFile sends an upload-registration request that describes one log archive.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.mine.home.domain.model.dto.RegisterInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import minedata.UploadRequestCallback;
import minedata.FeedbackRepository;

import mine.issue.IssueDialogCallback;

/**
 * 问题界面 ViewModel，主要用于 Feedback 问题界面
 */
public class IssueViewModel extends BaseViewModel<FeedbackRepository> {

    public IssueViewModel(Application application) {
        super(application);
    }

    @Override
    public final FeedbackRepository createDataModel(Application application) {
        return (FeedbackRepository) obtainScope(FeedbackRepository.class);
    }

    /**
     * 登记上传日志压缩包
     *
     * @param zipFile 压缩包
     * @param callback 回调
     */
    public final void uploadFile(File zipFile, IssueDialogCallback callback) {
        // The file name and the byte length come from the file, where File.length gives 0 for a
        // missing file; the business type, extension and file type are fixed.
        RegisterInfo registerInfo = new RegisterInfo();
        registerInfo.setFileName(zipFile.getName());
        registerInfo.setSize(zipFile.length());
        registerInfo.setBusiType("adsApp/eventLog");
        registerInfo.setExtName(".tar.gz");
        registerInfo.setFileType("DAT");

        List<RegisterInfo> registerInfoList = new ArrayList<>();
        registerInfoList.add(registerInfo);
        // The request body is a map with the single key registerInfoList, which holds a
        // one-element list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("registerInfoList", registerInfoList);

        // UploadRequestCallback, tagged "uploadRegister", handles the response for the repository,
        // and the caller's dialog callback is passed along to receive the outcome.
        dataModel.requestWithCallback(dataModel.apiService.registerUpload(map),
                new UploadRequestCallback(dataModel, "uploadRegister", 1),
                callback);
    }
}
