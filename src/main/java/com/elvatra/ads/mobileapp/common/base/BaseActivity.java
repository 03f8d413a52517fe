/*
 * Base for the app's activities: onCreate takes the ViewBindingFactory from createViewController
 * when none is set, sets its layout as content with or without data binding, then calls
 * onViewBound, applies the status-bar look and finally initView. Every base context is switched to
 * font scale 1.0, so the system font size setting does not resize text. In MainActivity a back
 * press reaches the default handling only through an active top fragment; otherwise
 * overrideSuperOnBackPressed runs.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.exception.PlainException;

import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.FlagSource;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;

import viewbinding.ViewBindingFactory;

import callback.ActiveChecker;

public abstract class BaseActivity extends AppCompatActivity implements ActiveChecker, FlagSource {

    public ViewBindingFactory viewController;

    @Override
    public final void attachBaseContext(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        final Context configurationContext = context.createConfigurationContext(configuration);
        super.attachBaseContext(configurationContext);
    }

    @Override
    public final boolean isActive() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = AppUtils2.findTopFragment(supportFragmentManager, null, true);
        // && binds tighter than ||, so any activity other than MainActivity always takes the
        // default back path; MainActivity does only when the top fragment is a resumed, visible
        // FlagSource whose isActive returns true.
        if (fragment != null && fragment.isResumed() && fragment.isVisible() && fragment.getUserVisibleHint()
                && fragment instanceof FlagSource && ((FlagSource) fragment).isActive()
                || !(this instanceof MainActivity)) {
            super.onBackPressed();
        } else {
            overrideSuperOnBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final Window window = getWindow();
        // Requested before any content view is set below, since window features cannot be
        // requested once content has been added.
        window.requestFeature(1);
        if (viewController == null) {
            viewController = createViewController();
        }
        // A subclass must set viewController before onCreate or return one from
        // createViewController; otherwise onCreate throws PlainException.
        if (viewController == null) {

            throw new PlainException("ViewController必须设置!");
        }
        final int layoutRes = viewController.layoutRes;
        // A layoutRes of 0 means no layout, and an empty View is set so the activity still has
        // content.
        if (layoutRes != 0) {
            final boolean useBinding = viewController.useBinding;
            if (useBinding) {
                DataBindingUtil.setContentView(this, layoutRes);
            } else {

                setContentView(layoutRes);
            }
        } else {
            setContentView(new View(this));
        }
        onViewBound();
        final boolean isImmersiveStatusBar = isImmersiveStatusBar();
        if (isImmersiveStatusBar) {
            final Window window2 = getWindow();
            final int generateLayoutParams = 9472;
            window2.getDecorView().setSystemUiVisibility(generateLayoutParams);
            int color = 0x00000000;
            window2.setStatusBarColor(color);
        }
        final WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(
                getWindow(),
                getWindow().
                        getDecorView());
        final boolean z = true;
        windowInsetsControllerCompat.setAppearanceLightStatusBars(z);
        // initView runs after the content view exists, which BaseBindActivity needs to find its
        // binding.
        initView(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        final long resetTime = 0L;
        // Clears the shared AppUtils2.lastCheckTime on every pause; BaseFragment does the same.
        AppUtils2.lastCheckTime = resetTime;
    }

    public abstract ViewBindingFactory createViewController();

    public abstract void initView(Bundle bundle);

    public boolean isImmersiveStatusBar() {
        return this instanceof CheckSafeCodeActivity;
    }

    public void onViewBound() {
    }

    public void overrideSuperOnBackPressed() {
    }
}
