/*
 * Holds a bound vehicle's identifiers and turns its raw brand and model codes into localized
 * display strings through two static code-to-resource tables. getVehicleName resolves the model by
 * prefix match against CAR_MODEL_MAP, while getBrandName does an exact lookup in CAR_BRAND_MAP,
 * and both read the strings through AppStringUtil.application. The static block fills the tables
 * once, and the rest of the class only reads them.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

import android.text.TextUtils;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.HashMap;
import java.util.Map;

public class HuaweiBindCarBo {
  private static final Map<String, Integer> CAR_BRAND_MAP = new HashMap<>();
  /**
   * Keys are arrays, so the HashMap finds an entry only by the same array reference. Lookups must
   * iterate keySet and reuse the iterated key, as getModelName does. One entry can list several
   * prefixes; for example, "sq" and "sf" share one label.
   */
  private static final Map<String[], Integer> CAR_MODEL_MAP = new HashMap<>();

  static {
    CAR_BRAND_MAP.put("m-hero", R.string.common_brand_mhero);
    CAR_BRAND_MAP.put("jianghuai", R.string.common_brand_jianghuai);
    CAR_BRAND_MAP.put("gac", R.string.common_brand_gac);
    CAR_BRAND_MAP.put("byd", R.string.common_brand_byd);
    CAR_BRAND_MAP.put("bjev_stelato", R.string.common_brand_bjev_stelato);
    CAR_BRAND_MAP.put("shenlan", R.string.common_brand_shenlan);
    CAR_BRAND_MAP.put("lantu", R.string.common_brand_lantu);
    CAR_BRAND_MAP.put("chery", R.string.common_brand_chery);
    CAR_BRAND_MAP.put("seres", R.string.common_brand_seres);
    CAR_BRAND_MAP.put("chana", R.string.common_brand_chana);
    CAR_BRAND_MAP.put("bjev", R.string.common_brand_bjev);

    // No key is a prefix of another key, so at most one entry can match a model and HashMap
    // iteration order never changes the result. A new key that is a prefix of an existing one
    // would end that guarantee.
    CAR_MODEL_MAP.put(new String[] {"x1"}, R.string.common_model_x1);
    CAR_MODEL_MAP.put(new String[] {"f1"}, R.string.common_model_f1);
    CAR_MODEL_MAP.put(new String[] {"f2"}, R.string.common_model_f2);
    CAR_MODEL_MAP.put(new String[] {"f3"}, R.string.common_model_f3);
    CAR_MODEL_MAP.put(new String[] {"e11"}, R.string.common_model_e11);
    CAR_MODEL_MAP.put(new String[] {"e12"}, R.string.common_model_e12);
    CAR_MODEL_MAP.put(new String[] {"e15"}, R.string.common_model_e15_new);
    CAR_MODEL_MAP.put(new String[] {"e16"}, R.string.common_model_e16_new);
    CAR_MODEL_MAP.put(new String[] {"n61ab"}, R.string.common_model_n61ab);
    CAR_MODEL_MAP.put(new String[] {"eh3"}, R.string.common_model_eh3);
    CAR_MODEL_MAP.put(new String[] {"ehy"}, R.string.common_model_ehy);
    CAR_MODEL_MAP.put(new String[] {"h56"}, R.string.common_model_h56);
    CAR_MODEL_MAP.put(new String[] {"h37b"}, R.string.common_model_h37b);
    CAR_MODEL_MAP.put(new String[] {"h97e"}, R.string.common_model_h97e);
    CAR_MODEL_MAP.put(new String[] {"h53b"}, R.string.common_model_h53b);
    CAR_MODEL_MAP.put(new String[] {"c673"}, R.string.common_model_c673);
    CAR_MODEL_MAP.put(new String[] {"c385"}, R.string.common_model_c385);
    CAR_MODEL_MAP.put(new String[] {"d587"}, R.string.common_model_d587);
    CAR_MODEL_MAP.put(new String[] {"x4"}, R.string.common_model_x4);
    CAR_MODEL_MAP.put(new String[] {"sq", "sf"}, R.string.common_model_fcb);
    CAR_MODEL_MAP.put(new String[] {"a66", "t60"}, R.string.common_model_gqcq_new);
    CAR_MODEL_MAP.put(new String[] {"t9m"}, R.string.common_model_t9m_new);
    CAR_MODEL_MAP.put(new String[] {"x6s"}, R.string.common_model_x6s);
    CAR_MODEL_MAP.put(new String[] {"m18"}, R.string.common_model_m18);
  }

  private String vid;
  private String oemBrand;
  private String oemModel;
  private String vin;
  private String licensePlateNo;
  private String tspAccountType;

  public String getLicensePlateNo() {
    return licensePlateNo;
  }

  public String getOemBrand() {
    return oemBrand;
  }
  
  /**
   * Returns "chana" in place of a null model. getModelName reads the field directly, so it does
   * not see this substitution.
   */
  public String getOemModel() {
    return oemModel == null ? "chana" : oemModel;
  }

  public String getTspAccountType() {
    return tspAccountType;
  }

  public String getVehicleName() {
    return getModelName();
  }

  private String getBrandName() {
    int defaultRes = R.string.common_brand_unknown;
    // A brand that is null or absent from the table gets the unknown-brand label. The raw code is
    // returned only when the id is not positive.
    Integer integer = CAR_BRAND_MAP.getOrDefault(oemBrand, defaultRes);
    if (integer != null && integer > 0) {
      return AppStringUtil.application.getString(integer);
    }
    return oemBrand;
  }

  private String getModelName() {
    if (TextUtils.isEmpty(oemModel)) {
      return AppStringUtil.application.getString(R.string.common_model_unknown);
    }

    for (String[] key : CAR_MODEL_MAP.keySet()) {
      for (String k : key) {
        // Matches by prefix, so "e15x" hits the "e15" entry. A model that matches no prefix falls
        // through to the unknown label below.
        if (oemModel.startsWith(k)) {
          Integer value = CAR_MODEL_MAP.get(key);
          if (value != null) {
            return AppStringUtil.application.getString(value);
          }
        }
      }
    }
    return AppStringUtil.application.getString(R.string.common_model_unknown);
  }

  /**
   * get vin tailing
   *
   * @param number count of char
   * @return vin tailing
   */
  private String getVinTailing(int number) {
    if (TextUtils.isEmpty(vin)) {
      return "";
    }
    // Example: a 17-character VIN with number 6 gives index 11 and returns the last six
    // characters. A number larger than the length clamps the index to 0 and returns the whole VIN.
    // A negative number pushes the index past the end, and substring throws.
    int index = Math.max(0, vin.length() - number);
    return vin.substring(index);
  }

  public String getVid() {
    return vid;
  }

  public String getVin() {
    return vin;
  }
}
