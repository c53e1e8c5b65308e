// Stand-in for com.ralrevio.connector.packets.atcp.ATCP_Packet of the vendor device SDK (not
// served): base of the advanced trainer control point packets.
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.connector.packets.Packet;

public abstract class ATCP_Packet extends Packet {

    protected ATCP_Packet(Packet.Type type) {
        super(type);
    }
}
