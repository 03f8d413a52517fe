/*
 * Checks BaseDataPack.processData, which turns one backend answer into an Rx stream. The tests
 * build packs by hand and subscribe a TestObserver to the result, so no backend or Android runtime
 * is involved.
 */
package com.elvatra.ads.mobileapp.common.net;

import static org.junit.Assert.assertSame;

import app.exception.BaseException;
import app.exception.GenericException;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

/**
 * How every backend answer of the app's own services enters its request stream: a pack whose
 * code carries "010000" is passed on once and the stream completes; any other pack ends the
 * stream with an error that carries the pack's code and message ("990001" reads as an unknown
 * system error).
 */
public class DataPackStreamTest {

    /**
     * Fills only the three fields that processData reads; the tests pass null for any of them.
     */
    private static BaseDataPack<String> pack(String code, String message, String data) {
        BaseDataPack<String> pack = new BaseDataPack<>();
        pack.setErrorCode(code);
        pack.setErrorMessage(message);
        pack.setData(data);
        return pack;
    }

    @Test
    public void aSuccessfulPackIsEmittedOnceThenTheStreamCompletes() {
        // The code only has to contain "010000", so the "CN." prefix still counts as a success.
        BaseDataPack<String> pack = pack("CN.010000", null, "vin-1");

        TestObserver<BaseDataPack<String>> observer = BaseDataPack.processData(pack).test();

        observer.assertValueCount(1);
        // The very pack that went in is emitted, the same object and not a copy.
        assertSame(pack, observer.values().get(0));
        observer.assertComplete();
        observer.assertNoErrors();
    }

    @Test
    public void aFailedPackEndsTheStreamWithItsCodeAndMessage() {
        TestObserver<BaseDataPack<String>> refused = BaseDataPack.processData(pack("020003", "plate taken", null)).test();
        refused.assertNoValues();
        refused.assertError(error -> error instanceof GenericException
                && "020003".equals(((BaseException) error).errorCode)
                && "plate taken".equals(((BaseException) error).message));

        TestObserver<BaseDataPack<String>> unknown = BaseDataPack.processData(pack("990001", "NPE at gateway", null)).test();
        // For "990001" the pack's own message ("NPE at gateway") is replaced by a fixed text,
        // while the code is kept.
        unknown.assertError(error -> "990001".equals(((BaseException) error).errorCode)
                && "未知系统异常".equals(((BaseException) error).message));

        // A null code is not a success either: the stream emits no value and ends with a
        // GenericException.
        TestObserver<BaseDataPack<String>> empty = BaseDataPack.processData(pack(null, "no code", "x")).test();
        empty.assertNoValues();
        empty.assertError(GenericException.class);
    }
}
