/*
 * Hosts the discovery screen, a tab strip over a pager of four content fragments, plus the entry
 * point for posting a video. initViewModel subscribes to the app-wide data model. initViewBinding
 * then builds the pages, styles the tabs, and creates the orientation controller and video-picker
 * launcher that onResume, onPause and onPostVideoClicked rely on. Network callbacks live from
 * onCreate to onDestroy. The orientation sensor listener and the auto-rotate settings observer are
 * switched on in onResume and off in onPause. Portrait shows the tabs and allows swiping; other
 * orientations hide the tabs and lock paging.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindFragment;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PhysicalOrientationListener;
import com.elvatra.ads.mobileapp.common.utils.OrientationController;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryFragmentDiscoveryBinding;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.adapters.AdsTabPagerAdapter;

import app.dialog.ViewModels;
import app.actions.ActionRunnable;
import app.log.AppLogger;
import app.viewmodel.AuthorizationCallback;
import app.viewmodel.AppDataModel;
import app.discovery.ui.DiscoverFragmentCallbacks;
import app.discovery.ui.FeedContentObserver;
import app.discovery.ui.FeedVideoObserver;
import app.discovery.ui.NetworkCallbackImpl;
import app.discovery.ui.TabColorListener;
import app.discovery.ui.TabPaddingObserver;
import viewbinding.ViewBindingFactory;

import java.io.File;
import java.util.ArrayList;

import netstate.EventBusHolder;

public class DiscoverFragment extends BaseBindFragment<DiscoveryFragmentDiscoveryBinding> {

    /**
     * Shared application-scope view model, set in initViewModel and read by the binding, onResume
     * and both posting methods, so those need initViewModel to have run first.
     */
    public AppViewModel appViewModel;
    /**
     * Both network callbacks are registered in onCreate and unregistered in onDestroy, which also
     * clears networkCallback and connectivityManager afterwards.
     */
    public NetworkCallbackImpl networkCallback;
    public EventBusHolder networkEventCallback;
    public ConnectivityManager connectivityManager;
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Pages handed to the pager adapter; index i must line up with tabTitles[i], because titles
     * are written onto tabs by position.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public FeedContentObserver contentObserver;
    /**
     * Order is recommend, safety, driving, buying, matching the order in which initViewBinding
     * adds the fragments.
     */
    public final String[] tabTitles = new String[]{
            AppStringUtil.application.getString(R.string.discovery_tab_recommend),  // 推荐
            AppStringUtil.application.getString(R.string.discovery_tab_safe_protect), // 安保
            AppStringUtil.application.getString(R.string.discovery_tab_driving_guide), // 驾驶
            AppStringUtil.application.getString(R.string.discovery_tab_buying) // 买车
    };

    {
        // 这两个颜色值取出后未被使用
        ContextCompat.getColor(AppStringUtil.application, R.color.common_white);
        ContextCompat.getColor(AppStringUtil.application, R.color.common_white_60alpha);
    }

    /**
     * Created in initViewBinding; onResume and onPause dereference its listener, so they assume
     * binding setup has already run.
     */
    public OrientationController orientationListener;
    /**
     * Applied to the tab at DEFAULT_TAB_INDEX during setup, while unselectedTabColor goes to every
     * other tab.
     */
    public final int selectedTabColor = ContextCompat.getColor(AppStringUtil.application, R.color.common_black_90alpha);
    public final int unselectedTabColor = ContextCompat.getColor(AppStringUtil.application, R.color.common_black_60alpha);
    /**
     * Registered in initViewBinding; picker results are delivered to DiscoverFragmentCallbacks
     * constructed with the integer 2.
     */
    public ActivityResultLauncher<Intent> videoPickerLauncher;

    @Override
    public final void initViewModel() {
        // 获取 App 级别的 ViewModel，以便在视图模型间共享数据。
        this.appViewModel = ViewModels.obtainAppViewModel((BaseApplication) hostActivity.getApplication());

        // The three feed observers share one class and differ only by the integer argument 0, 1 or
        // 2; passing this fragment as owner ties each subscription to its lifecycle.
        this.appViewModel.dataModel.feedLiveData.observe(this, new FeedVideoObserver(this, 0));
        this.appViewModel.dataModel.pendingLiveData.observe(this, new FeedVideoObserver(this, 1));
        this.appViewModel.dataModel.readyState.observe(this, new FeedVideoObserver(this, 2));
        this.appViewModel.dataModel.publishEntry.observe(this, new TabPaddingObserver(this));
    }

    @Override
    public final ViewBindingFactory createViewController() {
        // Inflates discovery_fragment_discovery, whose binding provides the tabLayout and
        // viewPager used throughout this class.
        return ViewBindingFactory.create(this, R.layout.discovery_fragment_discovery);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLogger.log("DiscoverFragment", AppLogger.concat("onConfigurationChanged newConfig = " + newConfig), 'D');
        // 处理横竖屏切换
        setTabLayoutVisible(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理网络状态变动
        networkCallback = new NetworkCallbackImpl();
        networkEventCallback = EventBusHolder.getInstance();
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Two separate callbacks listen to the default network, so onDestroy has to unregister
            // both.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            connectivityManager.registerDefaultNetworkCallback(networkEventCallback);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 处理网络状态变动
        if (connectivityManager != null) {
            // unregisterNetworkCallback throws if a callback was never registered, so such
            // failures are logged as warnings instead of breaking teardown.
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                connectivityManager.unregisterNetworkCallback(networkEventCallback);
            } catch (Exception e) {
                // 捕获异常，记录日志
                AppLogger.log("DiscoverFragment", AppLogger.concat("unregisterNetworkCallback Catch An Exception", e.getMessage()), 'W');
            }
            connectivityManager = null;
            networkCallback = null;
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 内容延伸到透明状态栏下，使用浅色状态栏样式。
        if (!hidden) {
            Window window = hostActivity.getWindow();
            // Re-applied whenever the fragment is shown again, because these window flags belong
            // to the host activity rather than to this fragment.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 0x00000000 is fully transparent, so the layout drawn under the status bar shows
            // through.
            window.setStatusBarColor(0x00000000);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the enable call in onResume, so the sensor listener only runs while the
        // fragment is resumed.
        this.orientationListener.listener.disable();

        // 停止关注系统设置里的自动旋转开关。
        if (contentObserver != null) {
            // onResume registers a fresh observer each time, so unregistering here keeps observers
            // from piling up across resume cycles.
            hostActivity.getContentResolver().unregisterContentObserver(contentObserver);
        }
    }

    @Override
    public final void onResume() {
        AppLogger.log("DiscoverFragment", AppLogger.concat("KPI: DiscoveryFragment onResume"), 'I');
        super.onResume();
        // 设备是否支持方向检测，支持就启动监听
        if (this.orientationListener.listener.canDetectOrientation()) {
            this.orientationListener.listener.enable();
        }

        // 关注设置里的自动旋转开关，让发现页响应系统自动旋转。
        Uri uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
        // A no-argument Handler uses the calling thread's looper, which is the main thread in
        // onResume, so observer callbacks arrive on the UI thread.
        contentObserver = new FeedContentObserver(this, new Handler());
        // Passing false reports changes to the auto-rotate setting URI itself and not to
        // descendant URIs.
        hostActivity.getContentResolver().registerContentObserver(uri, false, contentObserver);
        AppUtils2.lockOrientation(hostActivity);

        // 请求授权。
        AppDataModel appDataModel = this.appViewModel.dataModel;
        // Authorization is requested on every resume, not just the first one; the callback
        // receives the same data model, and null is passed as the third argument.
        appDataModel.requestWithCallback(appDataModel.avpApi.authorize(), new AuthorizationCallback(appDataModel), null);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        // Exposes both the fragment and the shared view model to the layout's data-binding
        // variables.
        binding.setFragment(this);
        binding.setViewModel(this.appViewModel);

        // 内容延伸到透明状态栏下，使用浅色状态栏样式。
        Window window = hostActivity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(0x00000000);

        // 把四个 tab 要显示的内容页一次性装进列表。
        fragments.add(new RecommendNewFragment());
        fragments.add(new SafeProtectFragment());
        fragments.add(new DrivingGuideFragment());
        fragments.add(new BuyingCarFragment());

        // Initial tab visibility follows the current orientation, since onConfigurationChanged
        // only fires on later changes.
        setTabLayoutVisible(AppUtils2.isPortrait());
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager scopes the pages to this fragment rather than to the host
        // activity.
        AdsTabPagerAdapter tabPagerAdapter = new AdsTabPagerAdapter(childFragmentManager, fragments);

        binding.viewPager.setAdapter(tabPagerAdapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);

        // 使用 TabLayout 作为适配器的指示器
        binding.tabLayout.addOnTabSelectedListener(new TabColorListener(this));
        // 初始化标签适配器
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            int widthDp;
            try {
                // Reads Configuration.smallestScreenWidthDp by reflection. If that fails, the
                // fallback divides the shorter pixel side by density; for example, 1080 divided by
                // 2.75 gives 392.7, which rounds to 393 dp.
                widthDp = Configuration.class.getDeclaredField("smallestScreenWidthDp").getInt(resources.getConfiguration());
            } catch (Exception e) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                widthDp = Math.round(Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
            }
            // Widths of 600 dp or more get fixed, start-aligned tabs; narrower screens, such as
            // the 393 dp example, get scrollable, centered tabs.
            if (widthDp >= 600) {
                // 设置固定模式，避免滚动
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                // 标签靠起始边排列
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_START);
            } else {
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            }
        } else {
            // 设置可滚动模式
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // 设置居中模式
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        }

        // 获取 TabLayout 中的标签并设置自定义视图
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }
            // Every tab uses the shared common tab item layout, whose text1 view carries the
            // title.
            tab.setCustomView(com.elvatra.ads.mobileapp.common.R.layout.common_tab_layout_item);
            View customView = tab.getCustomView();
            if (customView == null) {
                return;
            }
            // 设置文字大小和颜色等
            TextView textView = customView.findViewById(R.id.text1);
            // The title is chosen by position i, matching page i in fragments.
            textView.setText(tabTitles[i]);

            // 设置选中的标签样式
            if (i == DEFAULT_TAB_INDEX) {
                // 设置选中文字大小
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                // 设置选中文字颜色
                textView.setTextColor(selectedTabColor);
            } else {
                // 设置未选中文字大小
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // 设置未选中文字颜色
                textView.setTextColor(unselectedTabColor);
            }
        }

        // 初始化方向监听
        Context orientationContext = requireContext();
        OrientationController controller = new OrientationController();
        // A currentRotation of -1 means no orientation has been seen yet, and a lastChangeTime of
        // 0 means no change has been recorded. orientation starts at 1.
        controller.currentRotation = -1;
        controller.orientation = 1;
        controller.lastChangeTime = 0L;
        controller.windowManager = (WindowManager) orientationContext.getSystemService(Context.WINDOW_SERVICE);
        // The listener holds a back-reference to the controller; onResume enables it only when the
        // device can detect orientation.
        controller.listener = new PhysicalOrientationListener(controller, orientationContext);
        this.orientationListener = controller;

        // 监听设备方向变化。
        controller.setOnOrientationChangeListener(new DiscoverFragmentCallbacks(this, 1));

        // 注册选择视频的结果回调。
        this.videoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DiscoverFragmentCallbacks(this, 2)
        );
    }

    /**
     * 设置Tab布局的可见性
     *
     * @param visible true-显示, false-隐藏
     */
    public final void setTabLayoutVisible(boolean visible) {
        // Hiding the tabs also disables pager swiping, so outside portrait the page cannot be
        // changed by gesture. Callers pass AppUtils2.isPortrait() or the new configuration's
        // orientation.
        if (visible) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setScrollable(true);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setScrollable(false);
        }
    }

    /**
     * 发布视频：已有上传凭证时直接在后台执行，否则先注册视频和封面文件。
     */
    public final void uploadVideo() {
        // 清除发布失败状态
        appViewModel.updatePostVideoFailure(Boolean.FALSE);

        // The background path runs only when both upload registrations are cached in the session
        // store. If either is null, the files are registered first and the outcome goes to
        // DiscoverFragmentCallbacks constructed with 0.
        if (UserSessionStore.loadImageUploadRegister() != null && UserSessionStore.loadVideoUploadRegister() != null) {
            ThreadUtil.getSingleExecutor().execute(new ActionRunnable(this, 17));
        } else {
            // The casts assume feedLiveData holds the video file and profileLiveData holds the
            // cover file; any other value type throws ClassCastException.
            File videoFile = (File) appViewModel.dataModel.feedLiveData.getValue();
            File coverFile = (File) appViewModel.dataModel.profileLiveData.getValue();
            appViewModel.registerFeedFiles(videoFile, coverFile, new DiscoverFragmentCallbacks(this, 0));
        }
    }

    /**
     * 处理用户点击发布视频事件，先从本地读取草稿缓存并尝试恢复，如果没有草稿则拉起系统相册选择视频。
     */
    public final void onPostVideoClicked() {
        // Keys are scoped to the current user, so another user's draft is not restored; a missing
        // key reads as an empty string and takes the picker branch.
        String cachedUri = PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_uri"), "");
        if (TextUtils.isEmpty(cachedUri)) {
            // With no draft, opens the system picker for external video media; the chosen result
            // arrives through the launcher registered in initViewBinding.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            videoPickerLauncher.launch(intent);
        } else {
            Context context = this.appContext;
            Uri uri = Uri.parse(cachedUri);
            // A draft with a URI but no saved title or description still opens, and those extras
            // are then empty strings.
            String cachedTitle = PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_title"), "");
            String cachedDesc = PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_description"), "");
            Intent intent = new Intent(context, PostVideoActivity.class);
            // The URI is sent as a parsed Uri extra, while the title and description go as plain
            // strings under matching key names.
            intent.putExtra("video_uri", uri);
            intent.putExtra("video_title", cachedTitle);
            intent.putExtra("video_description", cachedDesc);
            context.startActivity(intent);
        }
    }
}
