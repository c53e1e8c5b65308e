/*
 * Sets up workout type 5 from five ordered parts given to CompositeCommand: type, total time,
 * split time, configure and screen state. Both times arrive in seconds and are multiplied by 100
 * before being handed on. Replies are logged and wrapped in a DefaultResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.CompositeCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetConfigureWorkoutCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetScreenStateCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetSplitDurationCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetWorkoutDurationCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetWorkoutTypeCommand
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetSingleTimeCommand : CompositeCommand
{
    // For example, time 1200 and splitInSeconds 300 become 120000 and 30000 with TIME duration
    // types. Int multiplication overflows for inputs above 21474836 seconds, and zero stays zero.
    constructor(time: Int, splitInSeconds: Int) : super(
        SetWorkoutTypeCommand(5),
        SetWorkoutDurationCommand(time * 100, SetWorkoutDurationCommand.DurationType.TIME),
        SetSplitDurationCommand(splitInSeconds * 100, SetSplitDurationCommand.DurationType.TIME),
        SetConfigureWorkoutCommand(),
        SetScreenStateCommand())

    // Only adds a log line before the inherited sending.
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        Log.d(TAG, "runCommand: ")
        return super.runCommand(characteristic, gatt)
    }

    override fun parseData(data: ByteArray): CsafeResponse
    {
        Log.d(TAG, "parseData: " + Csafe.toString(data))

        return DefaultResponse(data)
    }

    companion object
    {
        private val TAG = SetSingleTimeCommand::class.java.simpleName
    }


}
