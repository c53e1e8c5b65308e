// Stand-in for com.wahoofitness.connector.packets.atcp.ATCPR_Packet of the vendor device SDK (not
// served): a response to an advanced trainer control point request, with its result code.
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.connector.packets.Packet;

public abstract class ATCPR_Packet extends ATCP_Packet {

    public static final int RESULT_SUCCESS = 0x01;

    private final int mResponseCode;

    protected ATCPR_Packet(Packet.Type type, int responseCode) {
        super(type);
        mResponseCode = responseCode;
    }

    public boolean success() {
        return mResponseCode == RESULT_SUCCESS;
    }
}
