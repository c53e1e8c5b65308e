/*
 * Callback contract that delivers the crew whose table row was tapped.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

public interface ICrewCellCallback {
  void onCrewInTableClicked(CrewViewModel crewViewModel);
}
