/*
 * Hosts AllCrewChooseTypeFragment in a frame layout; each onCreate replaces the container's
 * content with a new instance, so recreation does not stack copies.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

public class AllCrewChooseTypeActivity extends Hilt_AllCrewChooseTypeActivity {
	private static final String TAG = "AllCrewChooseTypeActivity";

	@Override
	protected void onNewSubscriptionInfo(ClubUser clubUser) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame_layout);

		getSupportFragmentManager().beginTransaction().replace(R.id.container, AllCrewChooseTypeFragment.newInstance()).commit();
	}
}
