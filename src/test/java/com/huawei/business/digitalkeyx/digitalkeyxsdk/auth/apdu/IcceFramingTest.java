/*
 * Exercises the framing layer beneath the engine. IcceMessage builds frames with
 * encodePackets(mtu, cipher) and rebuilds a message with parse(frames, cipher), and
 * Crc16Calculator closes each frame. TLV encodes and parses tagged items, and APDUReq splits
 * command APDUs. The same MessageCipher has to go to both encodePackets and parse, because with
 * encryption the command byte no longer appears in plain on the wire. Bad input is reported as
 * null or as an empty list rather than as an exception, which is what the rejection cases assert.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.core.base.utils.ByteUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules the key's messages rest on: an ICCE frame is 5A, a two-byte length, the flags, the
 * segment index, command, sub-command and payload, then a CRC-16 (CCITT); a message longer than the
 * MTU is split into numbered segments and put back together in index order; an encrypted message
 * goes through the session cipher; TLV items use the long length form above 126 bytes; the car's
 * APDUs are CLA INS P1 P2 [Lc data] [Le].
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IcceFramingTest {
    @Before
    public void setUp() {
        DigitalKeyTestSupport.setUpApp();
    }

    private static IcceMessage message(int encryptFlag, byte[] payload) {
        IcceMessage message = new IcceMessage();
        // 0x10 is the response bit of the flags byte, which is the fourth byte of every frame.
        message.setResponseFlag(0x10);
        // encryptFlag is 0 for a plain message, or 8, which sets bit 0x08 in the flags byte and
        // needs a cipher.
        message.setEncryptFlag(encryptFlag);
        message.setHasNextFlag(0);
        message.setCommandCode(2);
        message.setSubCommandCode(3);
        message.setPayload(payload);
        return message;
    }

    @Test
    public void aShortMessageIsOneCheckedFrame() {
        // The whole frame is 12 bytes (5A, two length bytes, flags, index, command, sub-command,
        // three payload bytes and two CRC bytes), so an MTU of 64 leaves it in one frame.
        List<byte[]> frames = message(0, new byte[] {0x71, 0x01, 0x05}).encodePackets(64, null);
        assertEquals(1, frames.size());
        // SOF, length (cmd, sub, 3 payload bytes and 2 CRC bytes = 7), flags, index, plain, CRC
        assertEquals("5A000710000203710105", ByteUtils.byteArrToHex(frames.get(0)).substring(0, 20));
        byte[] frame = frames.get(0);
        // The CRC covers everything from 5A through the payload, and its two bytes end the frame
        // in the order that crc16 returns them.
        assertArrayEquals(Crc16Calculator.crc16(Arrays.copyOfRange(frame, 0, frame.length - 2)),
            Arrays.copyOfRange(frame, frame.length - 2, frame.length));

        IcceMessage parsed = IcceMessage.parse(frames, null);
        assertEquals(2, parsed.getCommandCode());
        assertEquals(3, parsed.getSubCommandCode());
        assertArrayEquals(new byte[] {0x71, 0x01, 0x05}, parsed.getPayload());

        // CRC-16/CCITT-FALSE check value
        assertEquals("29B1", ByteUtils.byteArrToHex(Crc16Calculator.crc16("123456789".getBytes(StandardCharsets.US_ASCII))));
    }

    @Test
    public void aLongMessageIsSegmentedAndReassembledInIndexOrder() {
        byte[] payload = new byte[40];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        // 12-byte frames carry 5 bytes of message each: 42 bytes need 9 segments
        List<byte[]> frames = message(0, payload).encodePackets(12, null);
        assertEquals(9, frames.size());
        // Masking with 0x13 keeps the response bit 0x10 and the two segment-type bits: 01 for the
        // first segment, 02 for a middle one and 03 for the last.
        assertEquals(0x11, frames.get(0)[3] & 0x13);
        assertEquals(0x12, frames.get(4)[3] & 0x13);
        assertEquals(0x13, frames.get(8)[3] & 0x13);
        // The fifth byte is the zero-based segment index, so the ninth frame carries 8.
        assertEquals(8, frames.get(8)[4]);
        // parseFrame reads a single frame and reports the same segment type, 1 for the first
        // segment.
        assertEquals(1, IcceMessage.parseFrame(frames.get(0)).getSegmentType());

        List<byte[]> shuffled = new ArrayList<>(frames);
        // Reversing the list shows that parse orders segments by their index byte, not by the
        // order they arrive in.
        Collections.reverse(shuffled);
        assertArrayEquals(payload, IcceMessage.parse(shuffled, null).getPayload());
    }

    @Test
    public void aDamagedFrameOrAMissingCipherIsRejected() {
        List<byte[]> frames = message(0, new byte[] {1, 2, 3}).encodePackets(64, null);
        byte[] damaged = frames.get(0).clone();
        // Byte 6 is the sub-command, so flipping a bit there leaves the length intact but breaks
        // the CRC, and parse returns null.
        damaged[6] ^= 0x01;
        assertNull(IcceMessage.parse(Collections.singletonList(damaged), null));
        // Three bytes cannot hold a header and a CRC, so parseFrame yields null.
        assertNull(IcceMessage.parseFrame(new byte[] {0x5A, 0, 1}));
        // an encrypted message cannot be built or read without the session cipher
        assertNull(message(8, new byte[] {1}).encodePackets(64, null));
        // An MTU of zero cannot carry any frame, so encodePackets yields null.
        assertNull(message(0, new byte[] {1}).encodePackets(0, null));
    }

    @Test
    public void anEncryptedMessageTravelsThroughTheSessionCipher() {
        // XOR with 0x5C is its own inverse, so one method serves both directions, and the changed
        // command byte shows on the wire.
        MessageCipher xor = new MessageCipher() {
            @Override
            public byte[] encrypt(byte[] data) {
                byte[] out = data.clone();
                for (int i = 0; i < out.length; i++) {
                    out[i] ^= 0x5C;
                }
                return out;
            }

            @Override
            public byte[] decrypt(byte[] data) {
                return encrypt(data);
            }
        };
        List<byte[]> frames = message(8, new byte[] {0x10, 0x20}).encodePackets(64, xor);
        // With encryption on, the flags byte carries 0x08 next to the response bit 0x10.
        assertEquals(0x18, frames.get(0)[3] & 0x18);
        // the plain command code is not on the wire
        assertFalse(frames.get(0)[5] == 2);
        // Only the same cipher lets parse recover command 2 and the payload.
        IcceMessage parsed = IcceMessage.parse(frames, xor);
        assertNotNull(parsed);
        assertEquals(2, parsed.getCommandCode());
        assertArrayEquals(new byte[] {0x10, 0x20}, parsed.getPayload());
    }

    @Test
    public void tlvItemsUseTheLongLengthFormForLargeValues() {
        TLV big = new TLV();
        big.setTag(0x77);
        big.setValue(new byte[200]);
        byte[] encoded = big.getTLVData();
        // A 200-byte value needs the long length form: 81 says that one length byte follows, and
        // C8 is 200.
        assertEquals("7781C8", ByteUtils.byteArrToHex(Arrays.copyOfRange(encoded, 0, 3)));

        TLV small = new TLV();
        small.setTag(0x9F37);
        small.setValue(new byte[] {1, 2});
        // The small item is encoded first, so the parser must read its two-byte tag 9F37 correctly
        // before it can reach the 200-byte item.
        List<TLV> items = TLV.parseTLVListData(ByteUtils.concatAll(small.getTLVData(), encoded));
        assertEquals(2, items.size());
        assertEquals(0x9F37, items.get(0).getTag());
        assertEquals(200, items.get(1).getValue().length);
        // one malformed item empties the whole list
        assertEquals(0, TLV.parseTLVListData(ByteUtils.hexToByteArr("01020A0B05")).size());
    }

    @Test
    public void aValueOfSixHundredBytesAnnouncesTwoLengthBytes() {
        TLV big = new TLV();
        big.setTag(0x77);
        big.setValue(new byte[600]);
        byte[] encoded = big.getTLVData();
        // 600 is 0x0258, more than one byte can hold, so the length is written as 82 followed by
        // 02 58.
        assertEquals("77820258", ByteUtils.byteArrToHex(Arrays.copyOfRange(encoded, 0, 4)));
        List<TLV> items = TLV.parseTLVListData(encoded);
        assertEquals(1, items.size());
        assertEquals(600, items.get(0).getValue().length);
    }

    @Test
    public void commandApdusAreSplitIntoHeaderAndData() {
        // Header 00 A4 04 00, then Lc 03, the data A00001, and Le 00 at the end.
        APDUReq select = APDUReq.parseData(ByteUtils.hexToByteArr("00A4040003A0000100"), 1, 1);
        assertEquals(0x00, select.getCla());
        assertEquals(0xA4, select.getIns());
        assertArrayEquals(ByteUtils.hexToByteArr("A00001"), select.getData());

        // 80 CA 00 00 followed by a single byte is a header plus Le only, so there is no data and
        // getData is null.
        APDUReq noData = APDUReq.parseData(ByteUtils.hexToByteArr("80CA000000"), 1, 1);
        assertEquals(0xCA, noData.getIns());
        assertNull(noData.getData());

        // Lc announces more bytes than there are, or too many follow the data
        assertNull(APDUReq.parseData(ByteUtils.hexToByteArr("00A4040005A000"), 1, 1));
        // Lc 01 takes A0, and the two 00 bytes after it are one more than the single Le byte that
        // may follow.
        assertNull(APDUReq.parseData(ByteUtils.hexToByteArr("00A4040001A00000"), 1, 1));
        // Two bytes cannot hold the four-byte header.
        assertNull(APDUReq.parseData(new byte[] {0, 1}, 1, 1));
    }
}
