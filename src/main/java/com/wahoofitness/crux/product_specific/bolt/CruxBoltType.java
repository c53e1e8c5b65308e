/*
 * Names the four device models and maps each one to its Bluetooth base name and its upgrade server
 * directory, and maps a connector ProductType back to a model.
 */
package com.wahoofitness.crux.product_specific.bolt;

import com.wahoofitness.common.log.Logger;
import com.wahoofitness.connector.conn.connections.params.ProductType;

public enum CruxBoltType {
	
	ELEMNT, 
	MINI,
	BOLT,
	RIVAL,
	;
	
	public String getBtleBaseName() {
		switch(this) {
		case ELEMNT: 	return "ELEMNT";
		case MINI: 		return "ELEMNT MINI";
		case BOLT: 		return "ELEMNT BOLT";
		case RIVAL:		return "ELEMNT RIVAL";
		}
		
		// The code after the switch runs only for a constant with no case; it asserts and falls
		// back so the method still returns a value.
		Logger.assert_(this);
		return ELEMNT.getBtleBaseName();
	}
	
	public String getUpgradeServerDirectory() {
		switch(this) {
		case ELEMNT: 	return "boltapp";
		// MINI has no directory, so callers get null and must handle it.
		case MINI: 		return null;
		case BOLT: 		return "boltapp";
		case RIVAL:		return "rnnr";
		}
		
		Logger.assert_(this);
		return null;
	}
	
	public boolean isBolt() {
		return this == BOLT;
	}
	
	public boolean isElemnt() {
		return this == ELEMNT;
	}
	
	public boolean isMini() {
		return this == MINI;
	}
	
	public boolean isRnnr() {
		return this == RIVAL;
	}
	
	public static CruxBoltType fromProductType(ProductType productType) {
		switch(productType) {
		case WAHOO_ELEMNT:			return ELEMNT; 	
		case WAHOO_ELEMNT_MINI: 	return MINI; 	
		case WAHOO_ELEMNT_BOLT: 	return BOLT; 		
		case WAHOO_ELEMNT_RIVAL:	return RIVAL; 		
		}
		
		// Product types without a case give null; a null argument throws when switched on.
		return null;
	}

}
