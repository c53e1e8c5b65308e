// Stand-in for com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc of the ANT+ plugin library (not
// served): an ANT+ device connection that also reports the ANT+ common pages.
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

public abstract class AntPlusCommonPcc extends AntPluginPcc {

    /**
     * The ANT+ common data pages, by page number.
     */
    public enum CommonDataPage {
        /**
         * Only these three pages are listed, so any other common page number gives UNRECOGNIZED
         * here, although the library enum names more pages.
         */
        MANUFACTURER_IDENTIFICATION(80), PRODUCT_INFORMATION(81), BATTERY_STATUS(82), UNRECOGNIZED(-1);

        private final int intValue;

        CommonDataPage(int intValue) {
            this.intValue = intValue;
        }

        public static CommonDataPage getValueFromInt(int intValue) {
            for (CommonDataPage page : values()) if (page.intValue == intValue) return page;
            return UNRECOGNIZED;
        }
    }

    public interface IRssiReceiver {
        void onRssiData(long estTimestamp, EnumSet<EventFlag> eventFlags, int rssi);
    }

    public interface IBatteryStatusReceiver {
        void onNewBatteryStatus(long estTimestamp, EnumSet<EventFlag> eventFlags, long cumulativeOperatingTime,
                                BigDecimal batteryVoltage, BatteryStatus batteryStatus,
                                int cumulativeOperatingTimeResolution, int numberOfBatteries, int batteryIdentifier);
    }

    public interface IManufacturerIdentificationReceiver {
        void onNewManufacturerIdentification(long estTimestamp, EnumSet<EventFlag> eventFlags, int hardwareRevision,
                                             int manufacturerID, int modelNumber);
    }

    public interface IProductInformationReceiver {
        void onNewProductInformation(long estTimestamp, EnumSet<EventFlag> eventFlags, int mainSoftwareRevision,
                                     int supplementalSoftwareRevision, long serialNumber);
    }

    /**
     * Abstract here, so a subclass must supply each subscription that the library class carries
     * out itself.
     */
    public abstract void subscribeBatteryStatusEvent(IBatteryStatusReceiver receiver);

    public abstract void subscribeManufacturerIdentificationEvent(IManufacturerIdentificationReceiver receiver);

    public abstract void subscribeProductInformationEvent(IProductInformationReceiver receiver);

    public abstract boolean subscribeRssiEvent(IRssiReceiver receiver);
}
