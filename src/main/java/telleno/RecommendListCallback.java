/*
 * Updates the published-video screen's loading and error views from the state of the recommend
 * list request. Every status is logged with the current page. Any status other than 0 hides the
 * loading view, and status 2 also shows the error view.
 */
package telleno;

import android.text.SpannableString;
import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;

import app.exception.BaseException;
import app.log.AppLogger;

import callback.DialogCallbacks;

import network.NetworkUtils;

/**
 * 推荐列表回调接口。
 */
public final class RecommendListCallback implements DialogCallbacks {
    public final MyPublishVideoFragment fragment;

    public RecommendListCallback(final MyPublishVideoFragment fragment0) {
        this.fragment = fragment0;
    }

    @Override
    public void onStateChanged(final int status, final BaseException err) {
        AppLogger.log("MyPublishVideoFragment", AppLogger.buildMessage("reqRecommendList: status = " + status + ", page = " + fragment.pageReq.getPageNum()),
                'D');
        if (status != 0) {
            fragment.binding.loadingView.getRoot().setVisibility(View.GONE);
        }
        if (status == 2) {
            fragment.binding.errorView.getRoot().setVisibility(View.VISIBLE);
            // no_content is the default image. The branches below replace it with error_network
            // when the device is not connected, or when it is connected but videoList is still
            // empty, so an error after some videos have loaded keeps no_content.
            fragment.binding.errorView.errLoading.setImageResource(R.mipmap.common_no_content);
            // 没有网络提示
            if (!NetworkUtils.isNetworkConnected()) {
                fragment.binding.errorView.errLoading.setImageResource(R.mipmap.common_error_network);
                SpannableString spannableString = NetworkUtils.getNoNetworkText();
                fragment.binding.errorView.tvErrorMsg.setText(spannableString);
            } else if (fragment.videoList.isEmpty() && status == 2) {
                fragment.binding.errorView.errLoading.setImageResource(R.mipmap.common_error_network);
                SpannableString spannableString = NetworkUtils.getNoNetworkText();
                fragment.binding.errorView.tvErrorMsg.setText(spannableString);
            }
            fragment.binding.errorView.tvErrorMsg.setText(R.string.common_cant_get_data);
        }
    }
}
