/*
 * Shows a star toggle for one agenda item, with a progress bar that can stand in for the
 * attendance area. setAgenda sets the star from the agenda and wires its tap to the callback. The
 * callback gets the agenda id and the opposite of the current favorite state. The view does not
 * flip the star itself, so a new icon appears only when setAgenda is called again.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel;

public class FavoritesQuickView extends LinearLayout {

	public FavoritesQuickView(Context context) {
		super(context);
		init(null, 0);
	}

	public FavoritesQuickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public FavoritesQuickView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private ImageView                   image;
	private ProgressBar                 progressAttendance;
	private LinearLayout                attendanceContent;
	private IFavoritesQuickViewCallback callback;

	private void init(AttributeSet attrs, int defStyle) {
		// @formatter:off
		inflate(getContext(), R.layout.view_quick_favorites, this);
		image = findViewById(R.id.image);
		progressAttendance = findViewById(R.id.progressAttendance);
		attendanceContent = findViewById(R.id.attendanceContent);
		// @formatter:on
	}

	/**
	 * Swaps the progress bar and the attendance content; INVISIBLE rather than GONE keeps both in
	 * the layout, so the view's size is the same in either state.
	 */
	public void showProgress(boolean show) {
		if (show) {
			progressAttendance.setVisibility(View.VISIBLE);
			attendanceContent.setVisibility(View.INVISIBLE);
		} else {
			progressAttendance.setVisibility(View.INVISIBLE);
			attendanceContent.setVisibility(View.VISIBLE);
		}
	}

	public void setAgenda(TodayAgendaViewModel agenda) {
		image.setImageResource(agenda.isFavorite() ? R.drawable.ic_star_on : R.drawable.ic_star_off);
		// Hides the whole view when the agenda does not show a favorite; the star is still set and
		// wired.
		if (!agenda.isShowFavorite()) {setVisibility(GONE);}
		image.setOnClickListener(view -> {
			// setCallback must have run before the star is tapped.
			callback.onToggleFavourite(agenda.getId(), !agenda.isFavorite());
		});
	}

	public void setCallback(IFavoritesQuickViewCallback callback) {this.callback = callback;}

	public interface IFavoritesQuickViewCallback {
		void onToggleFavourite(int agendaId, boolean newState);
	}
}
