package com.elvatra.ads.mobileapp.mine.home.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.mine.home.domain.model.dto.UserFeedbackPara;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.UserFeedbackVo;

import java.util.List;
import java.util.Map;

import q2.ActionCallable;

import s4.RequestResult;

import ta.a_2;
import ta.o_2;

/**
 * @description 问题反馈业务处理接口
 */
public interface IIssueService {

    /**
     * Returns a list of registrations, each carrying credentials and an object key for one upload.
     */
    @o_2("mobile/content-mgmt/app/v2/feedback/upload/hwRegister")
    @ActionCallable
    RequestResult<BaseDataPack<List<FileUploadRegisterVo>>> registerUpload(@a_2 Map<String, Object> param);

    /**
     * Also returns a list.
     */
    @o_2("mobile/content-mgmt/app/v2/feedback/upload/hwFinish")
    @ActionCallable
    RequestResult<BaseDataPack<List<UserFeedbackVo>>> finishUpload(@a_2 Map<String, Object> param);

    /**
     * Unlike the two calls above, this one takes a typed body and returns a single result rather
     * than a list.
     */
    @o_2("mobile/content-mgmt/app/v2/feedback/hwProblemRecord")
    @ActionCallable
    RequestResult<BaseDataPack<UserFeedbackVo>> submitProblemRecord(@a_2 UserFeedbackPara param);
}
