/*
 * Response base whose value getter throws UnsupportedOperationException unless a subclass
 * overrides it.
 */
package rs.rowe.ergsticksdk.device.services.csafe

abstract class ErgstickCsafeResponse : CsafeResponse() {
    override val value: Int
        get() {
            throw UnsupportedOperationException()
        }
}
