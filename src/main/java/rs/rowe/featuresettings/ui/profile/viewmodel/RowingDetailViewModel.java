/*
 * Loads the active clubs once, when the view model is built, and saves edited club users back
 * through the use case. Results reach the screen through LiveData: a load status and a club list
 * for loading, and a saving flag and a message for saving. A save combines one update per club
 * into a single outcome for the whole batch.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.domain.IRowingDetailsUseCase;

public class RowingDetailViewModel extends BaseViewModel {
  private static final String TAG = "RowingDetailViewModel";
  private final IRowingDetailsUseCase settingsUseCase;

  private final ResourceProvider resourceProvider;

  private final MutableLiveData<Boolean> isSavingProfileData = new MutableLiveData<>();
  private final MutableLiveData<String> savingProfileDataMessage = new MutableLiveData<>();
  private final MutableLiveData<List<Club>> clubUsers = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> clubUsersStatus = new MutableLiveData<>();

  @Inject
  public RowingDetailViewModel(IRowingDetailsUseCase settingsUseCase, ResourceProvider resourceProvider) {
    this.settingsUseCase = settingsUseCase;
    this.resourceProvider = resourceProvider;
    loadData();
  }

  private void loadData() {
    // LOADING is set before subscribing. When the call ends either way the status becomes
    // FINISHED; on failure the club list keeps its previous value, which is none on the first
    // load.
    clubUsersStatus.setValue(ServiceStatus.LOADING);

    addDisposable(settingsUseCase.getActiveClubs()
        .subscribe(status -> {
          clubUsersStatus.setValue(ServiceStatus.FINISHED);
          clubUsers.setValue(status);
        }, error -> {
          clubUsersStatus.setValue(ServiceStatus.FINISHED);
          Log.e(TAG, "loadData: ", error);
        }));
  }

  public MutableLiveData<ServiceStatus> getClubUsersStatus() {
    return clubUsersStatus;
  }

  /**
   * The parameter shadows the clubUsers field, hence this.clubUsers below. For example, three
   * clubs give three Maybes: if all emit, the first callback publishes the list, and if any one
   * errors, the error callback runs. Each path clears the saving flag and posts a message.
   */
  public void updateProfile(List<Club> clubUsers) {
    isSavingProfileData.setValue(true);

    List<Maybe<?>> updates = new ArrayList<>();

    for (Club club: clubUsers) {
      updates.add(settingsUseCase.updateClubUserData(club.getClubUser()));
    }

    // Zip succeeds only when every update emits a value. If any update completes empty, or the
    // list is empty, zip completes without a value and only the completion callback runs.
    addDisposable(Maybe.zip(updates, objects -> new Object())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> {
              // Republishing the list makes the fragment rebuild its rows from it.
              this.clubUsers.setValue(clubUsers);
              isSavingProfileData.setValue(false);
              savingProfileDataMessage.setValue(resourceProvider.getString(R.string.user_profile_update_sucessfull));
            }, error -> {
              isSavingProfileData.setValue(false);
              savingProfileDataMessage.setValue(resourceProvider.getString(R.string.user_profile_update_error));
            }, () -> {
              // Completion counts as success and posts the same message as the success path.
              isSavingProfileData.setValue(false);
              savingProfileDataMessage.setValue(resourceProvider.getString(R.string.user_profile_update_sucessfull));
            }));
  }

  public MutableLiveData<List<Club>> getClubUsers() {
    return clubUsers;
  }

  public MutableLiveData<Boolean> getIsSavingProfileData() {
    return isSavingProfileData;
  }

  public MutableLiveData<String> getSavingProfileDataMessage() {
    return savingProfileDataMessage;
  }
}
