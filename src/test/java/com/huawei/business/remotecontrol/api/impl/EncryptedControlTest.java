/*
 * Runs a sealed remote-control command end to end against the backend. Setup signs in a new
 * account, binds a car and sets a safe code. It also registers encrypt and decrypt handlers that
 * seal with an AES-GCM key the test itself holds. Because the test holds the key, it can open the
 * command the cloud stored and compare it with what was sent. The first test gets a token through
 * checkSafeCode and sends pet mode, then inspects the stored command, its query count and the
 * fields passed to the decrypt handler. The second test drops the token first and expects a
 * refusal that leaves nothing behind.
 */
package com.huawei.business.remotecontrol.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.business.remotecontrol.api.ISafeCodeManager;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import backend.BackendServer;

/**
 * An encrypted remote-control command to a car whose T-Box takes sealed commands: the host's
 * encrypt handler seals the pet-mode command, the library sends it with the remote-control token
 * of a passed safe code check, polls the command until the car reports it done, hands the answer
 * to the host's decrypt handler and reports success; without a remote-control token the cloud
 * refuses the command. The car's T-Box key is the test's. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedControlTest {
    /** The T-Box model that takes sealed commands, as the car reports it. */
    private static final String SEALED_COMMAND_TBOX = "JKF1-Huawei-2022";

    private final IRemoteCtrlManager remoteControl = ApiFactory.getRemoteCtrlMng();

    private final ISafeCodeManager safeCode = ApiFactory.getSafeCodeMng();

    /**
     * Gets one entry per decrypt call: the command id, tag and contentId the library passed in.
     * The tests compare the last two with the stored command's fields.
     */
    private final List<String[]> decrypted = new ArrayList<>();

    private BackendServer backend;

    private long vehicleId;

    /**
     * A new key is made in each setup, and both the encrypt handler and open use it. That is why
     * open can read exactly what the handler sealed.
     */
    private SecretKey tboxKey;

    @Before
    public void bindACarAndSealItsCommands() throws Exception {
        backend = BusinessTestSupport.start();
        String account = "ACC-" + UUID.randomUUID();
        BusinessTestSupport.signIn(backend, account);
        vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000789");
        Outcome<Void> set = new Outcome<>();
        // The safe code must exist before checkSafeCode in the first test can hand out a
        // remote-control token.
        safeCode.setSafeCode("246810", set);
        assertEquals(Outcome.DONE, set.await());

        KeyGenerator generator = KeyGenerator.getInstance("AES");
        // This is a 256-bit AES key, generated at random in every setup.
        generator.init(256);
        tboxKey = generator.generateKey();
        remoteControl.setTBoxModel(SEALED_COMMAND_TBOX);
        remoteControl.registerEncrypt((data, callback) -> {
            try {
                // The 12-byte IV is random on every call, so the same key never seals twice with
                // one IV. It travels as contentId so that open can rebuild the same
                // GCMParameterSpec.
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, tboxKey, new GCMParameterSpec(128, iv));
                // The GCM cipher appends the 128-bit tag after the ciphertext, so the last 16
                // bytes of sealed are the tag. For example, 40 bytes of plaintext give 56 bytes,
                // split as content bytes 0..39 and tag bytes 40..55.
                byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
                Map<String, Object> fields = new HashMap<>();
                fields.put("content", Base64.getEncoder().encodeToString(Arrays.copyOf(sealed, sealed.length - 16)));
                fields.put("tag", Base64.getEncoder().encodeToString(Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length)));
                fields.put("contentId", Base64.getEncoder().encodeToString(iv));
                callback.onEncrypted(fields);
            } catch (Exception e) {
                // Cipher failures are rethrown unchecked, and onEncrypted is then not called.
                throw new IllegalStateException(e);
            }
        });
        remoteControl.registerDecrypt((response, tag, contentId, callback) -> {
            decrypted.add(new String[] {response.getCommandId(), tag, contentId});
            // Answers with an empty string, because the tests check only what the handler was
            // given, not any decrypted text.
            callback.onResponse("");
        });
    }

    /** What the car's T-Box reads out of a sealed command. */
    private String open(Map<String, Object> command) throws Exception {
        // Undoes the encrypt handler's split: it rejoins content and tag into the
        // ciphertext-then-tag layout GCM expects and decrypts with contentId as the IV. doFinal
        // throws if the tag does not verify, so a command altered or split differently fails the
        // test.
        byte[] content = Base64.getDecoder().decode((String) command.get("content"));
        byte[] tag = Base64.getDecoder().decode((String) command.get("tag"));
        // copyOf zero-pads the array to the combined length, and arraycopy then fills that tail
        // with the tag.
        byte[] sealed = Arrays.copyOf(content, content.length + tag.length);
        System.arraycopy(tag, 0, sealed, content.length, tag.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, tboxKey,
                new GCMParameterSpec(128, Base64.getDecoder().decode((String) command.get("contentId"))));
        return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
    }

    @Test
    public void aSealedCommandReachesTheCarAndItsResultIsReported() throws Exception {
        Outcome<String> checked = new Outcome<>();
        safeCode.checkSafeCode("246810", checked);
        // A passed check yields the token as a String. Any other value, such as an error, means
        // the command would go out without a token.
        assertTrue(checked.await() instanceof String);

        Outcome<Void> petMode = new Outcome<>();
        remoteControl.setPetMode(vehicleId, true, petMode);
        assertEquals(Outcome.DONE, petMode.await());

        List<Map<String, Object>> sent = BusinessTestSupport.commands(backend, vehicleId);
        // Exactly one stored command, so polling for the result did not send the command again.
        assertEquals(1, sent.size());
        Map<String, Object> command = sent.get(0);
        // The opened plaintext is JSON with data.petMode.cmdType, and setPetMode with true must
        // produce cmdType 1 there.
        assertEquals(1, new JSONObject(open(command)).getJSONObject("data").getJSONObject("petMode").getInt("cmdType"));
        // The car was still at it on the first query; the library polled until it was done.
        assertEquals(2, command.get("queries"));
        assertEquals(1, decrypted.size());
        // The decrypt handler must receive the tag and contentId exactly as the cloud stored them:
        // the same Base64 strings.
        assertEquals(command.get("tag"), decrypted.get(0)[1]);
        assertEquals(command.get("contentId"), decrypted.get(0)[2]);
    }

    @Test
    public void withoutARemoteControlTokenTheCommandIsRefused() throws Exception {
        // Drops any token the manager holds, so the command below goes out without one.
        safeCode.clearRemoteCtrlToken();
        Outcome<Void> petMode = new Outcome<>();
        remoteControl.setPetMode(vehicleId, false, petMode);
        Object refused = petMode.await();
        assertTrue("got " + refused, refused instanceof BasicError);
        assertEquals(230186, ((BasicError) refused).getCode());
        // A refused command leaves no command stored for the car and never reaches the decrypt
        // handler.
        assertTrue(BusinessTestSupport.commands(backend, vehicleId).isEmpty());
        assertTrue(decrypted.isEmpty());
    }
}
