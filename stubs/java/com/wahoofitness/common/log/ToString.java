// Stand-in for com.wahoofitness.common.log.ToString of the vendor device SDK (not served).
package com.wahoofitness.common.log;

public class ToString {

    /**
     * Byte arrays print as hex bytes, anything else through String.valueOf.
     */
    public static String obj(Object value) {
        if (value instanceof byte[]) {
            StringBuilder sb = new StringBuilder("[");
            for (byte b : (byte[]) value) {
                if (sb.length() > 1) sb.append(' ');
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.append(']').toString();
        }
        return String.valueOf(value);
    }
}
