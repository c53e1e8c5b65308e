/*
 * Pairs one EHomeItem with mutable display text and an integer image value.
 */
package rs.rowe.coremodels.model.domain.homepage

class HomePageViewModel(var text: String, var imageRes: Int, var homeItem: EHomeItem)
