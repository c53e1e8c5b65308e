/*
 * Callbacks a crew list item raises for removing a boat's crew and for assigning equipment,
 * editing, deleting and favouriting a crew.
 */
package rs.rowe.viewscommon.crews;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.EquipmentItem;

public interface ICrewListItemListener {
	void onRemoveCrewClick(EquipmentItem boatItem, CrewViewModel crew);
	void onAssignEquipment(CrewViewModel crew);
	void onCrewEdit(CrewViewModel crew);
	void onCrewDelete(CrewViewModel crew);
	void onCrewFavouriteToggle(CrewViewModel crew);
}
