/*
 * Sets up workout type 3 from five ordered parts given to CompositeCommand: type, total distance,
 * split distance, configure and screen state. Both lengths are passed unscaled with DISTANCE
 * types. Sending is inherited. Replies are logged and wrapped in a DefaultResponse.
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

class SetSingleDistanceCommand : CompositeCommand
{
    // Both distance and split go through unchanged, e.g. distance 2000 and split 500 are sent as
    // 2000 and 500. This differs from SetSingleTimeCommand, which multiplies its inputs by 100.
    constructor(distance: Int, split: Int) : super(
        SetWorkoutTypeCommand(3),
        SetWorkoutDurationCommand(distance, SetWorkoutDurationCommand.DurationType.DISTANCE),
        SetSplitDurationCommand(split, SetSplitDurationCommand.DurationType.DISTANCE),
        SetConfigureWorkoutCommand(),
        SetScreenStateCommand())

    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        Log.d(TAG, "runCommand: ")
        return super.runCommand(characteristic, gatt)
    }

    // One DefaultResponse covers whatever bytes the caller passes after the sequence.
    override fun parseData(data: ByteArray): CsafeResponse
    {
        Log.d(TAG, "parseData: " + Csafe.toString(data))

        return DefaultResponse(data)
    }

    companion object
    {
        private val TAG = SetSingleDistanceCommand::class.java.simpleName
    }


}
