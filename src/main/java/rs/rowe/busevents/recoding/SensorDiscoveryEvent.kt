/*
 * Carries a parameter string with a DISCOVERED or LOST state, and isLost and isDiscovered test
 * that state.
 */
package rs.rowe.busevents.recoding

class SensorDiscoveryEvent(var params: String, var state: SensorDiscoveryState)  {

    fun isLost() = state == SensorDiscoveryState.LOST

    fun isDiscovered() = state == SensorDiscoveryState.DISCOVERED

    enum class SensorDiscoveryState {
        DISCOVERED, LOST
    }

}
