/*
 * Holds the session types from the use case and splits them by a text query into two lists,
 * published together as a Pair. The constructor loads the types once and runs an empty query, so
 * getQueriedSportLists has a value before any typing. Each filterList call rebuilds both lists
 * from the stored types: the first holds matches with positive rank, highest rank first, and the
 * second holds all matches in source order.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.domain.ICreateSessionSessionTypeUseCase;

public class PickSessionTypeViewModel extends BaseViewModel {
    private final ICreateSessionSessionTypeUseCase useCase;
    private final MutableLiveData<List<SessionType>> sportLists = new MutableLiveData<>();
    private final MutableLiveData<Pair<List<SessionType>, List<SessionType>>> queriedSportLists = new MutableLiveData<>();

    private String query = "";

    @Inject
    public PickSessionTypeViewModel(ICreateSessionSessionTypeUseCase useCase) {
        this.useCase = useCase;
        // filterList iterates this value without a null check, so the use case must return a
        // non-null list.
        sportLists.setValue(useCase.getSessionTypeForCreateSession());
        filterList("");
    }

    public void filterList(String s) {
        this.query = s;
        List<SessionType> sportList = sportLists.getValue();
        List<SessionType> filteredSportListTop = new ArrayList<>();
        List<SessionType> filteredSportListBottom = new ArrayList<>();
        for (SessionType sessionType : sportList) {
            // Matching is a case-insensitive substring test, and an empty query matches every
            // name. Example: for query "RUN", Running (rank 3) and Trail run (rank 0) both go to
            // the bottom list, but only Running goes to the top.
            if (sessionType.getName().toLowerCase().contains(s.toLowerCase()) && sessionType.getRank() > 0) {
                filteredSportListTop.add(sessionType);
            }
            if (sessionType.getName().toLowerCase().contains(s.toLowerCase())) {
                filteredSportListBottom.add(sessionType);
            }
        }
        // Sorts in descending rank order, so ranks 1, 5, 3 become 5, 3, 1. Collections.sort is
        // stable, so ties keep their source order.
        Collections.sort(filteredSportListTop, (lhs, rhs) -> Integer.compare(rhs.getRank(), lhs.getRank()));
        queriedSportLists.setValue(new Pair<>(filteredSportListTop, filteredSportListBottom));
    }

    public MutableLiveData<Pair<List<SessionType>, List<SessionType>>> getQueriedSportLists() {
        return queriedSportLists;
    }
}
