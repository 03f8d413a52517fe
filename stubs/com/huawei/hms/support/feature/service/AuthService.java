// Stand-in for HMS Account Kit's AuthService (HMS Core is not served).
package com.huawei.hms.support.feature.service;

import android.content.Intent;

public interface AuthService {
    /** The intent of the interactive sign-in screen; its result goes to AccountAuthManager.parseAuthResultFromIntent. */
    Intent getSignInIntent();
}
