// Stand-in for the car's digital key module (a device in the car, not rebuilt): the car's side of
// the key's BLE conversation, so that the app's own key logic runs against something that answers.
package carkey;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The car's key module as the phone meets it over BLE. It knows the digital key (dkey) that the
 * backend provisioned for the phone. Once the phone listens, it authenticates the phone as a card
 * reader does (SELECT, GET PROCESSING DATA, AUTH APDUs in ICCE auth messages), then derives the
 * session key, tells the phone the result, and executes the remote-keyless-entry (RKE) commands
 * the phone sends in the session: a random challenge, then the command with the challenge, then
 * the result.
 *
 * <p>Frames are ICCE frames: 5A, a two-byte length (message plus CRC), a flag byte (0x10 response,
 * 0x08 encrypted, 0x03 segment type), the segment index, the message (command, sub-command,
 * TLV payload) and a CRC-16/CCITT-FALSE over everything before it.
 */
public final class CarKeyModule {
    private static final byte[] SELECT = hex("00A4040008A00000080943434300");

    private final byte[] dkey;

    private final SecureRandom random = new SecureRandom();

    private final List<String> executed = new ArrayList<>();

    private final ByteArrayOutputStream segments = new ByteArrayOutputStream();

    private int step;

    private byte[] readerRnd;

    private byte[] cardIv;

    private byte[] sessionKey;

    private byte[] sessionIv;

    private byte[] vehicleRandom;

    private boolean authenticated;

