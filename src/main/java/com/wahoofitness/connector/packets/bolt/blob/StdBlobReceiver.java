package com.wahoofitness.connector.packets.bolt.blob;

import android.util.SparseArray;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.codecs.Encoder;
import com.wahoofitness.common.log.Logger;

/**
 * Receives and manages multiple BlobReceivers to decode IBlob objects which are made up of multiple IBlobPackets.
 * 
 * Note, won't decode a blob if it's packets are added out-of-sequence.
 * 
 * Automatically sends {@link StdBlobRsp} messages if requested.
 */
public abstract class StdBlobReceiver {
    private static final Logger log = new Logger("StdBlobReceiver");
    
    /**
     * Guards only the receivers map; packet handling inside a receiver runs outside it.
     */
    private final MustLock lock = new MustLock();
    
    private final int mOpCode;
    private final int mOpCodeLast;
    /**
     * Null disables every automatic response, including the per-packet PACKET_RCVD
     * acknowledgements.
     */
    private final Integer mRspOpCode;
    
    /**
     * @param rspOpCode if not null then {@link StdBlobRsp} is automatically sent
     */
    protected StdBlobReceiver(int opCode, int opCodeLast, Integer rspOpCode) {
        mOpCode = opCode;
        mOpCodeLast = opCodeLast;
        mRspOpCode = rspOpCode;
    }
    
    /**
     * Called when the blob decoding has completed. Sends the response if requested and drops the receiver for the
     * request.
     */
    protected void onComplete(int requestId, int lastSeq, StdBlobResult result) {
        // The response goes out before the receiver is dropped and outside the lock.
        checkSendRsp(requestId, lastSeq, result);
        synchronized (lock) {
            lock.receivers.remove(requestId);
        }
    }
    
    private void checkSendRsp(int requestId, int lastSeq, StdBlobResult result) {
        if (mRspOpCode != null) {
            final byte[] rspPayload = encodeStdBlobRsp(mRspOpCode, requestId, lastSeq, result.getStdBlobResultCode(),
                    result.getCustomBytes());
            sendRsp(rspPayload);
        }
    }
    
    /**
     * To be overridden with code to send the built up blob response
     */
    protected void sendRsp(byte[] rspPayload) {}
    
    /**
     * @see {@link StdBlobReceiver#addPacket(IBlobPacket)}
     */
    public boolean addPacket(int opCode, Decoder packetPayload) {
        // The last-packet flag comes from the opcode alone, not from the payload.
        IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(packetPayload, true, opCode == mOpCodeLast);
        if (blobPacket == null) {
            L().e("addPacket decodePacketFromRaw FAILED");
            return false;
        }
        return addPacket(blobPacket);
    }
    
    /**
     * @param blobPacket has blobId!
     * @see {@link BlobReceiver#addPacket(IBlobPacket)}
     * @see {@link #onBlob(int, int, IBlob)}
     * @see {@link #onComplete(int, int, StdBlobResult)}
     */
    public boolean addPacket(IBlobPacket blobPacket) {
        // Each blob id gets its own receiver and sequence state; a new id starts expecting
        // sequence 0.
        final Integer requestId = blobPacket.getBlobId();
        if (requestId == null) {
            L().e("addPacket id null");
            return false;
        }
        
        MyBlobReceiver receiver;
        synchronized (lock) {
            receiver = lock.receivers.get(requestId);
            if (receiver == null) {
                receiver = new MyBlobReceiver(requestId);
                lock.receivers.put(requestId, receiver);
            }
        }
        
        // Runs outside the lock, so concurrent packets for the same id are not serialized here.
        receiver.addPacket(blobPacket);
        
        return true;
    }
    
    protected abstract Logger L();
    
    /**
     * Called when the blob is complete.
     * 
     * @return null IF waiting for more packets
     */
    protected abstract StdBlobResult onBlob(int requestId, int lastSeq, IBlob blob);
    
