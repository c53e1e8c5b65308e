/*
 * Loads the club's exercises for the session's sport and filters them by case-insensitive name
 * substring. It can also create a new exercise and writes a chosen exercise into one slot of the
 * session structure. setData must run first, since loadExercises, createExercise and
 * modifyExercise all dereference model. The last filter text is kept in query, so a filter typed
 * before loading completes is applied when the list arrives.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;
import rs.rowe.featurecreatesession.domain.IPickExerciseUseCase;

public class PickExerciseViewModel extends BaseViewModel {

    private final IPickExerciseUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    /**
     * Unfiltered result of the last load; exercises holds the filtered list shown to the user.
     */
    private final MutableLiveData<List<Excersize>> allExercises = new MutableLiveData<>();
    private final MutableLiveData<List<Excersize>> exercises = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> exercisesStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> createStatus = new MutableLiveData<>();
    private final MutableLiveData<Excersize> selectedExercise = new MutableLiveData<>();
    /**
     * Starts empty, and every name contains the empty string, so the first load shows all
     * exercises.
     */
    private String query = "";

    private int groupIndex;
    private int exerciseIndex;

    private CreateSessionModel model;

    @Inject
    public PickExerciseViewModel(IPickExerciseUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
    }

    // Load exercises

    public void loadExercises() {
        // Threads are whatever the use case's stream uses; no schedulers are applied here.
        exercisesStatus.setValue(ServiceStatus.LOADING);

        addDisposable(
                useCase
                        .loadExercises(clubPreferencesProvider.getClubId(), model.getSport().getId())
                        .subscribe(r -> {

                                    exercisesStatus.setValue(ServiceStatus.FINISHED);
                                    allExercises.setValue(r);

                                    // Reapplies the stored query to the new list.
                                    filterList(query);

                        }, e -> exercisesStatus.setValue(ServiceStatus.ERROR))
        );
    }

    // Create exercise

    public void createExercise(String query) {
        // The query parameter hides the field, so creating an exercise does not change the stored
        // filter.
        createStatus.setValue(ServiceStatus.LOADING);

        addDisposable(
                useCase
                        .createExercise(clubPreferencesProvider.getClubId(), model.getSport().getId(), query)
                        .subscribe(r -> {

                                    createStatus.setValue(ServiceStatus.FINISHED);
                                    // The created exercise is published through the same LiveData
                                    // as a user's pick.
                                    selectedExercise.setValue(r);

                        }, e -> createStatus.setValue(ServiceStatus.ERROR))
        );
    }

    // Getters

    public MutableLiveData<List<Excersize>> getExercises() {
        return exercises;
    }

    public MutableLiveData<ServiceStatus> getExercisesStatus() {
        return exercisesStatus;
    }

    public MutableLiveData<ServiceStatus> getCreateStatus() {
        return createStatus;
    }

    public MutableLiveData<Excersize> getSelectedExercise() {
        return selectedExercise;
    }

    // Other

    public void filterList(String query) {
        this.query = query;

        // Exercises not loaded yet; the query is applied once they arrive
        if (allExercises.getValue() == null) {
            return;
        }

        List<Excersize> list = new ArrayList<>();
        for (Excersize s : allExercises.getValue()) {
            // Both sides are lowercased; for example, "squat" matches "Back Squat", and an empty
            // query keeps every item.
            if (s.getName().toLowerCase().contains(query.toLowerCase())) {
                list.add(s);
            }
        }

        // A new list is built on each call, so observers always get a fresh instance.
        exercises.setValue(list);
    }

    /**
     * The indices locate the slot that modifyExercise overwrites; they are not checked against the
     * structure.
     */
    public void setData(CreateSessionModel model, int groupIndex, int exerciseIndex) {
        this.model = model;
        this.groupIndex = groupIndex;
        this.exerciseIndex = exerciseIndex;
    }

    /**
     * Requires the structure to be an SCStructureViewModel with SC groups and exercises; otherwise
     * a cast fails. Out-of-range indices throw. For example, groupIndex 1 and exerciseIndex 0
     * target the first exercise of the second group. An id of 17 is stored as "17". The model
     * passed to setData is changed in place and returned.
     */
    public CreateSessionModel modifyExercise(Excersize model) {
        ((SCExcerciseViewModel) ((SCGroupViewModel) ((SCStructureViewModel) this.model
                .getStructure())
                .getItems()
                .get(groupIndex))
                .getExcersizes()
                .get(exerciseIndex))
                .setExcerciseId("" + model.getId());
        ((SCExcerciseViewModel) ((SCGroupViewModel) ((SCStructureViewModel) this.model
                .getStructure())
                .getItems()
                .get(groupIndex))
                .getExcersizes()
                .get(exerciseIndex))
                .setExerciseName(model.getName());

        return this.model;
    }
}
