/*
 * Defines integer product type codes and maps the connector's ProductType enum onto them. The
 * values are not contiguous and not in declaration order, so code must compare against the named
 * constants rather than rely on ordering or ranges.
 */
package com.wahoofitness.connector.firmware;

import com.wahoofitness.connector.conn.connections.params.ProductType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WahooProductType {

    public static final int    APPLICATION = 0;

    public static final int    KICKR = 1;

    public static final int    STAGES_POWER = 2;

    public static final int    RFLKT = 3;

    public static final int    RPM_CADENCE = 6;

    public static final int    TICKR = 7;

    public static final int    TICKR_X = 8;

    public static final int    RFLKT_PLUS = 9;

    public static final int    TICKR_RUN = 10;

    public static final int    BLUE_SC = 11;

    public static final int    MAGELLAN_ECHO = 14;

    public static final int    MAGELLAN_BOISE = 15;

    public static final int    KICKR_SNAP = 16;
    
    public static final int    COREHF_GYM_CONNECT = 17;

    public static final int    GYM_ID = 18;

    public static final int    SPINR_SC = 19;

    public static final int    GEMSAFE_GEMSETST = 22;
    
    public static final int    GEMSAFE = 23;

    public static final int    RPM_SPEED = 26;
    
    public static final int    GEM_CSAFE_DIAGNOSTIC = 27;
    
    public static final int    ELEMNT = 28;

    public static final int    GEM_ASSAULT_AIR_BIKE = 29;

    public static final int    ELEMNT_MINI = 30;

    public static final int    ELEMNT_BOLT = 31;

    public static final int    KICKR_BIKE = 32;

    public static final int    ELEMNT_RIVAL = 33;
    
    public static final int    KICKR_CLIMB = 34;
    
    public static final int    TICKR_FIT = 35;
    
    public static final int    GEMNFC_GEMSAFE = 36;
    
    public static final int    ELEMNT_ROAM = 37;
    
    public static final int    MINI_GPS = 38;
    
    public static final int    WAHOO_HEADWIND = 39;

    public static final int    KICKR_CORE = 40;

    public static final int    CAPSTONE = 13;


    /**
     * With SOURCE retention this marker annotation is dropped at compile time; it exists only in
     * source, where it labels ints meant to hold these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WahooProductTypeEnum {}

    /**
     * Package-private constructor on a class that has only static members and no instance state.
     */
    WahooProductType() {}

    /**
     * @return a wahoo product type from a Wahoo ProductType (or null).
     */
    public static Integer fromProductType(ProductType productType) {
        // Switching on a null productType throws NullPointerException. The method returns a boxed
        // Integer so that unmapped types can yield null. WAHOO_RPM maps to RPM_CADENCE (6), while
        // WAHOO_RPM_SPEED maps to RPM_SPEED (26).
        switch (productType) {
        case WAHOO_KICKR: return KICKR;
        case STAGES_POWER: return STAGES_POWER;
        case WAHOO_RFLKT: return RFLKT;
        case WAHOO_RPM: return RPM_CADENCE;
        case WAHOO_RPM_SPEED: return RPM_SPEED;
        case WAHOO_TICKR: return TICKR;
        case WAHOO_TICKR_X: return TICKR_X;
        case WAHOO_RFLKT_PLUS: return RFLKT_PLUS;
        case WAHOO_TICKR_RUN: return TICKR_RUN;
        case WAHOO_BLUESC: return BLUE_SC;
        case MAGELLAN_ECHO: return MAGELLAN_ECHO;
        case MAGELLAN_BOISE: return MAGELLAN_BOISE;
        case WAHOO_KICKR_SNAP: return KICKR_SNAP;
        case WAHOO_ELEMNT: return ELEMNT;
        case WAHOO_ELEMNT_BOLT: return ELEMNT_BOLT;
        case WAHOO_ELEMNT_MINI: return ELEMNT_MINI;
        case WAHOO_ELEMNT_RIVAL: return ELEMNT_RIVAL;
            
        case WAHOO_KICKR_CLIMB:return KICKR_CLIMB;
            
        case WAHOO_TICKR_FIT:return TICKR_FIT;
            
        case WAHOO_HEADWIND:return WAHOO_HEADWIND;
            
        case WAHOO_KICKR_CORE:return KICKR_CORE;
            
        // Any ProductType not listed gives null, so callers must check for null before unboxing.
        // Constants such as APPLICATION, KICKR_BIKE, ELEMNT_ROAM, MINI_GPS, CAPSTONE and the GEM
        // and gym codes are never returned here.
        default: return null;
        }
    }

}
