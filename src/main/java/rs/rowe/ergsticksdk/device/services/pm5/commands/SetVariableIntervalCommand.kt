/*
 * Turns a list of Interval values into one long CompositeCommand sequence, using addCommand rather
 * than constructor arguments. Each interval contributes its own block of parts. A single
 * screen-state part closes the whole sequence, so the screen is set once after every interval is
 * configured. Replies are logged and wrapped in a DefaultResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.CompositeCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetConfigureWorkoutCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetIntervalCountCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetIntervalTypeCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetRestDurationCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetScreenStateCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetWorkoutDurationCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetWorkoutTypeCommand
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetVariableIntervalCommand : CompositeCommand
{
    companion object
    {
        private val TAG = SetVariableIntervalCommand::class.java.simpleName
    }


    // duration means seconds when type is TIME and is used as is when type is DISTANCE.
    // restSeconds is always sent unscaled. intervalNumber is sent as the interval count and
    // decides whether the workout type is added.
    class Interval(val type: IntervalType, val duration: Int, val restSeconds: Int, val intervalNumber: Int)
    {
        enum class IntervalType
        {
            DISTANCE,
            TIME
        }

    }

    // Each interval adds, in order: interval count, workout type 8 when intervalNumber is 0,
    // interval type, duration, rest and configure. For example, (TIME, 60, 30, 0) then (DISTANCE,
    // 500, 60, 1) adds 13 parts: 6+1 for the first and 5 for the second, then the screen state.
    // With no intervals only the screen state is added. Parts follow argument order, not
    // intervalNumber.
    constructor(vararg intervals: Interval)
    {
        for (interval in intervals)
        {
            // TIME durations are scaled by 100, so 60 seconds becomes 6000. DISTANCE passes
            // through unchanged.
            val duration: Int = if (interval.type == Interval.IntervalType.TIME)
            {
                interval.duration * 100
            }
            else
            {
                interval.duration
            }

            val intervalNumber = interval.intervalNumber

            // The interval count part comes before the other parts of its block, so the values
            // that follow are sent after it.
            addCommand(SetIntervalCountCommand(intervalNumber))

            // the workout type is only set along with the first interval
            if (intervalNumber == 0)
            {
                addCommand(SetWorkoutTypeCommand(8))
            }

            // DISTANCE maps to interval type 1 and TIME to 0.
            if (interval.type == Interval.IntervalType.DISTANCE)
            {
                addCommand(SetIntervalTypeCommand(1))
            }
            else
            {
                addCommand(SetIntervalTypeCommand(0))
            }

            // The duration type mirrors the interval type chosen just above, so the two parts
            // always agree.
            addCommand(SetWorkoutDurationCommand(duration,
                if (interval.type == Interval.IntervalType.DISTANCE)
                {
                    SetWorkoutDurationCommand.DurationType.DISTANCE
                }
                else
                {
                    SetWorkoutDurationCommand.DurationType.TIME
                }))

            // The configure part closes each interval's block, after its rest has been set.
            addCommand(SetRestDurationCommand(interval.restSeconds))
            addCommand(SetConfigureWorkoutCommand())
        }

        // Added once, after the loop, whatever the number of intervals.
        addCommand(SetScreenStateCommand())
    }

    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        return super.runCommand(characteristic, gatt)
    }

    override fun parseData(data: ByteArray): CsafeResponse
    {
        Log.d(TAG, "parseData: " + Csafe.toString(data))
        return DefaultResponse(data)
    }


}
