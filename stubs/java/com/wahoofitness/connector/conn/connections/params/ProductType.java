// Stand-in for com.wahoofitness.connector.conn.connections.params.ProductType of the vendor device SDK
// (not served).
package com.wahoofitness.connector.conn.connections.params;

public enum ProductType {
    WAHOO_KICKR, WAHOO_KICKR_SNAP, WAHOO_KICKR_CLIMB, WAHOO_KICKR_CORE, WAHOO_HEADWIND,
    STAGES_POWER, WAHOO_RFLKT, WAHOO_RFLKT_PLUS, WAHOO_RPM, WAHOO_RPM_SPEED, WAHOO_BLUESC,
    WAHOO_TICKR, WAHOO_TICKR_X, WAHOO_TICKR_RUN, WAHOO_TICKR_FIT,
    MAGELLAN_ECHO, MAGELLAN_BOISE,
    WAHOO_ELEMNT, WAHOO_ELEMNT_BOLT, WAHOO_ELEMNT_MINI, WAHOO_ELEMNT_RIVAL
}
