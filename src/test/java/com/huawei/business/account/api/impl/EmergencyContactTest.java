/*
 * Drives EmergencyContactMngImpl against the backend with a user signed in before each test. Each
 * manager call reports asynchronously into an Outcome, whose await blocks until some callback has
 * stored a value. Success values are checked by type, and refusals by the BasicError code.
 */
package com.huawei.business.account.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.testsupport.BusinessTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The account's emergency contacts through the account library: a signed-in user adds a contact,
 * sees it in the list and deletes it; a contact with a bad phone number is refused with the
 * backend's business error. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmergencyContactTest {
    private final EmergencyContactMngImpl contacts = new EmergencyContactMngImpl();

    /** What a content callback was told. */
    private static final class Outcome<T> implements IContentCallback<T, BasicError>, IEmptyCallback<BasicError> {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onSuccess(T result) {
            value.set(result);
        }

        @Override
        public void onSuccess() {
            // An empty success carries no value, so the marker string "done" is stored to end the
            // wait and to give the test something to compare.
            value.set("done");
        }

        @Override
        public void onBusinessError(BasicError error) {
            // A null error body is replaced by a BasicError with code -1. This keeps the reference
            // non-null, so await still returns.
            value.set(error == null ? new BasicError(-1, "no error body") : error);
        }

        @Override
        public void onNetworkError(Throwable cause) {
            // A network failure is kept as its Throwable, so a later instanceof check fails with
            // the cause shown in its message.
            value.set(cause);
        }

        Object await() throws InterruptedException {
            BusinessTestSupport.await(() -> value.get() != null);
            return value.get();
        }
    }

    @Before
    public void signIn() throws Exception {
        // start() supplies the backend, and one fixed account is signed in on it. The contacts
        // added and listed belong to that account.
        BusinessTestSupport.signIn(BusinessTestSupport.start(), "ACC-contacts");
    }

    private List<EmergencyContactInfo> list() throws InterruptedException {
        Outcome<List<EmergencyContactInfo>> listed = new Outcome<>();
        contacts.getEmergencyContacts(listed);
        Object value = listed.await();
        // The type is checked before the unchecked cast. An error or exception then fails here
        // with the value in the message, instead of as a ClassCastException.
        assertTrue("got " + value, value instanceof List);
        @SuppressWarnings("unchecked")
        List<EmergencyContactInfo> result = (List<EmergencyContactInfo>) value;
        return result;
    }

    @Test
    public void addListAndDeleteAContact() throws Exception {
        AddEmergencyContactReq add = new AddEmergencyContactReq();
        add.setName("Li Lei");
        add.setPhone("+8613800138000");
        Outcome<AddEmergencyContactResp> added = new Outcome<>();
        contacts.addEmergencyContact(add, added);
        Object addResult = added.await();
        assertTrue("got " + addResult, addResult instanceof AddEmergencyContactResp);
        // The id the backend assigned is expected back in the list, and it is used to delete the
        // same contact.
        long id = ((AddEmergencyContactResp) addResult).getId();

        List<EmergencyContactInfo> listed = list();
        assertEquals(1, listed.size());
        assertEquals(id, listed.get(0).getId());
        assertEquals("Li Lei", listed.get(0).getName());
        assertEquals("+8613800138000", listed.get(0).getPhone());

        DeleteEmergencyContactReq delete = new DeleteEmergencyContactReq();
        delete.setId(id);
        Outcome<Void> deleted = new Outcome<>();
        contacts.deleteEmergencyContact(delete, deleted);
        // The delete reports through the empty onSuccess, which is why the "done" marker is
        // expected.
        assertEquals("done", deleted.await());
        assertTrue(list().isEmpty());
    }

    @Test
    public void aBadPhoneNumberIsRefused() throws Exception {
        AddEmergencyContactReq add = new AddEmergencyContactReq();
        add.setName("Han Meimei");
        add.setPhone("not a number");
        Outcome<AddEmergencyContactResp> added = new Outcome<>();
        contacts.addEmergencyContact(add, added);

        Object result = added.await();
        // The refusal arrives through onBusinessError with the backend's code 100401. The listing
        // afterwards shows nothing was stored.
        assertTrue("got " + result, result instanceof BasicError);
        assertEquals(100401, ((BasicError) result).getCode());
        assertTrue(list().isEmpty());
    }
}
