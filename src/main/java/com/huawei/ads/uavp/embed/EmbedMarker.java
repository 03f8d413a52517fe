/*
 * Declares an empty marker interface; implementers need provide no methods.
 */
package com.huawei.ads.uavp.embed;

public interface EmbedMarker {
}
