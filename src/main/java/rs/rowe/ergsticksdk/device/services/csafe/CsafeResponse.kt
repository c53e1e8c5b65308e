/*
 * Base for parsed CSAFE replies, each exposing one integer value.
 */
package rs.rowe.ergsticksdk.device.services.csafe

abstract class CsafeResponse {
    abstract val value: Int
}
