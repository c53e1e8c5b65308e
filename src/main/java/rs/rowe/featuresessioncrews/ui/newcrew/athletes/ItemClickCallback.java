/*
 * Callback that reports a clicked crew user together with its int position.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;

interface ItemClickCallback {

    void onItemClick(CrewUserViewModel clubUser, int position);

}
