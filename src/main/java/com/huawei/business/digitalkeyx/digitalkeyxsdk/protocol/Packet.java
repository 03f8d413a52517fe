package com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol;

import java.io.Serializable;

/**
 * Packet
 */
public class Packet implements Serializable {
    /**
     * Plain data holder for one protocol frame; every field is set and read only through the
     * accessors below, with no checks or conversion.
     */
    private int code;
    private String tag;
    private int counter;
    private byte[] signature;
    private byte[] challenge;
    private byte[] response;
    private int status;
    private boolean encrypted;
    private boolean ack;
    private boolean last;
    private boolean urgent;
    private byte[] payload;
    /**
     * Boxed Boolean, so it is null until setValid is called, which keeps "not yet checked" apart
     * from false.
     */
    private Boolean valid;

    /**
     * getValid
     *
     * @return boolean
     */
    public Boolean getValid() {
        // May return null; unboxing straight into a boolean throws NullPointerException before
        // setValid has run.
        return valid;
    }

    /**
     * getStatus
     *
     * @return int
     */
    public int getStatus() {
        return status;
    }

    /**
     * getCounter
     *
     * @return int
     */
    public int getCounter() {
        return counter;
    }

    /**
     * getPayload
     *
     * @return byte[]
     */
    public byte[] getPayload() {
        // Returns the stored array itself, so changes by the caller show up in this packet.
        return payload;
    }

    /**
     * getCode
     *
     * @return code
     */
    public int getCode() {
        return code;
    }

    /**
     * getEncrypted
     *
     * @return boolean
     */
    public boolean getEncrypted() {
        return encrypted;
    }

    /**
     * getAck
     *
     * @return boolean
     */
    public boolean getAck() {
        return ack;
    }

    /**
     * getSignature
     *
     * @return byte[]
     */
    public byte[] getSignature() {
        // The array is shared, not copied, like the payload, challenge and response.
        return signature;
    }

    /**
     * getTag
     *
     * @return String
     */
    public String getTag() {
        return tag;
    }

    /**
     * getChallenge
     *
     * @return byte[]
     */
    public byte[] getChallenge() {
        return challenge;
    }

    /**
     * getResponse
     *
     * @return byte[]
     */
    public byte[] getResponse() {
        return response;
    }

    /**
     * getUrgent
     *
     * @return boolean
     */
    public boolean getUrgent() {
        return urgent;
    }

    /**
     * getLast
     *
     * @return boolean
     */
    public boolean getLast() {
        return last;
    }

    /**
     * setValid
     *
     * @param valid valid
     */
    public void setValid(Boolean valid) {
        // Passing null puts the packet back into the unchecked state.
        this.valid = valid;
    }

    /**
     * setCounter
     *
     * @param counter counter
     */
    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * setChallenge
     *
     * @param challenge challenge
     */
    public void setChallenge(byte[] challenge) {
        this.challenge = challenge;
    }

    /**
     * setResponse
     *
     * @param response response
     */
    public void setResponse(byte[] response) {
        this.response = response;
    }

    /**
     * setStatus
     *
     * @param status status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * setAck
     *
     * @param ack ack
     */
    public void setAck(boolean ack) {
        this.ack = ack;
    }

    /**
     * setUrgent
     *
     * @param urgent urgent
     */
    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    /**
     * setLast
     *
     * @param last last
     */
    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * setPayload
     *
     * @param payload payload
     */
    public void setPayload(byte[] payload) {
        // Stores the caller's array as is; changing it later also changes this packet.
        this.payload = payload;
    }

    /**
     * setSignature
     *
     * @param signature signature
     */
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    /**
     * setEncrypted
     *
     * @param encrypted encrypted
     */
    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    /**
     * setTag
     *
     * @param tag tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
