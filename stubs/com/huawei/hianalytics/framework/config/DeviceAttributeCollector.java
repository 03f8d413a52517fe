// Stand-in for the HiAnalytics SDK's DeviceAttributeCollector (the SDK is not served): fills the
// device section of an event.
package com.huawei.hianalytics.framework.config;

import org.json.JSONObject;

public interface DeviceAttributeCollector {
    JSONObject doCollector(JSONObject object);
}
