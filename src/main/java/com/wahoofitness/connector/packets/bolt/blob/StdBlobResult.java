/*
 * Pairs a result code with custom bytes, which StdBlobReceiver writes into a response right after
 * the code byte. success and failed simply ask the code.
 */
package com.wahoofitness.connector.packets.bolt.blob;

import java.util.Arrays;

/**
 * Holds a Standard Bolt BlobRsp result code and optional data.
 */
public class StdBlobResult {
    
    /**
     * StdBlobReceiver sends PACKET_RCVD after each packet that is not last; it sends the other
     * three when it ends a request.
     */
    public static final StdBlobResult SUCCESS          = new StdBlobResult(StdBlobResultCode.SUCCESS);
    public static final StdBlobResult DECODING_ERROR   = new StdBlobResult(StdBlobResultCode.DECODING_ERROR);
    public static final StdBlobResult OUT_OF_SEQUENCE  = new StdBlobResult(StdBlobResultCode.OUT_OF_SEQUENCE);
    public static final StdBlobResult PACKET_RCVD      = new StdBlobResult(StdBlobResultCode.PACKET_RCVD);
    
    private final StdBlobResultCode stdBlobResultCode;
    private final byte[] customBytes;
    
    public StdBlobResult(StdBlobResultCode stdBlobResultCode) {
        this.stdBlobResultCode = stdBlobResultCode;
        // With an empty array, the encoded response ends right after the code byte.
        this.customBytes = new byte[0];
    }
    
    public StdBlobResult(StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
        this.stdBlobResultCode = stdBlobResultCode;
        // The array is stored as given, so later writes to the caller's array show up in this
        // result.
        this.customBytes = customBytes;
    }
    
    public byte[] getCustomBytes() {
        return customBytes;
    }
    
    public StdBlobResultCode getStdBlobResultCode() {
        return stdBlobResultCode;
    }
    
    /**
     * failed and success are not opposites: for PACKET_RCVD both return false.
     */
    public boolean failed() {
        return stdBlobResultCode.failed();
    }
    
    public boolean success() {
        return stdBlobResultCode.success();
    }
    
    @Override
    public String toString() {
        return "StdBlobResult [stdBlobResultCode=" + stdBlobResultCode + ", customBytes=" + Arrays.toString(customBytes) + "]";
    }
    
    
}
