/*
 * Runs a queue of CSAFE commands one at a time behind a single CsafeCommand, and the queue always
 * begins with GoReadyCommand. Each runCommand call takes the head of the queue, remembers it as
 * the current part and lets it do the write. parseData then hands the reply to that same part, and
 * hasMore tells the caller whether another runCommand is needed. Subclasses can append parts with
 * addCommand.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.GoReadyCommand

open class CompositeCommand(vararg commands: CsafeCommand) : CsafeCommand() {
    private val commands = mutableListOf<CsafeCommand>()
    private var currentCommnad: CsafeCommand? = null
    init {
        // Every composite sequence starts by putting the monitor in the ready state
        this.commands.add(GoReadyCommand())
        // The vararg parts are queued after GoReadyCommand in the order given; inside init,
        // this.commands is the queue and the bare commands is the vararg.
        this.commands.addAll(commands)
    }

    override fun runCommand(c: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        // Precondition: the queue must not be empty, or commands[0] throws
        // IndexOutOfBoundsException, so callers check hasMore first.
        currentCommnad = commands[0]
        commands.removeAt(0)
        return currentCommnad!!.runCommand(c, gatt)
    }

    fun hasMore() = commands.size > 0

    protected fun addCommand(command: CsafeCommand) {
        commands.add(command)
    }

    /**
     * Must follow a runCommand call; before the first one currentCommnad is null and the !!
     * throws.
     */
    override fun parseData(data: ByteArray): CsafeResponse {
        return currentCommnad!!.parseData(data)
    }

}
