/*
 * Base for screens that list crews, pick crews for assignment and expand crew rows, with each
 * piece of state exposed as LiveData. Subclasses implement loadCrews, which fetches crews for the
 * sport of crewViewModel with the current filter and fills crews, selectedCrews and
 * loadServiceStatus. The constructor listens on the event bus: create, update and assign events
 * trigger a reload, while a delete event removes the crew from the current list without a fetch.
 * setCrewViewModel must be called before any load, because loads read its sport id.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.HttpException;

import rs.rowe.busevents.crew.AssignCrewEvent;
import rs.rowe.busevents.crew.CreateCrewEvent;
import rs.rowe.busevents.crew.DeleteCrewEvent;
import rs.rowe.busevents.crew.UpdateCrewEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public abstract class AllCrewsViewModel extends BaseViewModel {

  private static final String TAG = "AllCrewsViewModel";
  protected final IClubPreferencesProvider clubPreferences;
  /**
   * The crew whose sport decides which crews are listed. It is null until setCrewViewModel is
   * called, and bus-triggered reloads are skipped while it is null.
   */
  protected CrewViewModel crewViewModel;
  protected final IAllCrewsUseCase crewListUseCase;
  private final IAnalyticsLogger logger;

  protected MutableLiveData<List<CrewViewModel>> crews = new MutableLiveData<>();
  /**
   * Crews picked for assignment. Every successful load resets this to an empty list.
   */
  protected MutableLiveData<List<CrewViewModel>> selectedCrews = new MutableLiveData<>();
  private final MutableLiveData<List<CrewViewModel>> expandedCrews = new MutableLiveData<>();
  protected MutableLiveData<ServiceStatus> loadServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> deleteServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<String> deleteMessage = new MutableLiveData<>();
  protected CrewFilterViewModel filter = new CrewFilterViewModel();

  public AllCrewsViewModel(IClubPreferencesProvider clubPreferences,
                           IAllCrewsUseCase crewUseCase,
                           IAnalyticsLogger logger) {
    this.clubPreferences = clubPreferences;
    this.crewListUseCase = crewUseCase;
    this.logger = logger;

    // RxBusMode.Main delivers events on the main thread, which the setValue calls in the handlers
    // require.
    Flowable<CreateCrewEvent> crewCreated = RxBusBuilder.create(CreateCrewEvent.class).withMode(RxBusMode.Main).build();
    Flowable<UpdateCrewEvent> crewUpdated = RxBusBuilder.create(UpdateCrewEvent.class).withMode(RxBusMode.Main).build();
    Flowable<AssignCrewEvent> crewAssigned = RxBusBuilder.create(AssignCrewEvent.class).withMode(RxBusMode.Main).build();
    Flowable<DeleteCrewEvent> crewDeleted = RxBusBuilder.create(DeleteCrewEvent.class).withMode(RxBusMode.Main).build();

    addDisposable(crewCreated.subscribe(o -> reloadData()));
    addDisposable(crewUpdated.subscribe(o -> reloadData()));
    addDisposable(crewAssigned.subscribe(o -> reloadData()));
    // Removes the first crew with a matching id from the stored list in place, then sets the same
    // list again so observers are notified. If no id matches, the list is unchanged but is still
    // emitted again.
    addDisposable(crewDeleted.subscribe(o -> {
      List<CrewViewModel> currentCrews = crews.getValue();

      if (currentCrews != null) {
        Iterator<CrewViewModel> iterator = currentCrews.iterator();
        while (iterator.hasNext()) {
          CrewViewModel crewViewModel = iterator.next();
          if (crewViewModel.getId() == o.getId()) {
            iterator.remove();
            break;
          }
        }
        crews.setValue(currentCrews);
      }
    }));
  }

  /**
   * Runs only once a crew is set, since loadCrews reads its sport id. The selection is cleared at
   * once rather than after the load finishes.
   */
  private void reloadData() {
    if (crewViewModel != null) {
      loadCrews();
      selectedCrews.setValue(new ArrayList<>());
    }
  }

  /**
   * Sets LOADING, then FINISHED on success or ERROR on failure. On failure the message is set
   * before the status, so a status observer can read it. This method leaves the crew list alone;
   * the list changes only in the delete-event handler.
   */
  public void deleteCrew(CrewViewModel crew) {
    deleteServiceStatus.setValue(ServiceStatus.LOADING);
    addDisposable(crewListUseCase.deleteCrew(crew.getId()).subscribe(response -> {
          logger.log("crew_deleted");
          deleteServiceStatus.setValue(ServiceStatus.FINISHED);
        }, error -> {
          if (error instanceof HttpException) {
            String errorMessage = ((HttpException) error).message();
            deleteMessage.setValue(errorMessage);
            deleteServiceStatus.setValue(ServiceStatus.ERROR);
          } else {
            deleteMessage.setValue(error.getMessage());
            deleteServiceStatus.setValue(ServiceStatus.ERROR);
          }
        }
    ));
  }

  public abstract void loadCrews();

  public MutableLiveData<List<CrewViewModel>> getCrews() {
    return crews;
  }

  public MutableLiveData<List<CrewViewModel>> getSelectedCrews() {
    return selectedCrews;
  }

  /**
   * Toggles the crew's membership using contains and remove, so matching goes by equals. The
   * stored list is changed in place and set again to notify observers. Example: toggling B on [A]
   * gives [A, B]; toggling A then gives [B].
   */
  public void toggleUnassignedCrew(CrewViewModel crew) {
    List<CrewViewModel> selected = selectedCrews.getValue();
    if (selected == null) {
      selected = new ArrayList<>();
    }
    if (selected.contains(crew)) {
      selected.remove(crew);
    } else {
      selected.add(crew);
    }

    selectedCrews.setValue(selected);
  }

  public void toggleUnassignedExpandedCrew(CrewViewModel crew) {
    List<CrewViewModel> expandedUnassigned = expandedCrews.getValue();
    if (expandedUnassigned == null) {
      expandedUnassigned = new ArrayList<>();
    }
    if (expandedUnassigned.contains(crew)) {
      expandedUnassigned.remove(crew);
    } else {
      expandedUnassigned.add(crew);
    }

    expandedCrews.setValue(expandedUnassigned);
  }

  public boolean isExpandedUnassignedCrew(CrewViewModel crew) {
    boolean checked = false;
    if (expandedCrews.getValue() != null) {
      checked = expandedCrews.getValue().contains(crew);
    }
    return checked;
  }

  public boolean hasSelectedUnassigned(CrewViewModel crew) {
    boolean checked = false;
    if (selectedCrews.getValue() != null) {
      checked = selectedCrews.getValue().contains(crew);
    }

    return checked;
  }

  public MutableLiveData<ServiceStatus> getDeleteServiceStatus() {
    return deleteServiceStatus;
  }

  public MutableLiveData<ServiceStatus> getLoadServiceStatus() {
    return loadServiceStatus;
  }

  public MutableLiveData<String> getDeleteMessage() {
    return deleteMessage;
  }

  public void clearAssignments() {
    selectedCrews.setValue(new ArrayList<>());
  }

  public MutableLiveData<List<CrewViewModel>> getExpandedCrews() {
    return expandedCrews;
  }

  /**
   * Returns true when nothing is selected or the first selected crew has this sport id. Example:
   * with a selected crew of sport 2, passing 2 gives true and passing 3 gives false.
   */
  public boolean isUnassignedSportCheckable(int sportId) {

    List<CrewViewModel> unassignedCrews = selectedCrews.getValue();
    return unassignedCrews == null
        || unassignedCrews.size() == 0
        || unassignedCrews.get(0).getSportId() == sportId;
  }

  /**
   * Stores the new criteria and reloads at once; crewViewModel must already be set.
   */
  public void performFiltering(CrewFilterViewModel filterCriteria) {
    this.filter = filterCriteria;
    loadCrews();
  }

  public void setCrewViewModel(CrewViewModel crewViewModel) {
    this.crewViewModel = crewViewModel;
  }

  public CrewViewModel getCrewViewModel() {
    return crewViewModel;
  }
}
