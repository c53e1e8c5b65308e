package com.wahoofitness.connector.packets.bolt.blob;

import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.util.Array;

/**
 * Decodes an IBlob which is made up of multiple IBlobPackets.
 * 
 * Note, won't decode a blob if packets are added out-of-sequence.
 */
public abstract class BlobReceiver {
    
    private final Array<IBlobPacket> blobPackets = new Array<>(); 
    
    /**
     * Next sequence number to accept, kept in 0..255 and carried across blobs rather than reset
     * after each one.
     */
    private int expSeq;
    
    /**
     * -1 until a packet arrives. Out-of-sequence packets also set it, so a resend of the same
     * stray packet is reported as a duplicate.
     */
    private int lastSeq;
    
    /**
     * Starts with the default sequence number (0).
     */
    public BlobReceiver() {
        expSeq = 0;
        lastSeq = -1;
    }
    
    /**
     * Used when the starting sequence has already been initialized.
     */
    public BlobReceiver(int expSeq) {
        // Only the upper bound is checked; a negative value is stored as given.
        if (expSeq > 255) {
            throw new IllegalArgumentException("Invalid expSeq " + expSeq);
        }
        this.expSeq = expSeq;
        lastSeq = -1;
    }
    
    /**
     * @see {@link BlobReceiver#onAdd(IBlobPacket, boolean)}
     * @see {@link BlobReceiver#onBlob(IBlob)}
     * @see {@link BlobReceiver#onBlobDecodeFailed()}
     * @see {@link BlobReceiver#onDuplicate(IBlobPacket)}
     * @see {@link BlobReceiver#onOutOfSequence(IBlobPacket, int)}
     */
    public void addPacket(IBlobPacket blobPacket) {
        final int actSeq = blobPacket.getSequence();
        
        // Checked before the expected sequence, so a repeat of the last packet is never buffered
        // twice.
        if (actSeq == lastSeq) {
            L().w("addPacket duplicate sequence rcvd", actSeq);
            onDuplicate(blobPacket);
            
        } else if (expSeq == actSeq) {
            lastSeq = actSeq;
            
            blobPackets.add(blobPacket);
            
            // Wraps 255 back to 0: 255 + 1 = 256, and 256 & 0xff = 0.
            expSeq++;
            expSeq &= 0xff;
            final boolean sequenceClosed = blobPacket.isLast();
            
            onAdd(blobPacket, sequenceClosed);
            
            if (sequenceClosed) { // Decode the accumulated packets
                IBlob blob = BlobUtils.decodeBlobFromPackets(blobPackets);
                
                // Emptied before the callbacks so the next blob starts with an empty buffer even
                // if decoding failed.
                blobPackets.clear();
                if (blob != null) {
                    L().v("addPacket decodeBlobFromPackets OK");
                    onBlob(blob);
                } else {
                    L().e("addPacket decodeBlobFromPackets FAILED");
                    onBlobDecodeFailed();
                }
            }
            
        } else {
            // expSeq is not advanced and buffered packets are kept, so a later packet carrying
            // expSeq is still accepted.
            lastSeq = actSeq;
            
            L().e("addPacket out-of-sequence expSeq=" + expSeq, "actSeq=" + actSeq);
            onOutOfSequence(blobPacket, expSeq);
        }
    }
    
    public int getLastSeq() {
        return lastSeq;
    }
    
    /**
     * Restarts the receiver with the default sequence number.
     */
    public void reset() {
        blobPackets.clear();
        expSeq = 0;
        lastSeq = -1;
    }
    
    protected abstract Logger L();
    
    @SuppressWarnings("unused")
    protected void onAdd(IBlobPacket blobPacket, boolean sequenceClosed) {}
    
    protected abstract void onBlob(IBlob blob);
    
    protected abstract void onBlobDecodeFailed();
    
    @SuppressWarnings("unused")
    protected void onDuplicate(IBlobPacket blobPacket) {};
    
    protected abstract void onOutOfSequence(IBlobPacket blobPacket, int expSeq);
    
}
