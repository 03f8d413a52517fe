/*
 * Manages emergency contacts through callbacks. Adding returns a response body, deleting reports
 * only success or a BasicError, and listing delivers all contacts as a List. Adding and deleting
 * take request objects, while the list query needs no input.
 */
package com.huawei.business.account.api;

import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import java.util.List;

public interface IEmergencyContactMng {
    void addEmergencyContact(AddEmergencyContactReq request, IContentCallback<AddEmergencyContactResp, BasicError> callback);

    void deleteEmergencyContact(DeleteEmergencyContactReq request, IEmptyCallback<BasicError> callback);

    void getEmergencyContacts(IContentCallback<List<EmergencyContactInfo>, BasicError> callback);
}
