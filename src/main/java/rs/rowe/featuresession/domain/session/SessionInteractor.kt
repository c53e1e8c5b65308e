/*
 * Groups the five session use cases (attendance, agenda loading and deleting, crew and session
 * favoriting) into one object.
 */
package rs.rowe.featuresession.domain.session

class SessionInteractor(val setAttendance: SetAttendance,
                        val loadAgenda: LoadAgenda,
                        val deleteAgenda: DeleteAgenda,
                        val toggleFavoriteCrew: ToggleFavoriteCrew,
                        val favoriteSession: SetFavoriteSession)
