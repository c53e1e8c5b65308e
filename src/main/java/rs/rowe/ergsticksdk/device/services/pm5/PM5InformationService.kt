/*
 * Reads device information once a GATT service with the information UUID is found.
 * subscribeToOrReadCharacteristics stores the gatt and service and queues three read requests on
 * the shared ReadQueue, which carries them out. This service sets up no notifications, so the
 * unsubscribe step has nothing to turn off.
 */
package rs.rowe.ergsticksdk.device.services.pm5

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.util.Log
import java.util.UUID
import rs.rowe.ergsticksdk.device.services.device.RowingService
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadErgMachineCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadFWCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadHWCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadQueue

class PM5InformationService(private val readQueue: ReadQueue): RowingService() {
    companion object {
        private val INFORMATION_SERVICE = UUID.fromString("ce060010-43e5-11e4-916c-0800200c9a66");
        private val TAG = PM5InformationService::class.java.simpleName

        fun isInformationService(service: BluetoothGattService): Boolean {
            return service.uuid == INFORMATION_SERVICE;
        }
    }
    private lateinit var gatt: BluetoothGatt
    private lateinit var service: BluetoothGattService

    override fun subscribeToOrReadCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) {
        this.gatt = gatt
        this.service = service
        readInformation()
        Log.d(TAG, "subscribeToOrReadCharacteristics: subscribe ");
    }

    /**
     * Depends on the late-initialised gatt and service set in subscribeToOrReadCharacteristics, so
     * calling it earlier throws; each call queues all three reads again.
     */
    fun readInformation() {
        readQueue.addToQueue(ReadFWCharacteristics(gatt, service))
        readQueue.addToQueue(ReadHWCharacteristics(gatt, service))
        readQueue.addToQueue(ReadErgMachineCharacteristics(gatt, service))
    }

    override fun unSubscribeToCharacteristicsNotifications(gatt: BluetoothGatt) {
        // No characteristics to unsubscribe
    }
}
