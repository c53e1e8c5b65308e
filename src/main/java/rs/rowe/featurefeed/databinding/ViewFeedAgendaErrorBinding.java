/*
 * Binds the agenda error layout, whose LinearLayout root holds session details, attendance and
 * favorites views, a progress bar and an error view. inflate builds the layout and passes its root
 * to bind. bind looks up all twelve children by id in a fixed order and either returns an instance
 * with every field set or throws, naming the first absent id. The instance keeps the references
 * only and sets no view state.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.FeedAttendanceQuickView;
import rs.rowe.viewscommon.FavoritesQuickView;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class ViewFeedAgendaErrorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the root as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedAttendanceQuickView feedAttendanceQuickView;

  @NonNull
  public final SessionTypeImageView imageSessionType;

  @NonNull
  public final FavoritesQuickView imgFavorites;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutSpacer;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textSessionDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ViewFeedError viewFeedError;

  /**
   * Private, so bind is the only way in, and every reference received here has already passed
   * bind's null check.
   */
  private ViewFeedAgendaErrorBinding(@NonNull LinearLayout rootView,
      @NonNull FeedAttendanceQuickView feedAttendanceQuickView,
      @NonNull SessionTypeImageView imageSessionType, @NonNull FavoritesQuickView imgFavorites,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutSpacer,
      @NonNull LinearLayout layoutTime, @NonNull ProgressBar progressBar,
      @NonNull TextView sessionName, @NonNull TextView textDistance,
      @NonNull TextView textSessionDate, @NonNull TextView textTime,
      @NonNull ViewFeedError viewFeedError) {
    this.rootView = rootView;
    this.feedAttendanceQuickView = feedAttendanceQuickView;
    this.imageSessionType = imageSessionType;
    this.imgFavorites = imgFavorites;
    this.layoutDistance = layoutDistance;
    this.layoutSpacer = layoutSpacer;
    this.layoutTime = layoutTime;
    this.progressBar = progressBar;
    this.sessionName = sessionName;
    this.textDistance = textDistance;
    this.textSessionDate = textSessionDate;
    this.textTime = textTime;
    this.viewFeedError = viewFeedError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no layout parameters are generated for the root from a parent and it is
   * not attached; the caller adds it to a container later.
   */
  @NonNull
  public static ViewFeedAgendaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedAgendaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the addView call below, so a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_feed_agenda_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedAgendaErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are absent: if both imgFavorites
    // and textTime are missing, the block stops at imgFavorites because its check comes first.
    missingId: {
      id = R.id.feedAttendanceQuickView;
      FeedAttendanceQuickView feedAttendanceQuickView = rootView.findViewById(id);
      if (feedAttendanceQuickView == null) {
        break missingId;
      }

      id = R.id.imageSessionType;
      SessionTypeImageView imageSessionType = rootView.findViewById(id);
      if (imageSessionType == null) {
        break missingId;
      }

      id = R.id.imgFavorites;
      FavoritesQuickView imgFavorites = rootView.findViewById(id);
      if (imgFavorites == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutSpacer;
      LinearLayout layoutSpacer = rootView.findViewById(id);
      if (layoutSpacer == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sessionName;
      TextView sessionName = rootView.findViewById(id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textSessionDate;
      TextView textSessionDate = rootView.findViewById(id);
      if (textSessionDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.viewFeedError;
      ViewFeedError viewFeedError = rootView.findViewById(id);
      if (viewFeedError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast here throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ViewFeedAgendaErrorBinding((LinearLayout) rootView, feedAttendanceQuickView,
          imageSessionType, imgFavorites, layoutDistance, layoutSpacer, layoutTime, progressBar,
          sessionName, textDistance, textSessionDate, textTime, viewFeedError);
    }
    // id still holds the failing lookup's id, because each check assigns it just before the
    // lookup. getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
