// Stand-in for com.wahoofitness.common.codecs.Encoder of the vendor device SDK (not served): writes
// little-endian fields into a growing byte array.
package com.wahoofitness.common.codecs;

import java.io.ByteArrayOutputStream;

public class Encoder {

    private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();

    public Encoder uint8(int value) {
        mOut.write(value & 0xFF);
        return this;
    }

    public Encoder uint16(int value) {
        return uint8(value).uint8(value >> 8);
    }

    public Encoder sint16(int value) {
        return uint16(value);
    }

    public Encoder bytes(byte[] bytes) {
        if (bytes != null) mOut.write(bytes, 0, bytes.length);
        return this;
    }

    public byte[] toByteArray() {
        return mOut.toByteArray();
    }
}
