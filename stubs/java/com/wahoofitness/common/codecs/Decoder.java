// Stand-in for com.wahoofitness.common.codecs.Decoder of the vendor device SDK (not served): reads
// little-endian fields one after another from a byte array.
package com.wahoofitness.common.codecs;

import java.util.Arrays;

public class Decoder {

    private byte[] mBytes;
    private int mPos;

    public Decoder(byte[] bytes) {
        reset(bytes);
    }

    public void reset(byte[] bytes) {
        mBytes = bytes;
        mPos = 0;
    }

    public int uint8() {
        if (mPos >= mBytes.length) throw new IndexOutOfBoundsException("Decoder: no bytes left");
        return mBytes[mPos++] & 0xFF;
    }

    public int uint16() {
        return uint8() | (uint8() << 8);
    }

    public int sint16() {
        return (short) uint16();
    }

    public byte[] copyRemaining() {
        byte[] rest = Arrays.copyOfRange(mBytes, mPos, mBytes.length);
        mPos = mBytes.length;
        return rest;
    }
}
