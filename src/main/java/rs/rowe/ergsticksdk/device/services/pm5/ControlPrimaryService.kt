/*
 * Bridges the rowing machine's control GATT service to a queue of CSAFE commands. It subscribes to
 * the response characteristic, hands outgoing commands to PM5CommandManager and rebuilds
 * notification chunks into responses. subscribeToOrReadCharacteristics must run first, because it
 * sets the gatt and service that the later calls use. Incoming values build up in a ResponseBuffer
 * until a whole CSAFE frame is present. The frame is then unwrapped and parsed by the command in
 * flight, and that command is popped so the next queued one is written; write failures reported
 * through onCharacteristicWrite drop the current command instead.
 */
package rs.rowe.ergsticksdk.device.services.pm5

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import java.util.UUID
import rs.rowe.ergsticksdk.device.RowingDataListener
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.csafe.ResponseBuffer
import rs.rowe.ergsticksdk.device.services.device.RowingService
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadQueue
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.SubscribeControlResponseCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.commands.DragFactorCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.ForceCurveCommand

class ControlPrimaryService (
    private val readQueue: ReadQueue,
    callback: RowingDataListener
): RowingService() {
    companion object {
        val C2_WRITE_TO_CHARACTERSTICS = UUID.fromString("ce060021-43e5-11e4-916c-0800200c9a66")
        val C2_READ_FROM_CHARACTERSTICS = UUID.fromString("ce060022-43e5-11e4-916c-0800200c9a66")
        private val C2_CONTROL_PRIMARY_SERVICE = UUID.fromString("ce060020-43e5-11e4-916c-0800200c9a66")
        private val TAG = ControlPrimaryService::class.java.simpleName

        /**
         * A service is recognised by its UUID alone.
         */
        fun isControlPrimaryService(service: BluetoothGattService): Boolean {
            return service.uuid == C2_CONTROL_PRIMARY_SERVICE
        }
    }

    private var gattService: BluetoothGattService? = null
    /**
     * Keeps the subscription from being queued twice; nothing in this class sets it back to false,
     * so a later call after unsubscribing queues nothing.
     */
    private var subscribed = false

    private lateinit var gatt: BluetoothGatt
    private val responseBuffer = ResponseBuffer()
    private val commandManager = PM5CommandManager(callback)

    override fun subscribeToOrReadCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) {
        this.gattService = service
        this.gatt = gatt
        commandManager.setGatt(gatt)
        commandManager.setGattService(service)
        subscribeToCharacteristics()
    }

    override fun unSubscribeToCharacteristicsNotifications(gatt: BluetoothGatt) {
        // Turns off notifications on each descriptor of the response characteristic; if no service
        // was stored yet, gattService is null and no descriptor is written.
        val dataCharacteristic = gattService?.getCharacteristic(C2_READ_FROM_CHARACTERSTICS)
        dataCharacteristic?.descriptors?.forEach { descriptor ->
            descriptor.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }
    }

    fun subscribeToCharacteristics() {
        if (!subscribed) {
            readQueue.addToQueue(SubscribeControlResponseCharacteristics(gatt, gattService!!))
            subscribed = true
        }
    }

    /**
     * Drops any partial response and every queued or in-flight command before queuing this one, so
     * it takes the place of whatever was pending; a null argument throws.
     */
    fun postCSAFECommand(command: CsafeCommand?) {
        responseBuffer.clear()
        commandManager.clear()
        commandManager.push(command!!)
    }

    /**
     * Gives back a parsed response only when the appended bytes complete a frame, and null
     * otherwise, which means more chunks are still expected.
     */
    fun handleCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): CsafeResponse? {
        val frame = characteristic.value
        Log.d(TAG, "handleDataCharacteristics frame is ${Csafe.toString(frame)}")

        responseBuffer.append(frame)
        if (responseBuffer.isCSAFEFrame()) {
            val response = Csafe.destuff(Csafe.extract(responseBuffer.frame))
            // Throws if a complete frame arrives while no command is in flight.
            val command = commandManager.currentCommand!!

            Log.d(TAG, "handleDataCharacteristics Control: ${characteristic.uuid}")
            Log.d(TAG, "handleDataCharacteristics Control: ${Csafe.toString(response)}")

            // The buffer is cleared before pop, because pop may start the next command at once and
            // that reply must begin in an empty buffer.
            responseBuffer.clear()
            commandManager.pop()
            return command.parseData(response)
        }
        return null
    }

    /**
     * Unlike postCSAFECommand, this adds both commands behind the existing queue and clears
     * nothing.
     */
    fun postCSAFECommands(forceCurveCommand: ForceCurveCommand, dragFactorCommand: DragFactorCommand) {
        commandManager.push(forceCurveCommand, dragFactorCommand)
    }

    fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Only failures act here; after a successful write the queue moves on when the response
        // notification arrives.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            commandManager.onWriteError()
        }
    }
}
