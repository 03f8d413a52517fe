/*
 * Supplies the vToken synchronously from three sources in order: the copy saved by LocalDao, then
 * the in-memory cache, then a blocking syncPostVToken call to WebApi. The fetch step, in the inner
 * DefaultVTokenProvider, stores what it gets both in memory and through LocalDao, so later calls
 * stop earlier. The provider is an inner class so it can reach the manager's private cache.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.concurrent.atomic.AtomicReference;

public final class VTokenManager implements VTokenProvider, Clearable {
    private static final String TAG = "VTokenManager";

    private static volatile VTokenManager sInstance;

    private final AtomicReference<String> mToken = new AtomicReference<>();

    @NonNull
    private final VTokenProvider mProvider = new DefaultVTokenProvider();

    private VTokenManager() {}

    public static VTokenManager getInstance() {
        if (sInstance == null) {
            synchronized (VTokenManager.class) {
                if (sInstance == null) {
                    sInstance = new VTokenManager();
                }
            }
        }
        return sInstance;
    }

    private String getVToken() {
        return mToken.get();
    }

    public void setVToken(String token) {
        mToken.set(token);
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        // Only the instance reference is dropped; the next getInstance makes a new manager with an
        // empty cache.
        sInstance = null;
    }

    @Override
    public String syncGetVToken() {
        VTokenDto vTokenDto = LocalDao.loadVToken();
        // A stored DTO with an empty token falls through to the provider, which may still answer
        // from memory.
        if (vTokenDto != null && CheckUtil.isNotEmpty(vTokenDto.getVToken())) {
            return vTokenDto.getVToken();
        }
        Log.i(TAG, "synGetVToken");
        return mProvider.syncGetVToken();
    }

    public class DefaultVTokenProvider implements VTokenProvider {
        private DefaultVTokenProvider() {}

        @Override
        public String syncGetVToken() {
            String token = getVToken();
            // Goes to the network only when the memory cache is null or empty; the result, even
            // null, replaces the cache, and the DTO is saved.
            if (CheckUtil.isEmpty(token)) {
                Log.i(TAG, "DefaultProvider syncPostVToken");
                VTokenDto vTokenDto = WebApi.getInstance().syncPostVToken().getData();
                token = vTokenDto == null ? null : vTokenDto.getVToken();
                Log.i(TAG, "DefaultProvider setVToken is null = ", token == null);
                setVToken(token);
                LocalDao.saveVToken(vTokenDto);
            }

            if (!CheckUtil.isEmpty(token)) {
                AdsEventLogger.refreshNewAuthorization(token);
            }
            return token;
        }
    }
}