    /**
     * @param dkeyHex the digital key shared with the phone, hex
     */
    public CarKeyModule(String dkeyHex) {
        this.dkey = hex(dkeyHex);
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * The RKE control commands the car executed, as hex (01 type value 00).
     */
    public List<String> executedCommands() {
        return executed;
    }

    /**
     * What the car sends once the phone has enabled notifications: the first APDU of the
     * authentication.
     */
    public List<byte[]> startAuthentication() {
        step = 1;
        authenticated = false;
        sessionKey = null;
        return frames(0x01, 0x01, tlv(0x01, SELECT), false);
    }

    /**
     * The car's answer to one frame written by the phone; empty when it answers nothing.
     */
    public List<byte[]> onFrame(byte[] frame) {
        if (frame == null || frame.length < 9 || (frame[0] & 0xFF) != 0x5A
            || !Arrays.equals(crc16(Arrays.copyOf(frame, frame.length - 2)),
            Arrays.copyOfRange(frame, frame.length - 2, frame.length))) {
            return new ArrayList<>();
        }
        int flags = frame[3] & 0xFF;
        int segmentType = flags & 0x03;
        if (segmentType == 0 || segmentType == 1) {
            segments.reset();
        }
        segments.write(frame, 5, frame.length - 7);
        if (segmentType == 1 || segmentType == 2) {
            return new ArrayList<>();
        }
        byte[] message = segments.toByteArray();
        if ((flags & 0x08) != 0) {
            message = aes(Cipher.DECRYPT_MODE, sessionKey, sessionIv, message);
            if (message == null || message.length < 2) {
                return new ArrayList<>();
            }
        }
        int command = message[0] & 0xFF;
        int subCommand = message[1] & 0xFF;
        Map<Integer, byte[]> items = tlvs(Arrays.copyOfRange(message, 2, message.length));
        if (command == 0x01 && subCommand == 0x01) {
            return onAuthResponse(items);
        }
        if (command == 0x02 && subCommand == 0x04) {
            return onRkeRandomRequest(items);
        }
        if (command == 0x02 && subCommand == 0x03) {
            return onRkeRequest(items);
        }
        // acknowledgements (such as the phone's answer to the auth notify) need no answer
        return new ArrayList<>();
    }

    private List<byte[]> onAuthResponse(Map<Integer, byte[]> items) {
        byte[] apdu = items.get(0x01);
        if (apdu == null || apdu.length < 2 || (apdu[apdu.length - 2] & 0xFF) != 0x90
            || apdu[apdu.length - 1] != 0) {
            step = 0;
            return frames(0x03, 0x02, tlv(0x02, new byte[] {0x01}), false);
        }
        byte[] body = Arrays.copyOf(apdu, apdu.length - 2);
        if (step == 1) {
            // GET PROCESSING DATA with the reader's random and the card IV
            readerRnd = randomBytes(8);
            cardIv = randomBytes(16);
            byte[] data = concat(tlv(0x9F35, new byte[] {0x01}), tlv(0x9F1E, new byte[] {0x02}),
                tlv(0x9F37, readerRnd), tlv(0x9F0C, cardIv));
            step = 2;
            return frames(0x01, 0x01, tlv(0x01, apdu(0x80, 0xCA, data)), false);
        }
        if (step == 2) {
            Map<Integer, byte[]> response = tlvs(tlvs(body).get(0x77));
            byte[] cardRandom = response.get(0x9F3E);
            byte[] sealed = response.get(0x73);
            if (cardRandom == null || sealed == null) {
                return fail();
            }
            byte[] derived = aes(Cipher.ENCRYPT_MODE, dkey, new byte[16], concat(readerRnd, cardRandom, cardIv));
            sessionKey = Arrays.copyOfRange(derived, derived.length - 16, derived.length);
            sessionIv = concat(readerRnd, cardRandom);
            // the phone proves it holds the key: its sealed data carries the reader's random
            byte[] opened = aes(Cipher.DECRYPT_MODE, sessionKey, sessionIv, sealed);
            if (opened == null || !Arrays.equals(readerRnd, tlvs(opened).get(0x9F37))) {
                return fail();
            }
            byte[] inner = concat(tlv(0x9F36, new byte[] {0, 1}), tlv(0x9F0A, randomBytes(8)),
                tlv(0x9F3E, randomBytes(8)));
            byte[] data = tlv(0x77, aes(Cipher.ENCRYPT_MODE, sessionKey, sessionIv, inner));
            step = 3;
            return frames(0x01, 0x01, tlv(0x01, apdu(0x80, 0x80, data)), false);
        }
        if (step == 3) {
            byte[] sealed = tlvs(body).get(0x77);
            byte[] opened = sealed == null ? null : aes(Cipher.DECRYPT_MODE, sessionKey, sessionIv, sealed);
            if (opened == null || !Arrays.equals(readerRnd, tlvs(opened).get(0x9F37))) {
                return fail();
            }
            step = 4;
            authenticated = true;
            // auth notify: result 00 is success
            return frames(0x03, 0x02, tlv(0x02, new byte[] {0x00}), false);
        }
        return new ArrayList<>();
    }

    private List<byte[]> fail() {
        step = 0;
        authenticated = false;
        return frames(0x03, 0x02, tlv(0x02, new byte[] {0x01}), false);
    }

    private List<byte[]> onRkeRandomRequest(Map<Integer, byte[]> items) {
        if (!authenticated) {
            return new ArrayList<>();
        }
        vehicleRandom = randomBytes(8);
        return frames(0x02, 0x04, tlv(0x01, vehicleRandom), true);
    }

    private List<byte[]> onRkeRequest(Map<Integer, byte[]> items) {
        Map<Integer, byte[]> request = tlvs(items.get(0x01));
        byte[] random = request.get(0x01);
        byte[] command = request.get(0x02);
        if (!authenticated || vehicleRandom == null || command == null || command.length < 3
            || !Arrays.equals(vehicleRandom, random)) {
            return new ArrayList<>();
        }
        executed.add(toHex(command));
        // the result names the challenge it answers; execute = 00, type, value, result (01 done)
        byte[] result = concat(tlv(0x01, vehicleRandom),
            tlv(0x03, new byte[] {0x00, command[1], command[2], 0x01}));
        vehicleRandom = null;
        return frames(0x02, 0x03, tlv(0x01, result), true);
    }

    private List<byte[]> frames(int command, int subCommand, byte[] payload, boolean encrypted) {
        byte[] message = concat(new byte[] {(byte) command, (byte) subCommand}, payload);
        int flags = 0x10;
        if (encrypted) {
            message = aes(Cipher.ENCRYPT_MODE, sessionKey, sessionIv, message);
            flags |= 0x08;
        }
        byte[] head = {0x5A, (byte) ((message.length + 2) >> 8), (byte) (message.length + 2), (byte) flags, 0};
        byte[] body = concat(head, message);
        List<byte[]> frames = new ArrayList<>();
        frames.add(concat(body, crc16(body)));
        return frames;
    }

    private static byte[] apdu(int cla, int ins, byte[] data) {
        return concat(new byte[] {(byte) cla, (byte) ins, 0, 0, (byte) data.length}, data, new byte[] {0});
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) {
        if (key == null || iv == null || data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** A TLV item with a one- or two-byte tag and a short length. */
    private static byte[] tlv(int tag, byte[] value) {
        byte[] tagBytes = tag > 0xFF ? new byte[] {(byte) (tag >> 8), (byte) tag} : new byte[] {(byte) tag};
        return concat(tagBytes, new byte[] {(byte) value.length}, value);
    }

    /** The TLV items of a flat list; multi-byte tags start with low bits 1F. */
    private static Map<Integer, byte[]> tlvs(byte[] data) {
        Map<Integer, byte[]> items = new LinkedHashMap<>();
        int i = 0;
        while (data != null && i + 1 < data.length) {
            int tag = data[i++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                tag = (tag << 8) | (data[i++] & 0xFF);
            }
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length - 0x80;
                length = 0;
                for (int k = 0; k < count; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            if (i + length > data.length) {
                break;
            }
            items.put(tag, Arrays.copyOfRange(data, i, i + length));
            i += length;
        }
        return items;
    }

    private static byte[] crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
