/*
 * Turns the session detail header layout into one object with typed, non-null references to its
 * child views. The one-argument inflate passes to the three-argument inflate, which inflates the
 * layout, optionally adds it to a parent, and then hands the result to bind. bind looks up eleven
 * child views by ID in a fixed order and passes them to the private constructor. The first lookup
 * that returns null stops the search and raises an exception naming that ID. The fields are final
 * and set only in the constructor, so an instance never changes which views it points to.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.attendance.AttendanceLimitSessionLabelView;
import rs.rowe.viewscommon.createsession.intensity.IntensityBarView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

/**
 * A view binding class for the root view `view_session_detail_heder`.
 *
 * @see ViewSessionDetailHederBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewSessionDetailHederBinding#bind(View)
 */
public final class ViewSessionDetailHederBinding implements ViewBinding {
  /**
   * The layout's own top-level view, cast to LinearLayout in bind; a root of any other type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the ID of the same name, and bind checks it
   * for null before the constructor runs.
   */
  @NonNull
  public final AttendanceLimitSessionLabelView attendanceLimitSessionLabelView;

  @NonNull
  public final SessionTypeImageView imageSessionType;

  @NonNull
  public final ImageButton imgFavorites;

  @NonNull
  public final IntensityBarView intensityBarView;

  @NonNull
  public final LinearLayout layoutBlackOverlay;

  @NonNull
  public final ProgressBar progressFavouriteSession;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView textFocuses;

  @NonNull
  public final TextView textSessionDate;

  @NonNull
  public final TextView textSessionLocation;

  @NonNull
  public final TextView textSessionTime;

  /**
   * Private, so every instance comes from bind and has passed all of its null checks.
   */
  private ViewSessionDetailHederBinding(@NonNull LinearLayout rootView,
      @NonNull AttendanceLimitSessionLabelView attendanceLimitSessionLabelView,
      @NonNull SessionTypeImageView imageSessionType, @NonNull ImageButton imgFavorites,
      @NonNull IntensityBarView intensityBarView, @NonNull LinearLayout layoutBlackOverlay,
      @NonNull ProgressBar progressFavouriteSession, @NonNull TextView sessionName,
      @NonNull TextView textFocuses, @NonNull TextView textSessionDate,
      @NonNull TextView textSessionLocation, @NonNull TextView textSessionTime) {
    this.rootView = rootView;
    this.attendanceLimitSessionLabelView = attendanceLimitSessionLabelView;
    this.imageSessionType = imageSessionType;
    this.imgFavorites = imgFavorites;
    this.intensityBarView = intensityBarView;
    this.layoutBlackOverlay = layoutBlackOverlay;
    this.progressFavouriteSession = progressFavouriteSession;
    this.sessionName = sessionName;
    this.textFocuses = textFocuses;
    this.textSessionDate = textSessionDate;
    this.textSessionLocation = textSessionLocation;
    this.textSessionTime = textSessionTime;
  }

  /**
   * Returns the same view that was given to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewSessionDetailHederBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link ViewSessionDetailHederBinding} .
   * @see ViewSessionDetailHederBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static ViewSessionDetailHederBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the layout is inflated without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewSessionDetailHederBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link ViewSessionDetailHederBinding} .
   */
  @NonNull
  public static ViewSessionDetailHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with false so the call returns the layout's own root; with true,
    // LayoutInflater would return the parent instead, and bind would then search and cast the
    // wrong view.
    View rootView = inflater.inflate(R.layout.view_session_detail_heder, root, false);
    // If attachToRoot is true, root must be non-null, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link ViewSessionDetailHederBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link ViewSessionDetailHederBinding}.
   */
  @NonNull
  public static ViewSessionDetailHederBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Any break leaves this block, skips the return, and goes to the throw below.
    missingId: {
      // For example, if imgFavorites is absent, the two lookups before it succeed, id is
      // R.id.imgFavorites when the break runs, and the exception names that ID.
      id = R.id.attendanceLimitSessionLabelView;
      AttendanceLimitSessionLabelView attendanceLimitSessionLabelView = rootView.findViewById(id);
      if (attendanceLimitSessionLabelView == null) {
        break missingId;
      }

      id = R.id.imageSessionType;
      SessionTypeImageView imageSessionType = rootView.findViewById(id);
      if (imageSessionType == null) {
        break missingId;
      }

      id = R.id.imgFavorites;
      ImageButton imgFavorites = rootView.findViewById(id);
      if (imgFavorites == null) {
        break missingId;
      }

      id = R.id.intensityBarView;
      IntensityBarView intensityBarView = rootView.findViewById(id);
      if (intensityBarView == null) {
        break missingId;
      }

      id = R.id.layoutBlackOverlay;
      LinearLayout layoutBlackOverlay = rootView.findViewById(id);
      if (layoutBlackOverlay == null) {
        break missingId;
      }

      id = R.id.progressFavouriteSession;
      ProgressBar progressFavouriteSession = rootView.findViewById(id);
      if (progressFavouriteSession == null) {
        break missingId;
      }

      id = R.id.sessionName;
      TextView sessionName = rootView.findViewById(id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.textFocuses;
      TextView textFocuses = rootView.findViewById(id);
      if (textFocuses == null) {
        break missingId;
      }

      id = R.id.textSessionDate;
      TextView textSessionDate = rootView.findViewById(id);
      if (textSessionDate == null) {
        break missingId;
      }

      id = R.id.textSessionLocation;
      TextView textSessionLocation = rootView.findViewById(id);
      if (textSessionLocation == null) {
        break missingId;
      }

      id = R.id.textSessionTime;
      TextView textSessionTime = rootView.findViewById(id);
      if (textSessionTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ViewSessionDetailHederBinding((LinearLayout) rootView,
          attendanceLimitSessionLabelView, imageSessionType, imgFavorites, intensityBarView,
          layoutBlackOverlay, progressFavouriteSession, sessionName, textFocuses, textSessionDate,
          textSessionLocation, textSessionTime);
    }
    // getResourceName turns the int ID into a readable name, so the error shows the ID's name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
