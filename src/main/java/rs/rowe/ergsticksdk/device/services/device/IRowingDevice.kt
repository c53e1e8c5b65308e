/*
 * Bluetooth device that can also cancel its connection and expose its Pm5State.
 */
package rs.rowe.ergsticksdk.device.services.device

interface IRowingDevice : IBluetoothDevice {
    fun cancelPmConnection()

    fun loadState(): Pm5State
}
