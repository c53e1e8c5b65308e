/*
 * Pairs an id with the favorite state to apply, compared by value.
 */
package rs.rowe.coremodels.model.domain.request.session

data class SetFavoriteSessionRequest(
  val id: Int,
  val isFavorite: Boolean
)
