/*
 * Declares a class with one mutable integer field, zero until set.
 */
package rs.rowe.busevents.club

class UpdateClubEvent {
    var clubid: Int = 0
}
