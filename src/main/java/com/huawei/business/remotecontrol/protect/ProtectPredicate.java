/*
 * Wraps a set of unrelated boolean checks behind one Predicate<Object>, and the type given to the
 * constructor picks which check test() applies to every input. Each check casts its argument to
 * the type it expects, so an instance must only be given objects of that type; any other type
 * throws ClassCastException. Types 7 and 9 test the same status, and so do types 8 and 10, so
 * either number of a pair gives the same result.
 */
package com.huawei.business.remotecontrol.protect;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;

import stats.LongPair;
import stats.TextPatterns;

import java.io.File;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class ProtectPredicate
    implements Predicate<Object> {

  // selects which check test() performs
  public final int type;

  /**
   * The type is fixed for the life of the instance, and any value outside 0 to 10 falls through to
   * the default pair check.
   */
  public ProtectPredicate(int type) {
    this.type = type;
  }

  @Override
  public final boolean test(Object object) {
    switch (this.type) {
      case 0:
        return ((Vehicle) object).isDefaultVehicle();
      case 1:
        // Passes any non-null String, whatever its content.
        return Objects.nonNull((String) object);
      case 2: {
        // root check: looks for su or busybox in the given directory
        String path = (String) object;
        Application application = AppStringUtil.application;
        // The file name is appended with no separator, so the caller's path must end in one:
        // "/system/bin/" gives "/system/bin/su".
        return new File(path + "su").exists()
            || new File(path + "busybox").exists();
      }
      case 3:
        // Unboxing a null Boolean here throws NullPointerException, and the same holds for case 4.
        return (Boolean) object;
      case 4:
        return (Boolean) object;
      case 5: {
        CarBo carBo = (CarBo) object;
        int unused = MineFragment.DEFAULT_VALUE;
        return carBo.getVehicleName().isEmpty();
      }
      case 6: {
        String text = (String) object;
        int unused = ParkingActivity.DEFAULT_INDEX;
        return !TextUtils.isEmpty(text);
      }
      case 7: {
        VocBo vocBo = (VocBo) object;
        int unused = VocActivity.DEFAULT_INDEX;
        return vocBo.getStatusId() == 0;
      }
      case 8: {
        VocBo vocBo = (VocBo) object;
        int unused = VocActivity.DEFAULT_INDEX;
        return vocBo.getStatusId() == 1;
      }
      case 9: {
        VocBo vocBo = (VocBo) object;
        int unused = VocActivity.DEFAULT_INDEX;
        return vocBo.getStatusId() == 0;
      }
      case 10: {
        VocBo vocBo = (VocBo) object;
        int unused = VocActivity.DEFAULT_INDEX;
        return vocBo.getStatusId() == 1;
      }
      default: {
        LongPair pair = (LongPair) object;
        Pattern pattern = TextPatterns.PATTERN;
        // True when either value is above zero: the pair (0, 5) passes, while (0, -3) fails.
        return pair.first > 0L || pair.second > 0L;
      }
    }
  }
}
