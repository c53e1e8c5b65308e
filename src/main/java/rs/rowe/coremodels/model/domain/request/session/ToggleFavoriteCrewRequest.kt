/*
 * Carries an id, a name and a favorite flag as one value.
 */
package rs.rowe.coremodels.model.domain.request.session

data class ToggleFavoriteCrewRequest(
  val id: Int,
  val name: String,
  val isFavorite: Boolean
)
