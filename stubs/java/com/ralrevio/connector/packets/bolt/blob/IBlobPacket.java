// Stand-in for com.ralrevio.connector.packets.bolt.blob.IBlobPacket of the vendor device SDK (not
// served): one numbered piece of a blob.
package com.ralrevio.connector.packets.bolt.blob;

public interface IBlobPacket {

    int getSequence();

    boolean isLast();

    Integer getBlobId();

    byte[] getData();
}
