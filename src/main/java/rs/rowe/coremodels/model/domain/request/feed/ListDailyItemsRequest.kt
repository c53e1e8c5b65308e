/*
 * Holds one club id; as a plain class, equality compares identity, not field values.
 */
package rs.rowe.coremodels.model.domain.request.feed

class ListDailyItemsRequest(
    val clubId: Int
)
