/*
 * Lifecycle and state-saving calls a host forwards to a player.
 */
package rs.rowe.viewscommon;

import android.os.Bundle;

public interface IExoPlayerAdapter {
	void onSaveInstanceState(Bundle outState);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();
}
