// Stand-in for com.wahoofitness.connector.packets.bolt.blob.IBlobPacket of the vendor device SDK (not
// served): one numbered piece of a blob.
package com.wahoofitness.connector.packets.bolt.blob;

public interface IBlobPacket {

    int getSequence();

    boolean isLast();

    Integer getBlobId();

    byte[] getData();
}
