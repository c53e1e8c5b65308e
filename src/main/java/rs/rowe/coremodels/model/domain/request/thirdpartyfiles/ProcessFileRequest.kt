package rs.rowe.coremodels.model.domain.request.thirdpartyfiles

/**
 * Holds an action with required third-party and club ids; the other four fields may be null.
 */
data class ProcessFileRequest(
  val action: String,
  val thirdPartyId: Int,
  val clubId: Int,
  val rpeScore: Int?,
  val selectedType: Int?,
  val eventId: Int?,
  val crewId: Int?
)
