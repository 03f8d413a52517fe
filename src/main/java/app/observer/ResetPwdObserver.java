/*
 * Adapts the androidx Observer callback so one class can serve many subscriptions. Each instance
 * pairs a receiver with an integer code fixed at construction, and onChanged casts both the
 * receiver and the incoming value to the types that code expects before acting. Codes 0 to 12 just
 * forward to one method on the receiver or to a static helper given it. Codes 13 to 15 and the
 * default carry their own logic: queuing a history list, merging short-video feed pages, paging
 * published videos and finishing an account login.
 */
package app.observer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.ads.rda.ui.rdactrl.RdaCtrlFragment;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.ui.common.RpaFunctionListCommonActivity;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.view.activity.AppMainActivityViewModel;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.embed.NavigationViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.PwdLoginPresenter;
import com.huawei.ias.business.login.presenter.ValidateDevicePresenter;
import com.huawei.ias.business.mine.presenter.ResetPwdPresenter;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.bean.abs.BasePageReq;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.dto.TokenReqRes;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;

import app.actions.ActionRunnable;
import app.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

// Forwards each observed value to the handler that eventType selects for target.
public final class ResetPwdObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 to 15 each have a case, and any other value, negative ones
     * included, reaches the default login branch.
     */
    public final int eventType;
    /**
     * Receiver whose runtime class must match the cast in the chosen case, or onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public ResetPwdObserver(Object obj, int eventType) {
        this.eventType = eventType;
        this.target = obj;
    }

    /**
     * Every branch returns when done, so none falls through; the value is cast to the branch's
     * expected type, and a null value passes that cast unchanged.
     */
    @Override
    public final void onChanged(Object value) {
        int eventType = this.eventType;
        Object target = this.target;
        switch (eventType) {
            case 0:
                ((RdaCtrlFragment) target).onBluetoothStatusChanged((com.huawei.ads.rpacommon.bluetooth.BluetoothStatus) value);
                return;
            case 1:
                ((RdaObserverManager) target).handleRdaStateChange((com.huawei.ads.rpacommon.rda.RdaState) value);
                return;
            case 2:
                ((CoreObserverManager) target).handleRpaState((RpaState) value);
                return;
            case 3:
                ((RpaFunctionListCommonActivity) target).updateBluetoothStatusUI((com.huawei.ads.rpacommon.bluetooth.BluetoothStatus) value);
                return;
            case 4:
                ((BackTickUtil) target).onPageStateChanged((RpaPageState) value);
                return;
            case 5:
                ((AppMainActivityViewModel) target).onRtcRoomInfo((RtcRoomInfo) value);
                return;
            case 6:
                // Cases 6 to 8 hand the receiver to a static helper as its first argument rather
                // than calling a method on it.
                NavigationViewModel.onRouteChanged((NavigationViewModel) target, (ElementRoute) value);
                return;
            case 7:
                SourceSdkBaseUAvpActivity.updateAuthorizationSelected((View) target, (Boolean) value);
                return;
            case 8:
                UAvpSearchFragment.updateMapInfo((UAvpSearchFragment.Adapter) target, (MapInfo) value);
                return;
            case 9:
                ((OrderDetailsFragment) target).onPaymentSupportedInfo((ParkingPaymentSupportedInfo) value);
                return;
            case 10:
                ((PwdLoginPresenter) target).onUnifiedAccountLoginEvent((IASEvent) value);
                return;
            case 11:
                ((ValidateDevicePresenter) target).handleLoginStatus((IASEvent) value);
                return;
            case 12:
                ((ResetPwdPresenter) target).handleResetPwd((IASEvent) value);
                return;
            case 13:
                AppViewModel appViewModel = (AppViewModel) target;
                List historySearchVos = (List) value;
                appViewModel.getClass();
                // The list and receiver go into a MultiTaskRunnable with code 16 that runs on
                // ThreadUtil's executor, so the work leaves this callback.
                ThreadUtil.getSingleExecutor().execute(new MultiTaskRunnable(appViewModel, historySearchVos, 16));
                return;
            case 14:
                DiscoveryBaseFragment fragment = (DiscoveryBaseFragment) target;
                List<FeedInfo> feedInfos = (List<FeedInfo>) value;
                fragment.getClass();
                Object[] objArr = new Object[1];
                objArr[0] = "onChanged: feedInfos = " + feedInfos;
                AppLogger.log("DiscoveryBaseFragment", AppLogger.join(objArr), 'D');
                // A non-null list is a loaded page; null is handled by the failure block at the
                // end of this case.
                if (feedInfos != null) {
                    fragment.binding.refreshLayout.notifyRefreshStatusEnd();
                    fragment.isDataLoaded = false;
                    fragment.binding.loadingView.rootView.setVisibility(8);
                    fragment.binding.errorView.rootView.setVisibility(8);
                    // The page is copied into a fresh list that becomes or extends the fragment's
                    // data, while the adapter's items receive their own copy.
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < feedInfos.size(); i++) {
                        list.add((FeedInfo) feedInfos.get(i));
                        AppLogger.log("DiscoveryBaseFragment", AppLogger.join("onChanged: recommendListVos = mShortVideoBoList get ", feedInfos.get(i)), 'D');
                    }
                    // A null pendingFeedId marks a first load: an ActionRunnable with code 18 is
                    // queued, then feedList and the adapter items are replaced and fully redrawn.
                    // Otherwise the page is appended, e.g. 20 existing items plus 5 new call
                    // notifyItemRangeInserted(20, 5).
                    if (fragment.pendingFeedId == null) {
                        ThreadUtil.getSingleExecutor().submit(new ActionRunnable(fragment, 18));
                        fragment.feedList = list;
                        ShortVideoNewAdapter shortVideoNewAdapter = fragment.adapter;
                        ArrayList arrayList = shortVideoNewAdapter.items;
                        arrayList.clear();
                        arrayList.addAll(list);
                        shortVideoNewAdapter.notifyDataSetChanged();
                    } else {
                        fragment.feedList.addAll(list);
                        ShortVideoNewAdapter shortVideoNewAdapter = fragment.adapter;
                        ArrayList arrayList = shortVideoNewAdapter.items;
                        int start = arrayList.size();
                        arrayList.addAll(list);
                        shortVideoNewAdapter.notifyItemRangeInserted(start, list.size());
                    }
                    int feedCount = feedInfos.size();
                    fragment.viewModel.getClass();
                    // A page with fewer than 20 entries sets footer status 1, and 20 or more sets
                    // 2, e.g. 12 entries give 1.
                    if (feedCount < 20) {
                        fragment.adapter.setFooterStatus(1);
                    } else {
                        fragment.adapter.setFooterStatus(2);
                    }
                    // The shared AppUtils2.initialized flag follows whether the whole accumulated
                    // feed is empty, not just this page; an empty feed shows error view kind 1.
                    AppUtils2.initialized = fragment.feedList.isEmpty();
                    if (fragment.feedList.isEmpty()) {
                        fragment.updateErrorView(1, null);
                    } else {
                        fragment.binding.errorView.rootView.setVisibility(8);
                    }
                    // The last item's feed id becomes pendingFeedId, so later pages append; an
                    // empty page leaves it as it was, which keeps an empty first load in replace
                    // mode.
                    if (!list.isEmpty()) {
                        fragment.pendingFeedId = ((FeedInfo) list.get(list.size() - 1)).getFeedId();
                    }
                    return;
                }
                // Failure path: the footer gets status 2, loading is hidden and error view kind 2
                // is shown; pendingFeedId and both lists stay unchanged.
                fragment.adapter.setFooterStatus(2);
                fragment.binding.loadingView.rootView.setVisibility(8);
                fragment.updateErrorView(2, null);
                return;
            case 15:
                MyPublishVideoFragment myPublishVideoFragment = (MyPublishVideoFragment) target;
                List videoInfoList = (List) value;
                // Only a non-null list is processed; a null one leaves the fragment as it was.
                if (videoInfoList != null) {
                    myPublishVideoFragment.binding.errorView.rootView.setVisibility(8);
                    myPublishVideoFragment.binding.refreshLayout.notifyRefreshStatusEnd();
                    myPublishVideoFragment.hasMore = false;
                    BasePageReq pageReq = myPublishVideoFragment.pageReq;
                    // An empty first page only shows the empty view and returns before
                    // pageReq.nextPage(), so the page request does not advance.
                    if (pageReq.isFirstPage()) {
                        if (videoInfoList.isEmpty()) {
                            myPublishVideoFragment.binding.emptyView.setVisibility(0);
                            return;
                        }
                        myPublishVideoFragment.binding.emptyView.setVisibility(8);
                        // videoList holds the observed list object itself, so later appends to
                        // videoList change that same object, whereas the adapter gets a copy; the
                        // selection fields reset to -1 and -2 after the redraw.
                        myPublishVideoFragment.videoList = videoInfoList;
                        PublishVideoAdapter publishVideoAdapter = myPublishVideoFragment.videoAdapter;
                        publishVideoAdapter.getClass();
                        publishVideoAdapter.videos = new ArrayList<>(videoInfoList);
                        publishVideoAdapter.notifyDataSetChanged();
                        publishVideoAdapter.selectedPosition = -1;
                        publishVideoAdapter.pendingPosition = -2;
                    } else {
                        // Later pages append to both lists, and the insert range starts at the
                        // adapter's old size, e.g. 20 held plus 7 new call
                        // notifyItemRangeInserted(20, 7).
                        myPublishVideoFragment.videoList.addAll(videoInfoList);
                        PublishVideoAdapter publishVideoAdapter = myPublishVideoFragment.videoAdapter;
                        int oldSize = publishVideoAdapter.videos.size();
                        publishVideoAdapter.videos.addAll(new ArrayList(videoInfoList));
                        publishVideoAdapter.notifyItemRangeInserted(oldSize, videoInfoList.size());
                    }
                    int videoCount = videoInfoList.size();
                    myPublishVideoFragment.publishViewModel.getClass();
                    // Fewer than 20 results clear loading and 20 or more set it, e.g. 7 results
                    // leave loading false.
                    if (videoCount < 20) {
                        myPublishVideoFragment.loading = false;
                    } else {
                        myPublishVideoFragment.loading = true;
                    }
                    // Reached after a non-empty first page or after any later page, even an empty
                    // one.
                    pageReq.nextPage();
                    return;
                }
                myPublishVideoFragment.getClass();
                return;
            default:
                // Any eventType outside 0 to 15 lands here; a null token response is ignored.
                HuaweiAccountLoginActivity huaweiAccountLoginActivity = (HuaweiAccountLoginActivity) target;
                TokenAbs tokenReqRes = (TokenReqRes) value;
                huaweiAccountLoginActivity.getClass();
                if (tokenReqRes != null) {
                    // Stores the access token with its expiry, the refresh token through the
                    // secure string store, and a refresh expiry of the current epoch milliseconds
                    // plus a fixed offset, written as a decimal string.
                    UserSessionStore.saveAdsAccessToken(tokenReqRes.getAccessToken(), tokenReqRes.getExpiresAt());
                    AppLogger.log("HuaweiAccountLoginActivity", AppLogger.join("uat expired time : ", tokenReqRes.getExpiresAt()), 'I');
                    PrefsUtil.putSecureString("app_ads_refresh_token", tokenReqRes.getRefreshToken());
                    PrefsUtil.putString2("app_ads_refresh_token_expire_at", String.valueOf(System.currentTimeMillis() + 15552000000L));
                    // Only a masked form of the access token is logged.
                    AppLogger.log("HuaweiAccountLoginActivity", AppLogger.join("isLoginHuaweiSuccess token: " + AppStringUtil.maskCard(tokenReqRes.getAccessToken())), 'D');
                    // Queues an ActionRunnable with code 22 on ThreadUtil's executor before any
                    // navigation.
                    ThreadUtil.getSingleExecutor().submit(new ActionRunnable(huaweiAccountLoginActivity, 22));
                    // MainActivity starts with the login extra and a cleared task only when
                    // AppUtils2.netClient is set; either way the post state is restored, RESULT_OK
                    // is set and the activity finishes, in that order.
                    if (AppUtils2.netClient != null) {
                        Intent intent = new Intent(huaweiAccountLoginActivity, MainActivity.class);
                        intent.putExtra("is_from_login", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        huaweiAccountLoginActivity.startActivity(intent);
                    }
                    huaweiAccountLoginActivity.appViewModel.restorePostState();
                    huaweiAccountLoginActivity.setResult(Activity.RESULT_OK);
                    huaweiAccountLoginActivity.finish();
                    return;
                }
                return;
        }
    }
}
