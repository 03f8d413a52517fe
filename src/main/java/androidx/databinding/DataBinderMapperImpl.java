/*
 * Registers the binding mappers of the app and its modules by package name, so that layouts from
 * any of them can be bound.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from, which the data-binding compiler generates into an
 * app. It names the app's mapper and the mappers of the modules that the app carries by package;
 * MergedDataBinderMapper loads each when a layout is not yet found, together with the mappers that
 * it collects as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Packages are named as strings rather than classes, so this class compiles without
        // referring to the other modules' mappers.
        addMapper("com.elvatra.ads.mobileapp");
        addMapper("com.elvatra.ads.mobileapp.common");
        addMapper("com.elvatra.ads.mobileapp.user");
        addMapper("com.elvatra.ads.mobileapp.discovery");
        addMapper("com.elvatra.ads.mobileapp.mine");
        addMapper("com.elvatra.ads.mobileapp.vehicle");
        addMapper("com.huawei.releaseadssdk");
        addMapper("com.huawei.ads.uavp.sdksource");
        addMapper("com.huawei.ads.sdk.epa");
    }
}
