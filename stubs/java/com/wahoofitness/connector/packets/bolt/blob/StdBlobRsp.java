// Stand-in for com.wahoofitness.connector.packets.bolt.blob.StdBlobRsp of the vendor device SDK (not
// served): a decoded standard blob response.
package com.wahoofitness.connector.packets.bolt.blob;

public class StdBlobRsp {

    private final int mOpCode;
    private final int mRequestId;
    private final StdBlobResultCode mResultCode;
    private final byte[] mCustomBytes;

    public StdBlobRsp(int opCode, int requestId, StdBlobResultCode resultCode, byte[] customBytes) {
        mOpCode = opCode;
        mRequestId = requestId;
        mResultCode = resultCode;
        mCustomBytes = customBytes;
    }

    @Override
    public String toString() {
        return "StdBlobRsp [op " + mOpCode + " id " + mRequestId + " " + mResultCode + " " + mCustomBytes.length + " bytes]";
    }
}
