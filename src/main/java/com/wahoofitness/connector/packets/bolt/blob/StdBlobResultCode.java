/*
 * Maps each blob response outcome to its one-byte wire code. fromCode scans VALUES and returns
 * null for an unknown code, which decodeStdBlobRsp treats as an invalid message.
 */
package com.wahoofitness.connector.packets.bolt.blob;

public enum StdBlobResultCode {
    DECODING_ERROR(3),
    SUCCESS(0),
    OUT_OF_SEQUENCE(2),
    PACKET_RCVD(1);
    
    public static final StdBlobResultCode[] VALUES = values();
    
    private final int code;
    
    StdBlobResultCode(int code) {
        this.code = code;
    }
    
    public boolean failed() {
        return (this == DECODING_ERROR)  || (this == OUT_OF_SEQUENCE);
    }
    
    public boolean success() {
        return this == SUCCESS;
    }
    
    /**
     * Only PACKET_RCVD is not complete, since it acknowledges one intermediate packet.
     */
    public boolean complete() {
        return (this != PACKET_RCVD);
    }
    
    public int getCode() {
        return code;
    }
    
    public static StdBlobResultCode fromCode(int codeValue) {
        for (StdBlobResultCode code : VALUES) {
            if (code.code == codeValue) {
                return code;
            }
        }
        return null;
    }
    
}
