/*
 * Resolves data-binding classes for this module's two layouts. A layout resource id is mapped to a
 * small local number, the root view's tag is checked against the expected layout tag, and the
 * matching BindingImpl is built. Tag-to-layout and BR-id-to-name lookups go to shared tables.
 * collectDependencies lists the mappers of the libraries that this module's bindings rely on.
 */
package com.elvatra.ads.mobileapp.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.user.databinding.UserActivityHuaweiAccountLoginBindingImpl;
import com.elvatra.ads.mobileapp.user.databinding.UserDialogPrivacyBindingImpl;

import bindinglookup.InnerBrLookup;
import bindinglookup.InnerLayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * callers treat 0 as an unknown layout.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.user_activity_huawei_account_login, 1);
    layoutIdMap.put(R.layout.user_dialog_privacy, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.user_dialog_privacy maps to 2. A view tagged
    // layout/user_dialog_privacy_0 then yields UserDialogPrivacyBindingImpl, any other tag throws
    // IllegalArgumentException, and a layout id from another module falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/user_activity_huawei_account_login_0".equals(tag)) {
            return new UserActivityHuaweiAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_huawei_account_login is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/user_dialog_privacy_0".equals(tag)) {
            return new UserDialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_privacy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For either known layout, this only checks that the first view has a tag and then returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown or null tag gives 0, the same no-layout value that getDataBinder's map uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.releaseadssdk.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.common.DataBinderMapperImpl());
    return result;
  }
}
