/*
 * Puts the device into workout type 1 by handing CompositeCommand two parts: the workout type,
 * then a screen-state step. It takes no parameters, so every instance sends the same sequence.
 * Replies are logged and wrapped in a DefaultResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.CompositeCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetScreenStateCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetWorkoutTypeCommand
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetJustRowCommand : CompositeCommand
{
    // Unlike the timed and distance workouts, no duration or configure part is included. Only the
    // type and the screen state are set.
    constructor() : super(
        SetWorkoutTypeCommand(1),
        SetScreenStateCommand())

    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        Log.d(TAG, "runCommand: ")
        return super.runCommand(characteristic, gatt)
    }

    // The reply to the whole sequence is parsed as one DefaultResponse; no part-specific response
    // type is used.
    override fun parseData(data: ByteArray): CsafeResponse
    {
        Log.d(TAG, "parseData: " + Csafe.toString(data))

        return DefaultResponse(data)
    }

    companion object
    {
        private val TAG = SetJustRowCommand::class.java.simpleName
    }


}
