/*
 * Captures EncryptionCtrlReq as a Gson TypeToken so its type is known at runtime.
 */
package com.huawei.business.remotecontrol.api.impl;

import com.google.gson.reflect.TypeToken;
import com.huawei.business.remotecontrol.entity.request.EncryptionCtrlReq;

class EncryptionCtrlReqType extends TypeToken<EncryptionCtrlReq> {

}
