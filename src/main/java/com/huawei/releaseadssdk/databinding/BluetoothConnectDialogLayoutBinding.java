/*
 * Binds the bluetooth_connect_dialog_layout, whose LinearLayout root holds a BannerCommon, a
 * title, title and dialog containers, and two retry texts. inflate builds the tree from that
 * layout and passes its root to bind. bind finds six views by id in a fixed order and stores them,
 * with the root, in one final holder. The root is exposed twice, through getRoot and as
 * widgetExceptionBluetooth. The first view not found ends binding with an exception naming its id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.views.BannerCommon;
import com.huawei.releaseadssdk.R;

public final class BluetoothConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerCommon bluetoothBannerCommon;

  @NonNull
  public final LinearLayout bluetoothDialogLv;

  @NonNull
  public final TextView bluetoothDialogTitle;

  @NonNull
  public final LinearLayout bluetoothTitleLv;

  @NonNull
  public final TextView retryConnectBluetoothCtCommon;

  @NonNull
  public final TextView retryConnectBluetoothDescCommon;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout widgetExceptionBluetooth;

  private BluetoothConnectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerCommon bluetoothBannerCommon, @NonNull LinearLayout bluetoothDialogLv,
      @NonNull TextView bluetoothDialogTitle, @NonNull LinearLayout bluetoothTitleLv,
      @NonNull TextView retryConnectBluetoothCtCommon,
      @NonNull TextView retryConnectBluetoothDescCommon,
      @NonNull LinearLayout widgetExceptionBluetooth) {
    this.rootView = rootView;
    this.bluetoothBannerCommon = bluetoothBannerCommon;
    this.bluetoothDialogLv = bluetoothDialogLv;
    this.bluetoothDialogTitle = bluetoothDialogTitle;
    this.bluetoothTitleLv = bluetoothTitleLv;
    this.retryConnectBluetoothCtCommon = retryConnectBluetoothCtCommon;
    this.retryConnectBluetoothDescCommon = retryConnectBluetoothDescCommon;
    this.widgetExceptionBluetooth = widgetExceptionBluetooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching waits for the check below.
    // Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.bluetooth_connect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so when a null breaks out of this block, id names that
    // view. A tree missing both the dialog title and the title container reports
    // bluetooth_dialog_title, the one checked first.
    missingId: {
      id = R.id.bluetooth_banner_common;
      BannerCommon bluetoothBannerCommon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBannerCommon == null) {
        break missingId;
      }

      id = R.id.bluetooth_dialog_lv;
      LinearLayout bluetoothDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogLv == null) {
        break missingId;
      }

      id = R.id.bluetooth_dialog_title;
      TextView bluetoothDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogTitle == null) {
        break missingId;
      }

      id = R.id.bluetooth_title_lv;
      LinearLayout bluetoothTitleLv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTitleLv == null) {
        break missingId;
      }

      id = R.id.retry_connect_bluetooth_ct_common;
      TextView retryConnectBluetoothCtCommon = ViewBindings.findChildViewById(rootView, id);
      if (retryConnectBluetoothCtCommon == null) {
        break missingId;
      }

      id = R.id.retry_connect_bluetooth_desc_common;
      TextView retryConnectBluetoothDescCommon = ViewBindings.findChildViewById(rootView, id);
      if (retryConnectBluetoothDescCommon == null) {
        break missingId;
      }

      // The root doubles as this field. This cast, like the one below, throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout widgetExceptionBluetooth = (LinearLayout) rootView;

      return new BluetoothConnectDialogLayoutBinding((LinearLayout) rootView,
          bluetoothBannerCommon, bluetoothDialogLv, bluetoothDialogTitle, bluetoothTitleLv,
          retryConnectBluetoothCtCommon, retryConnectBluetoothDescCommon, widgetExceptionBluetooth);
    }
    // Reached only through a break. getResourceName gives the readable resource name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
