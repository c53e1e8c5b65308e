/*
 * Loads the current user's clubs and exposes them as one flat list of section headings and Club
 * objects, together with a loading flag. The constructor subscribes to UpdateClubEvent on the bus
 * and then calls loadClubs once, and each later event triggers another load. loadClubs queries the
 * use case by user id and hands a successful result to setClubs. setClubs groups the clubs by
 * membership status and publishes the list. Both subscriptions are handed to addDisposable.
 */
package rs.rowe.featuresettings.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.busevents.club.UpdateClubEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.domain.IMyClubsUseCase;

public class MyClubsViewModel extends BaseViewModel {
    private static final String TAG = "MyClubsViewModel";
    private final IMyClubsUseCase useCase;
    private final ResourceProvider resourceProvider;
    private final ILoginPreferencesProvider loginPreferencesProvider;

    /**
     * Each element is either a String heading or a Club that follows its heading, so observers
     * must check each element's type.
     */
    private final MutableLiveData<List<Object>> clubs = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingClubs = new MutableLiveData<>();

    @Inject
    public MyClubsViewModel(IMyClubsUseCase useCase, ResourceProvider resourceProvider, ILoginPreferencesProvider loginPreferencesProvider) {
        this.useCase = useCase;
        this.resourceProvider = resourceProvider;
        this.loginPreferencesProvider = loginPreferencesProvider;
        // RxBusMode.Main delivers events on the main thread, which the setValue calls inside
        // loadClubs rely on.
        addDisposable(
                RxBusBuilder.create(UpdateClubEvent.class).withMode(RxBusMode.Main).build()
                        .subscribe(event -> loadClubs())
        );
        loadClubs();
    }

    public void loadClubs() {
        // The flag turns on before the request is made, and both outcomes below turn it off again.
        isLoadingClubs.setValue(true);

        addDisposable(
                useCase.getClubs(loginPreferencesProvider.getUserId())
                        .subscribe(clubs -> {
                            isLoadingClubs.setValue(false);
                            setClubs(clubs);
                        }, e -> isLoadingClubs.setValue(false))
        );
    }

    public void setClubs(List<Club> source) {
        List<Club> pendings = new ArrayList<>();
        List<Club> approved = new ArrayList<>();
        List<Club> rejected = new ArrayList<>();
        List<Club> left = new ArrayList<>();

        // The status checks run in the order pending, approved, rejected, left, and the first
        // match wins. A club matching none of them is left out of the result.
        for (Club club : source) {
            if (club.getClubUser().getStatus().isPending()) {
                pendings.add(club);
            } else if (club.getClubUser().getStatus().isApproved()) {
                approved.add(club);
            } else if (club.getClubUser().getStatus().isRejected()) {
                rejected.add(club);
            } else if (club.getClubUser().getStatus().isLeft()) {
                left.add(club);
            }
        }
        // Example: two pending clubs and one left club give [pending heading, club, club, left
        // heading, club]. A section with no clubs gets no heading, so an empty source publishes an
        // empty list.
        ArrayList<Object> result = new ArrayList<>();

        if (pendings.size() > 0) {
            result.add(resourceProvider.getString(R.string.my_clubs_pending));
            result.addAll(pendings);
        }
        if (approved.size() > 0) {
            result.add(resourceProvider.getString(R.string.my_clubs_approved));
            result.addAll(approved);
        }
        if (rejected.size() > 0) {
            result.add(resourceProvider.getString(R.string.my_clubs_rejected));
            result.addAll(rejected);
        }
        if (left.size() > 0) {
            result.add(resourceProvider.getString(R.string.my_clubs_left));
            result.addAll(left);
        }

        clubs.setValue(result);
    }

    /**
     * Both getters return the mutable LiveData itself, so callers can also set values on it.
     */
    public MutableLiveData<Boolean> getIsLoadingClubs() {
        return isLoadingClubs;
    }

    public MutableLiveData<List<Object>> getClubs() {
        return clubs;
    }
}
