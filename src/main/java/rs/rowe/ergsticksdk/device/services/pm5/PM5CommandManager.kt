/*
 * Keeps a first-in, first-out list of CSAFE commands and writes them one at a time to the control
 * write characteristic. The head of the list is also currentCommand while it is in flight. setGatt
 * and setGattService must be called before any push, since the writes use those late-initialised
 * fields. A command leaves the queue when pop sees its response or when onWriteError reports a
 * failed write; either way the callback is told and the next command starts.
 */
package rs.rowe.ergsticksdk.device.services.pm5

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import android.util.Log
import rs.rowe.ergsticksdk.device.RowingDataListener
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.CompositeCommand

class PM5CommandManager(private val callback: RowingDataListener) {

    companion object {
        private val TAG = PM5CommandManager::class.java.simpleName
    }

    /**
     * While a command runs it sits at index 0, so removeAt(0) removes the one just finished.
     */
    private var commands = mutableListOf<CsafeCommand>()
    var currentCommand: CsafeCommand? = null
        private set

    private lateinit var gatt: BluetoothGatt
    private lateinit var gattService: BluetoothGattService

    fun push(command: CsafeCommand) {
        commands.add(command)
        runCurrent()
    }

    fun push(vararg commands: CsafeCommand) {
        commands.forEach { this.commands.add(it) }
        runCurrent()
    }

    fun pop() {
        Log.d(TAG, "pop: ")
        // A composite command that has more parts is written again and stays current; the callback
        // fires only after its last part.
        if (currentCommand is CompositeCommand) {
            val compositeCommand = currentCommand as CompositeCommand
            if (compositeCommand.hasMore()) {
                val c2 = gattService.getCharacteristic(ControlPrimaryService.C2_WRITE_TO_CHARACTERSTICS)
                Handler(Looper.getMainLooper()).post {
                    currentCommand?.let {
                        if (!it.runCommand(c2, gatt)) {
                            onWriteError()
                        }
                    }
                }
                return
            }
        }

        // Notify callback command is finished
        currentCommand?.let {
            callback.onCommandFinished(it)
        }
        commands.removeAt(0)
        currentCommand = null
        runCurrent()
    }

    private fun runCurrent() {
        // Starts a command only when none is in flight, so a push during a running command only
        // queues it.
        if (commands.size > 0 && currentCommand == null) {
            currentCommand = commands[0]
            val c2 = gattService.getCharacteristic(ControlPrimaryService.C2_WRITE_TO_CHARACTERSTICS)
            // The write is posted to the main looper rather than run inline, so it happens after
            // the current call returns.
            Handler(Looper.getMainLooper()).post {
                currentCommand?.let {
                    if (!it.runCommand(c2, gatt)) {
                        onWriteError()
                    }
                    Log.d(TAG, "run: ")
                }
            }
        }
    }

    fun setGatt(gatt: BluetoothGatt) {
        this.gatt = gatt
    }

    fun setGattService(gattService: BluetoothGattService) {
        this.gattService = gattService
    }

    /**
     * Replaces the list without telling the callback about the commands it drops.
     */
    fun clear() {
        commands = mutableListOf()
        currentCommand = null
    }

    fun onWriteError() {
        // Needs a current command, since the !! throws when there is none.
        callback.onCommandErrorFinished(currentCommand!!)
        commands.removeAt(0)
        currentCommand = null
        runCurrent()
    }
}
