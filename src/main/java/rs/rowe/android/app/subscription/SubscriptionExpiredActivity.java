/*
 * Shows the expired-subscription screen. It reads the expired club id from the launch intent, asks
 * SubscriptionViewModel to load the user's clubs, and fills a RecyclerView with
 * SubscriptionExpiredAdapter once the club list arrives. The adapter calls back through
 * ISubscriptionNotifications, and the activity turns those calls into a renewal request, a browser
 * launch, or a club switch that ends the screen. Progress and messages come from the view model's
 * LiveData, so the layout views must be looked up in onCreate before init wires the observers.
 */
package rs.rowe.android.app.subscription;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.android.R;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.viewscommon.RowersLargeButton;

public class SubscriptionExpiredActivity extends Hilt_SubscriptionExpiredActivity implements ISubscriptionNotifications {
	
	@Inject ILoginPreferencesProvider loginPreferences;
	@Inject IClubPreferencesProvider clubPreferences;
	
	private static final String TAG = "SubscriptionExpiredActivity";
	RecyclerView pickClubList;
	CoordinatorLayout coordLayout;
	ProgressBar progressBar;
	private RowersLargeButton btnLogout;
	
	int clubId;
	SubscriptionViewModel model;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a clubId extra the field keeps its default 0, and that 0 is what loadClubData
		// and onSendRenewal receive.
		if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("clubId")) {
			clubId = getIntent().getExtras().getInt("clubId");
		}
		setContentView(R.layout.activity_subscription_expired);
		pickClubList = findViewById(R.id.pickClubList);
		coordLayout = findViewById(R.id.coordLayout);
		progressBar = findViewById(R.id.progressBar);
		btnLogout = findViewById(R.id.btnLogout);
		
		init();
	}
	
	void init() {
		Window window = getWindow();
		// clear FLAG_TRANSLUCENT_STATUS flag:
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// finally change the color
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.background));
		} else {
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
		}
		
		model = new ViewModelProvider(this).get(SubscriptionViewModel.class);
		model.loadClubData(loginPreferences.getUserId(), clubId);
		model.getAllClubs().observe(this, clubs -> {
			// The view model sets the expired club before the club list, so getValue here already
			// holds it when a match exists, and null otherwise.
			pickClubList.setAdapter(new SubscriptionExpiredAdapter(this, this, clubs, model.getClub().getValue()));
		});
		model.getIsSendingRenewal().observe(this, this::showProgress);
		model.getRenewalMessage().observe(this, s -> Snackbar.make(coordLayout, s, Snackbar.LENGTH_LONG).show());
		// Loading and renewal sending share one progress bar; either observer can switch it, and
		// the last value delivered wins.
		model.getLoadStatus().observe(this, status -> showProgress(ServiceStatus.LOADING.equals(status)));
		model.getLoadError().observe(this, e -> Snackbar.make(coordLayout, e.getMessage(), Snackbar.LENGTH_LONG).show());
		
		pickClubList.setNestedScrollingEnabled(false);
		
		btnLogout.setOnClickListener(v -> {
			new LoginPreferences(SubscriptionExpiredActivity.this).logout();
			finish();
			startActivity(new Intent(SubscriptionExpiredActivity.this, LoginActivity.class));
		});
	}
	
	void showProgress(boolean show) {
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the list's space in the layout while the progress bar
		// shows.
		pickClubList.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
	}
	
	@Override public void onSendRenewal() {
		// Renews the club id taken from the intent, not a club picked in the list.
		model.sendRenewal(clubId);
	}
	
	@Override public void onGotoWeb() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://app.company.example/settings/billing"));
		startActivity(i);
	}
	
	@Override public void onClubPicked(int clubId) {
		// The parameter shadows the field, so the picked id goes to the switch while the field
		// keeps the expired id.
		model.switchClub(clubId);
		setResult(Activity.RESULT_OK);
		finish();
	}
}
