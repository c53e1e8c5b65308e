/*
 * Picks which settings screen to show from an optional serializable "screenType" extra, defaulting
 * to MY_DETAILS when there are no extras or no such key. On first creation it puts the matching
 * fragment into R.id.container.
 */
package rs.rowe.featuresettings.ui.profile;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class SettingsActivity extends Hilt_SettingsActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    SettingsScreenType screenType = SettingsScreenType.MY_DETAILS;
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("screenType")) {
      screenType = (SettingsScreenType)getIntent().getExtras().getSerializable("screenType");
    }

    // The layout is set before the transaction so that R.id.container exists for the fragment to
    // go into.
    setContentView(R.layout.activity_settings);

    // Runs on first creation only, so after recreation the restored fragment is kept.
    if (savedInstanceState != null) return;
    // Each of the three enum values maps to one fragment, and replace drops anything already in
    // the container.
    switch (screenType) {
      case MY_DETAILS:
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new MyDetailsFragment())
                .commit();
        break;
      case OTHER_DETAILS:
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new OtherDetailsFragment())
                .commit();
        break;
      case ROWING_DETAILS:
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new RowingDetailsFragment())
                .commit();
        break;
    }
  }

  @Override
  protected void onNewSubscriptionInfo(ClubUser clubUser) {
    // nothing to handle here
  }
}
