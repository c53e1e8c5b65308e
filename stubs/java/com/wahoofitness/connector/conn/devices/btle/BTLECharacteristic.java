// Stand-in for com.wahoofitness.connector.conn.devices.btle.BTLECharacteristic of the vendor device
// SDK (not served).
package com.wahoofitness.connector.conn.devices.btle;

public class BTLECharacteristic {

    public enum Type {
        WAHOO_ADVANCED_TRAINER_CONTROL_POINT
    }
}
