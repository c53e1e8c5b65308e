/*
 * Holds the group and exercise indices picked in the work-structure screen as observable values
 * for the screens that share this view model. setExercizeModel writes group before exercise.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;

public class CreateSessionWorkstructureViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> group = new MutableLiveData<>();
    private final MutableLiveData<Integer> exercise = new MutableLiveData<>();

    @Inject
    public CreateSessionWorkstructureViewModel() { }

    public MutableLiveData<Integer> getExercise() {
        return exercise;
    }

    /**
     * group is set first, so an exercise observer reading getGroup() sees the new group; setValue
     * must be called on the main thread.
     */
    public void setExercizeModel(int group, int exercise) {
        this.group.setValue(group);
        this.exercise.setValue(exercise);
    }

    public MutableLiveData<Integer> getGroup() {
        return group;
    }
}
