/*
 * Adds nothing to BasicError, so it carries exactly the error fields that class defines.
 */
package com.huawei.business.account.entity.response;

import com.huawei.business.basebiz.net.BasicError;

public class Oauth2Error extends BasicError {
}