    private class MyBlobReceiver extends BlobReceiver {
        
        final int requestId;
        
        MyBlobReceiver(int requestId) {
            this.requestId = requestId;
        }
        
        @Override
        protected Logger L() {
            return StdBlobReceiver.this.L();
        }
        
        @Override
        protected void onAdd(IBlobPacket blobPacket, boolean sequenceClosed) {
            // Each packet except the last is acknowledged; the last packet's response comes from
            // onComplete with the final result.
            if (!sequenceClosed) {
                checkSendRsp(requestId, getLastSeq(), StdBlobResult.PACKET_RCVD);
            }
        }
        
        @Override
        protected void onBlob(IBlob blob) {
            final int lastSeq = getLastSeq();
            
            try {
                final Integer blobId = blob.getBlobId();
                
                // The decoded blob must carry the id its packets were filed under.
                if ((blobId == null) || (blobId != requestId)) {
                    log.e("onBlob unexpected blob id", blobId, requestId);
                    StdBlobReceiver.this.onComplete(requestId, lastSeq, StdBlobResult.DECODING_ERROR);
                    return;
                }
                
                StdBlobResult result = StdBlobReceiver.this.onBlob(blobId, lastSeq, blob);
                
                // A null result keeps the receiver registered; the subclass must call onComplete
                // later to send the result and release it.
                if (result != null) {
                    StdBlobReceiver.this.onComplete(blobId, lastSeq, result);
                }
                
            } catch (Exception ex) {
                L().e("onBlob Exception", ex);
                ex.printStackTrace();
                
                StdBlobReceiver.this.onComplete(requestId, lastSeq, StdBlobResult.DECODING_ERROR);
            }
        }
        
        @Override
        protected final void onBlobDecodeFailed() {
            StdBlobReceiver.this.onComplete(requestId, getLastSeq(), StdBlobResult.DECODING_ERROR);
        }
        
        @Override
        protected final void onOutOfSequence(IBlobPacket blobPacket, int expSeq) {
            // Drops the receiver, so further packets with this id start a fresh receiver expecting
            // sequence 0.
            StdBlobReceiver.this.onComplete(requestId, getLastSeq(), StdBlobResult.OUT_OF_SEQUENCE);
        }
    }
    
    private static class MustLock {
        final SparseArray<MyBlobReceiver> receivers = new SparseArray<>();
    }
    
    /**
     * @return null if not a valid message
     */
    public static StdBlobRsp decodeStdBlobRsp(Decoder payload) {
        // Layout: opcode, request id, sequence and result code as single bytes, then all remaining
        // bytes as custom data. A short payload throws and yields null.
        try {
            int opCode = payload.uint8();
            int requestId = payload.uint8();
            payload.uint8(); // sequence
            int stdBlobResultCodeCode = payload.uint8();
            
            StdBlobResultCode stdBlobResultCode = StdBlobResultCode.fromCode(stdBlobResultCodeCode);
            if (stdBlobResultCode == null) {
                log.e("decodeStdBlobRsp invalid stdBlobResultCodeCode", stdBlobResultCodeCode);
                return null;
            }
            
            byte[] customBytes = payload.copyRemaining();
            
            return new StdBlobRsp(opCode, requestId, stdBlobResultCode, customBytes);
            
        } catch (Exception ex) {
            log.e("decodeStdBlobRsp Exception", ex.getMessage());
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Layout: opcode, request id, sequence, result code as single bytes, then the custom bytes.
     */
    private static byte[] encodeStdBlobRsp(int opCode, int requestId, int sequence,
            StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
        Encoder encoder = new Encoder();
        
        encoder.uint8(opCode);
        encoder.uint8(requestId);
        encoder.uint8(sequence);
        encoder.uint8(stdBlobResultCode.getCode());
        encoder.bytes(customBytes);
        
        return encoder.toByteArray();
    }
    
}
