/*
 * Callbacks a crew list uses to ask its host to edit or delete one crew.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

public interface ICrewManageListener {

    void onCrewEdit(CrewViewModel crew);

    void onCrewDelete(CrewViewModel crew);
}
