/*
 * Shared state for screens that list predefined crews; each subclass supplies loadCrews to fetch
 * one kind of list. The user toggles crews into the selection, and creteSessionFromPredefined
 * sends them one at a time. Each reply either raises a PROMPT with a message or moves on to the
 * next crew. A PROMPT is answered by resending the held crew with add-athletes set.
 * assignCrewStatus starts UNUSED and ends FINISHED once the selection is empty, or ERROR on the
 * first failure.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

public abstract class PredefinedCrewsViewModel extends BaseViewModel {
    private static final String TAG = "PredefinedCrewsViewModel";
    protected final IClubPreferencesProvider clubPreferences;
    protected final IPredefinedCrewsUseCase crewListUseCase;
    /**
     * The crew whose request is in flight or awaiting a prompt answer;
     * creteSessionFromPredefinedWithAddAthletes resends it.
     */
    protected CrewViewModel currentUploadingCrew;
    protected MutableLiveData<List<CrewViewModel>> crews = new MutableLiveData<>();
    protected MutableLiveData<List<CrewViewModel>> selectedCrews = new MutableLiveData<>();
    /**
     * Requests read the agenda id and piece id from this crew, and subclasses read its sport id,
     * so it must be set before loading or assigning.
     */
    protected MutableLiveData<CrewViewModel> crewViewModel = new MutableLiveData<>();
    protected MutableLiveData<ServiceStatus> loadCrewStatus = new MutableLiveData<>();
    protected MutableLiveData<ServiceStatus> assignCrewStatus = new MutableLiveData<>();
    protected MutableLiveData<String> assignCrewMessage = new MutableLiveData<>();
    private final MutableLiveData<List<CrewViewModel>> expandedCrews = new MutableLiveData<>();

    public MutableLiveData<List<CrewViewModel>> getCrews() {
        return crews;
    }

    public MutableLiveData<List<CrewViewModel>> getSelectedCrews() {
        return selectedCrews;
    }

    public MutableLiveData<CrewViewModel> getCrewViewModel() {
        return crewViewModel;
    }

    public MutableLiveData<ServiceStatus> getAssignCrewStatus() {
        return assignCrewStatus;
    }

    public MutableLiveData<String> getAssignCrewMessage() {
        return assignCrewMessage;
    }

    /**
     * Adds the crew if it is absent and removes it if it is present, matching by equals. The same
     * list is mutated and then set back so observers are notified.
     */
    public void toggleSelectedCrew(CrewViewModel tag) {
        List<CrewViewModel> value = selectedCrews.getValue();
        if (value == null)
            value = new ArrayList<>();
        if (value.contains(tag))
            value.remove(tag);
        else
            value.add(tag);
        selectedCrews.setValue(value);
    }

    public boolean hasSelectedCrew(CrewViewModel crew) {
        if (selectedCrews.getValue() != null)
            return selectedCrews.getValue().contains(crew);
        return false;
    }

    public void setCrewViewModel(CrewViewModel crewViewModel) {
        this.crewViewModel.setValue(crewViewModel);
    }

    /**
     * Removes the head of the selection and republishes the shorter list before sending it, so
     * each reply that calls back here advances one crew. With three crews selected this runs four
     * times, and the last run finds the list empty and sets FINISHED. The selection must be
     * non-null, which a successful loadCrews ensures.
     */
    public void creteSessionFromPredefined() {
        assignCrewStatus.setValue(ServiceStatus.LOADING);
        List<CrewViewModel> value = selectedCrews.getValue();

        if (value.size() > 0) {
            currentUploadingCrew = value.get(0);
            value.remove(0);
            selectedCrews.setValue(value);
            createSessionFromPredefinedCrew(currentUploadingCrew, null);
        } else
            assignCrewStatus.setValue(ServiceStatus.FINISHED);
    }


    /**
     * Answers a PROMPT by resending currentUploadingCrew with addAthletes true. That crew has
     * already left the selection, so a non-prompting reply continues with the next one.
     */
    public void creteSessionFromPredefinedWithAddAthletes() {
        assignCrewStatus.setValue(ServiceStatus.LOADING);
        createSessionFromPredefinedCrew(currentUploadingCrew, true);
    }

    public MutableLiveData<ServiceStatus> getLoadCrewStatus() {
        return loadCrewStatus;
    }

    private void createSessionFromPredefinedCrew(CrewViewModel crew, Boolean addAthletes) {
        // A piece id of zero or less is sent as null: 0 becomes null, while 7 is sent as 7.
        // addAthletes is null on the first attempt and true on the retry.
        addDisposable(crewListUseCase.createFromFavouriteOrRecent(crew.getId(), crewViewModel.getValue().getAgendaId(),
                crewViewModel.getValue().getPieceId() > 0 ? crewViewModel.getValue().getPieceId() : null, addAthletes
        ).subscribe(
                body -> {
                    String bodyText = body.string();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonResponse = parser.parse(bodyText).getAsJsonObject();
                    JsonObject data = jsonResponse.get("data").getAsJsonObject();
                    // A true has_question flag inside data stops the chain and shows the top-level
                    // message for confirmation. A missing or false flag moves straight on to the
                    // next selected crew.
                    if (data.has("has_question") && data.get("has_question").getAsBoolean()) {
                        String message = jsonResponse.get("message").getAsString();
                        assignCrewMessage.setValue(message);
                        assignCrewStatus.setValue(ServiceStatus.PROMPT);
                    } else
                        creteSessionFromPredefined();
                },
                error -> {
                    // HTTP errors show the status-line message; other errors show the throwable's
                    // own message. Either way the chain stops, and any crews not yet sent stay
                    // selected.
                    if (error instanceof retrofit2.HttpException) { // We had non-2XX http error
                        String message = ((retrofit2.HttpException) error).message();
                        assignCrewMessage.setValue(message);
                        assignCrewStatus.setValue(ServiceStatus.ERROR);
                    } else {
                        assignCrewMessage.setValue(error.getMessage());
                        assignCrewStatus.setValue(ServiceStatus.ERROR);
                    }
                })
        );
    }

    public abstract void loadCrews();

    /**
     * Uses the same add-or-remove toggle as the selection, but on a separate list, so expanding a
     * row does not select it.
     */
    public void toggleExpandedCrew(CrewViewModel crew) {
        List<CrewViewModel> value = expandedCrews.getValue();
        if (value == null)
            value = new ArrayList<>();
        if (value.contains(crew))
            value.remove(crew);
        else
            value.add(crew);
        expandedCrews.setValue(value);
    }

    public boolean isExpandedCrew(CrewViewModel crew) {
        if (expandedCrews.getValue() != null)
            return expandedCrews.getValue().contains(crew);
        return false;
    }

    /**
     * assignCrewStatus starts at UNUSED so observers can tell that no assignment has run;
     * loadCrewStatus has no initial value.
     */
    public PredefinedCrewsViewModel(IClubPreferencesProvider clubPreferences, IPredefinedCrewsUseCase uc) {
        this.clubPreferences = clubPreferences;
        this.crewListUseCase = uc;
        this.assignCrewStatus.setValue(ServiceStatus.UNUSED);
    }
}
