package rs.rowe.utility.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Byte helpers for the PM5 Bluetooth protocol, whose multi-byte fields are unsigned and
 * little-endian (low byte first), and rounding helpers for the recorded values.
 */
public class MathUtils {

    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Unsigned 16-bit value from buffer[offset] (low) and buffer[offset + 1] (high), times
     * multiplier. For example, bytes 0x10 0x27 with 0.01 give 100.0.
     */
    public static float floatFromLoHi(byte[] buffer, int offset, float multiplier) {
        int value = unsignedByteToInt(buffer[offset])
                | unsignedByteToInt(buffer[offset + 1]) << 8;
        return value * multiplier;
    }

    /**
     * Unsigned 24-bit value from buffer[offset] (low), buffer[offset + 1] (middle) and
     * buffer[offset + 2] (high), times multiplier.
     */
    public static float floatFromLoMidHi(byte[] buffer, int offset, float multiplier) {
        int value = unsignedByteToInt(buffer[offset])
                | unsignedByteToInt(buffer[offset + 1]) << 8
                | unsignedByteToInt(buffer[offset + 2]) << 16;
        return value * multiplier;
    }

    /**
     * Four bytes, low byte first: 1000 gives {0xE8, 0x03, 0x00, 0x00}.
     */
    public static byte[] intToByteArrayLoHi(int value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8),
                (byte) (value >> 16),
                (byte) (value >> 24)};
    }

    /**
     * The low 16 bits as two bytes, low byte first: 300 gives {0x2C, 0x01}.
     */
    public static byte[] intToShortByteArrayLoHi(int value) {
        return new byte[]{
                (byte) value,
                (byte) (value >> 8)};
    }

    /**
     * The PM5 reports hundredths but shows tenths rounded up, so totals built from its samples
     * match its display: 83.41 gives 83.5, 83.40 stays 83.4.
     */
    public static float magicPM5RoundingUp(float value) {
        long hundredths = Math.round((double) value * 100);
        long tenths = (long) Math.ceil(hundredths / 10.0);
        return tenths / 10f;
    }

    /**
     * Rounds half up to the given number of decimal places: round(2.345f, 2) gives 2.35. NaN and
     * infinities are returned as they are.
     */
    public static float round(float value, int places) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }
}
