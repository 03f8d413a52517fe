/*
 * Adds, deletes and lists emergency contacts through AccountApi, creating the service from the
 * shared RetrofitUtils instance on each call and enqueuing the request so the method returns at
 * once. Add and list report through DefaultContentCallback, carrying an AddEmergencyContactResp
 * and a List of EmergencyContactInfo respectively. Delete uses DefaultEmptyCallback, since its
 * callback takes no content. Callbacks may be null, and requests are forwarded without checks.
 */
package com.huawei.business.account.api.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.account.api.IEmergencyContactMng;
import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import java.util.List;

class EmergencyContactMngImpl implements IEmergencyContactMng {

    /**
     * 添加紧急联系人
     *
     * @param request  请求参数
     * @param callback 回调接口
     */
    @Override
    public void addEmergencyContact(@NonNull AddEmergencyContactReq request,
            @Nullable IContentCallback<AddEmergencyContactResp, BasicError> callback) {
        // The request object is sent as given; the response body reaches the callback through the
        // content adapter.
        RetrofitUtils
                .getInstance()
                .create(AccountApi.class)
                .addEmergencyContact(request)
                .enqueue(new DefaultContentCallback<>(callback));
    }

    /**
     * 删除紧急联系人
     *
     * @param request  请求参数
     * @param callback 回调接口
     */
    @Override
    public void deleteEmergencyContact(@NonNull DeleteEmergencyContactReq request,
            @Nullable IEmptyCallback<BasicError> callback) {
        // Success carries no data, only the completion signal through the empty adapter.
        RetrofitUtils
                .getInstance()
                .create(AccountApi.class)
                .deleteEmergencyContact(request)
                .enqueue(new DefaultEmptyCallback(callback));
    }

    /**
     * 查询紧急联系人列表
     *
     * @param callback 回调接口
     */
    @Override
    public void getEmergencyContacts(@Nullable IContentCallback<List<EmergencyContactInfo>, BasicError> callback) {
        // No parameters are sent, and the list is handed to the callback unchanged.
        RetrofitUtils
                .getInstance()
                .create(AccountApi.class)
                .getEmergencyContacts()
                .enqueue(new DefaultContentCallback<>(callback));
    }

    public EmergencyContactMngImpl() {
    }
}
