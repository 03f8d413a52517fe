/*
 * Base for the VOC tab view models; its vocList starts as an empty list and is filled by
 * VocCallback kind 0.
 */
package app.voc;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.extensions.PureLiveData;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;

import java.util.ArrayList;
import java.util.List;

public class VocListViewModel extends BaseKpiViewModel {
    public final PureLiveData<List<VocBo>> vocList = new PureLiveData<>(new ArrayList());
}
