/*
 * Enumerates the home page entries; each HomePageViewModel points at exactly one of them.
 */
package rs.rowe.coremodels.model.domain.homepage

enum class EHomeItem {
	TODAY,
	MY_PROFILE,
	TRAINING_PROGRAM,
	HEALTH,
	PRIVATE_NOTES,
	MY_SQUADS,
	COACH_PROFILE,
	CREWS,
	EQUIPMENT
}
