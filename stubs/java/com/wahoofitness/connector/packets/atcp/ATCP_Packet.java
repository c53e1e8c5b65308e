// Stand-in for com.wahoofitness.connector.packets.atcp.ATCP_Packet of the vendor device SDK (not
// served): base of the advanced trainer control point packets.
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.connector.packets.Packet;

public abstract class ATCP_Packet extends Packet {

    protected ATCP_Packet(Packet.Type type) {
        super(type);
    }
}
