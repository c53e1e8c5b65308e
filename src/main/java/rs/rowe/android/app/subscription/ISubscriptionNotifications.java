/*
 * Callbacks the club list uses to report renewal, website and club-pick clicks.
 */
package rs.rowe.android.app.subscription;

public interface ISubscriptionNotifications {
	void onSendRenewal();
	
	void onGotoWeb();

	void onClubPicked(int clubId);
}
