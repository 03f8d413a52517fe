/*
 * Adapts one AdsHttpRequest to the Function2 and Consumer2 callback interfaces by passing the
 * stored request and the incoming argument to a static AdsHttpRequest method. apply picks that
 * method from the type fixed at construction, and accept always uses the same one.
 */
package ads.fusion;

import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.sdk.fusioncard.bean.AdsHttpRequest;
import com.huawei.ads.sdk.fusioncard.bean.FusionConditionResponse;

import v4.Consumer2;
import v4.Function2;

public final class AdsRequestAdapter
    implements Function2, Consumer2
{

    public final int type;
    public final AdsHttpRequest request;

    public AdsRequestAdapter(AdsHttpRequest request1, int i)
    {
        type = i;
        request = request1;
    }

    @Override
    public final Object apply(Object obj)
    {
        // Type 0 casts the argument to SingleRequest, while 2, 3 and 4 each cast it to String for
        // their own target. Type 1 and any other value fall to the default, so an argument of the
        // wrong class fails with ClassCastException.
        switch (type)
        {
        case 0:
            return AdsHttpRequest.o(request, (SingleRequest)obj);

        case 2:
            return AdsHttpRequest.r(request, (String)obj);

        case 3:
            return AdsHttpRequest.t(request, (String)obj);

        case 4:
            return AdsHttpRequest.w(request, (String)obj);

        default:
            return AdsHttpRequest.v(request, (String)obj);
        }
    }

    @Override
    public final void accept(Object obj)
    {
        AdsHttpRequest.q(request, (FusionConditionResponse)obj);
    }
}
