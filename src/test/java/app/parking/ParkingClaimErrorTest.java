/*
 * Checks which message key ParkingRightDataModel.mapClaimError writes into a fresh model's
 * errorMessage for a failed claim. The cases fix the order of the checks: a known error code
 * decides first, an unrecognised code gives the unknown key even on a server failure, and only
 * when there is no code does the type of exception matter.
 */
package app.parking;

import static org.junit.Assert.assertEquals;

import app.exception.BaseException;
import app.exception.GenericException;
import app.exception.ServerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The claim errors that the parking benefit screen tells apart: the backend's code for a benefit
 * already claimed, its code for a network failure, any other code, and failures without a code.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingClaimErrorTest {

    /**
     * A new model per call, so no message from an earlier case can leak into the result.
     */
    private static String mapped(BaseException error) {
        ParkingRightDataModel model = new ParkingRightDataModel();
        ParkingRightDataModel.mapClaimError(model, error);
        return model.errorMessage.getValue();
    }

    /**
     * Attaches a backend error code to an exception and returns it, so each case fits in one
     * expression.
     */
    private static BaseException withCode(BaseException error, String code) {
        error.errorCode = code;
        return error;
    }

    @Test
    public void theErrorCodesAreMappedBeforeTheKindOfFailure() {
        // Status 200 with a code: the code alone picks the key, whatever the status.
        assertEquals("RIGHT_ALREADY_CLAIMED", mapped(withCode(new GenericException(200, "claimed"), "mobile.content.mgmt.040016")));
        assertEquals("INTERNET_ERROR", mapped(withCode(new GenericException(200, "offline"), "mobile.content.mgmt.040017")));
        // An unknown code wins over the server failure it came with.
        assertEquals("UNKNOW_ERROR", mapped(withCode(new ServerException(500, "boom"), "mobile.content.mgmt.049999")));
        // Without a code, a server failure is a network error and anything else unknown.
        assertEquals("INTERNET_ERROR", mapped(new ServerException(502, "bad gateway")));
        assertEquals("UNKNOW_ERROR", mapped(new GenericException(200, "odd")));
    }
}
