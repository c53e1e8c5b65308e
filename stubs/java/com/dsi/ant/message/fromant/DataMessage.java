// Stand-in for com.dsi.ant.message.fromant.DataMessage of the ANT+ plugin library (not served): a
// data message received from an ANT channel.
package com.dsi.ant.message.fromant;

public class DataMessage {

    private final byte[] mPayload;

    public DataMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
