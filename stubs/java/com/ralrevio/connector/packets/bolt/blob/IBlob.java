// Stand-in for com.ralrevio.connector.packets.bolt.blob.IBlob of the vendor device SDK (not
// served): a blob put together from its packets.
package com.ralrevio.connector.packets.bolt.blob;

public interface IBlob {

    Integer getBlobId();

    byte[] getData();
}
