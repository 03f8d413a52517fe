/*
 * Fetches ViewModels from a ViewModelStore through a ViewModelProvider, using the
 * application-aware factory when an Application is known. obtainAppViewModel scopes to the
 * application's store and obtainViewModel to an activity or fragment; both end in getViewModel.
 */
package app.dialog;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import app.exception.PlainException;

public abstract class ViewModels {
    public static AppViewModel obtainAppViewModel(BaseApplication baseApplication) {
        return (AppViewModel) getViewModel(baseApplication.getViewModelStore(), createFactory(baseApplication), AppViewModel.class);
    }

    public static ViewModelProvider.NewInstanceFactory createFactory(Application application) {
        // AndroidViewModelFactory extends NewInstanceFactory, so either fits the return type;
        // without an application, only ViewModels with a no-argument constructor can be created.
        return application != null ? ViewModelProvider.AndroidViewModelFactory.getInstance(application) : ViewModelProvider.NewInstanceFactory.getInstance();
    }

    public static ViewModel obtainViewModel(LifecycleOwner owner, Class viewModelClass) {
        ViewModelStore viewModelStore;
        Application application;
        if (owner instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) owner;
            viewModelStore = appCompatActivity.getViewModelStore();
            application = appCompatActivity.getApplication();
        } else if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            // A fragment uses its own store, so its ViewModels live and die with the fragment
            // rather than its activity; requireActivity throws when the fragment is not attached.
            viewModelStore = fragment.getViewModelStore();
            application = fragment.requireActivity().getApplication();
        } else {
            throw new PlainException("所请求的LifecycleOwner无法创建ViewModel！");
        }
        return getViewModel(viewModelStore, createFactory(application), viewModelClass);
    }

    public static ViewModel getViewModel(ViewModelStore viewModelStore, ViewModelProvider.NewInstanceFactory newInstanceFactory, Class viewModelClass) {
        if (newInstanceFactory == null) {
            newInstanceFactory = ViewModelProvider.NewInstanceFactory.getInstance();
        }
        // The entry is keyed by the simple class name, so repeated calls for one class on one
        // store return the same instance.
        return new ViewModelProvider(viewModelStore, newInstanceFactory).get(viewModelClass.getSimpleName(), viewModelClass);
    }
}
