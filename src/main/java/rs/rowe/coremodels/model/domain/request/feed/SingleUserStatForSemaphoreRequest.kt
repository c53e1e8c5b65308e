/*
 * Club id and user id, with the date kept as a String rather than a DateTime.
 */
package rs.rowe.coremodels.model.domain.request.feed

data class SingleUserStatForSemaphoreRequest(
    val clubId: Int,
    val userId: Int,
    val date: String
)
