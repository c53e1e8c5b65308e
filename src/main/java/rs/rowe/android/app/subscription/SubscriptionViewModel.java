/*
 * Holds the expired-subscription screen's state as LiveData. loadClubData fetches the user's clubs
 * off the main thread and publishes the status, the expired club and the full list. sendRenewal
 * publishes a busy flag and a result message, and each subscription is passed to addDisposable.
 * switchClub hands the chosen id to the interactor without publishing anything.
 */
package rs.rowe.android.app.subscription;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.android.R;
import rs.rowe.android.app.subscription.domain.ISubscriptionExpiredUseCase;
import rs.rowe.android.app.subscription.domain.SubscriptionInteractor;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.request.club.SwitchClubRequest;
import rs.rowe.coremodels.model.realm.club.Club;

public class SubscriptionViewModel extends BaseViewModel {
	
	private ISubscriptionExpiredUseCase subscriptionUseCase;
	private SubscriptionInteractor subscriptionInteractor;
	private ResourceProvider resourceProvider;
	
	private MutableLiveData<ServiceStatus> loadStatus = new MutableLiveData<>();
	private MutableLiveData<RequestError> loadError = new MutableLiveData<>();
	private MutableLiveData<Club> club = new MutableLiveData<>();
	private MutableLiveData<List<Club>> allClubs = new MutableLiveData<>();
	private MutableLiveData<Boolean> isSendingRenewal = new MutableLiveData<>();
	private MutableLiveData<String> renewalMessage = new MutableLiveData<>();
	
	@Inject
	public SubscriptionViewModel(ISubscriptionExpiredUseCase subscriptionUseCase, SubscriptionInteractor subscriptionInteractor, ResourceProvider resourceProvider) {
		this.subscriptionUseCase = subscriptionUseCase;
		this.subscriptionInteractor = subscriptionInteractor;
		this.resourceProvider = resourceProvider;
	}
	
	public void loadClubData(int userId, int expiredClubId) {
		// Set before subscribing, so observers see LOADING before any result or error.
		loadStatus.setValue(ServiceStatus.LOADING);
		
		Disposable disposable = subscriptionUseCase.getClubUsersForSubscription()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(clubs -> {
				loadStatus.setValue(ServiceStatus.FINISHED);
				// Compares every club with the expired id. If duplicates occur the last match
				// wins, and with no match the club value is left unchanged.
				for(Club club : clubs) {
					if(club.getId() == expiredClubId) {
						this.club.setValue(club);
					}
				}
				// Published after club, because the activity's list observer reads club's current
				// value when this fires.
				this.allClubs.setValue(clubs);
			}, e -> {
				// Errors set ERROR and a RequestError wrapping the throwable; the club values keep
				// what they had.
				loadStatus.setValue(ServiceStatus.ERROR);
				RequestError re = new RequestError(e);
				loadError.setValue(re);
			});
		addDisposable(disposable);
	}
	
	public void sendRenewal(int clubId) {
		isSendingRenewal.setValue(true);
		
		Disposable disposable = subscriptionUseCase.sendAdministratorLicencePrivileges(clubId)
			.subscribe(responseBody -> {
				// Both outcomes clear the busy flag and post a message: a fixed success string or
				// the error's text.
				isSendingRenewal.setValue(false);
				renewalMessage.setValue(resourceProvider.getString(R.string.subscription_expired_admin_mail_sent));
			}, e -> {
				RequestError re = new RequestError(e);
				renewalMessage.setValue(re.getMessage());
				isSendingRenewal.setValue(false);
			});
		addDisposable(disposable);
	}
	
	public MutableLiveData<Club> getClub() {
		return club;
	}
	
	public MutableLiveData<List<Club>> getAllClubs() {
		return allClubs;
	}
	
	public MutableLiveData<ServiceStatus> getLoadStatus() {
		return loadStatus;
	}
	
	public MutableLiveData<RequestError> getLoadError() {
		return loadError;
	}
	
	public MutableLiveData<String> getRenewalMessage() {
		return renewalMessage;
	}
	
	public MutableLiveData<Boolean> getIsSendingRenewal() {
		return isSendingRenewal;
	}
	
	public void switchClub(int clubId) {
		// Fire and forget: nothing here reports whether the switch succeeded.
		subscriptionInteractor.getSwitchClub().execute(new SwitchClubRequest(clubId));
	}
}
