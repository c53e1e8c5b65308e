// Stand-in for com.wahoofitness.connector.packets.bolt.blob.BlobUtils of the vendor device SDK (not
// served). A raw blob packet here is a sequence byte, the blob id byte (when the packet carries
// one) and the data.
package com.wahoofitness.connector.packets.bolt.blob;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.util.Array;

import java.io.ByteArrayOutputStream;

public class BlobUtils {

    public static IBlobPacket decodePacketFromRaw(Decoder payload, boolean hasBlobId, boolean isLast) {
        try {
            final int sequence = payload.uint8();
            final Integer blobId = hasBlobId ? payload.uint8() : null;
            final byte[] data = payload.copyRemaining();
            return new IBlobPacket() {
                public int getSequence() { return sequence; }
                public boolean isLast() { return isLast; }
                public Integer getBlobId() { return blobId; }
                public byte[] getData() { return data; }
            };
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Joins the packets' data in order; the blob takes the first packet's id. Null for no packets.
     */
    public static IBlob decodeBlobFromPackets(Array<IBlobPacket> packets) {
        if (packets.isEmpty()) return null;
        final Integer blobId = packets.get(0).getBlobId();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (IBlobPacket packet : packets) out.write(packet.getData(), 0, packet.getData().length);
        final byte[] data = out.toByteArray();
        return new IBlob() {
            public Integer getBlobId() { return blobId; }
            public byte[] getData() { return data; }
        };
    }
}
