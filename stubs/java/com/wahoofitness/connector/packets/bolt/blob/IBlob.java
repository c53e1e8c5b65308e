// Stand-in for com.wahoofitness.connector.packets.bolt.blob.IBlob of the vendor device SDK (not
// served): a blob put together from its packets.
package com.wahoofitness.connector.packets.bolt.blob;

public interface IBlob {

    Integer getBlobId();

    byte[] getData();
}
