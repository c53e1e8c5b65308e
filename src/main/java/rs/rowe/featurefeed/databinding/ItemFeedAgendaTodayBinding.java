/*
 * Holds direct references to the views of the item_feed_agenda_today layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each of the thirteen
 * required children by id under the root and passes them to the private constructor, or throws if
 * any is absent, so no partial object is ever returned. The fields are final and read the tree
 * only once, at bind time, so a child view replaced later stays referenced in its old form.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.FeedAttendanceQuickView;
import rs.rowe.viewscommon.attendance.AttendanceLimitView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class ItemFeedAgendaTodayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout only after every child
   * lookup succeeds, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agendaTodayBackground;

  @NonNull
  public final AttendanceLimitView attendanceLimitView;

  @NonNull
  public final Button btnRecordSession;

  @NonNull
  public final FeedAttendanceQuickView feedAttendanceQuickView;

  @NonNull
  public final SessionTypeImageView imageSessionType;

  @NonNull
  public final ImageView imgDifferentClub;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ProgressBar progressFavouriteSession;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textSessionDate;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemFeedAgendaTodayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agendaTodayBackground,
      @NonNull AttendanceLimitView attendanceLimitView, @NonNull Button btnRecordSession,
      @NonNull FeedAttendanceQuickView feedAttendanceQuickView,
      @NonNull SessionTypeImageView imageSessionType, @NonNull ImageView imgDifferentClub,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutTime,
      @NonNull ProgressBar progressFavouriteSession, @NonNull TextView sessionName,
      @NonNull TextView textDistance, @NonNull TextView textSessionDate,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.agendaTodayBackground = agendaTodayBackground;
    this.attendanceLimitView = attendanceLimitView;
    this.btnRecordSession = btnRecordSession;
    this.feedAttendanceQuickView = feedAttendanceQuickView;
    this.imageSessionType = imageSessionType;
    this.imgDifferentClub = imgDifferentClub;
    this.layoutDistance = layoutDistance;
    this.layoutTime = layoutTime;
    this.progressFavouriteSession = progressFavouriteSession;
    this.sessionName = sessionName;
    this.textDistance = textDistance;
    this.textSessionDate = textSessionDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params derived from
   * a parent ViewGroup.
   */
  @NonNull
  public static ItemFeedAgendaTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAgendaTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is handled by the addView below;
    // passing parent still lets the inflater build the root's layout params from its XML
    // attributes.
    View root = inflater.inflate(R.layout.item_feed_agenda_today, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemFeedAgendaTodayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the lookup
    // that failed; the error path below is reached only that way.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both btnRecordSession and
      // textTime are absent, only btnRecordSession is named in the exception, and the later
      // lookups never run.
      id = R.id.agendaTodayBackground;
      RelativeLayout agendaTodayBackground = rootView.findViewById(id);
      if (agendaTodayBackground == null) {
        break missingId;
      }

      id = R.id.attendanceLimitView;
      AttendanceLimitView attendanceLimitView = rootView.findViewById(id);
      if (attendanceLimitView == null) {
        break missingId;
      }

      id = R.id.btnRecordSession;
      Button btnRecordSession = rootView.findViewById(id);
      if (btnRecordSession == null) {
        break missingId;
      }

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

      id = R.id.imgDifferentClub;
      ImageView imgDifferentClub = rootView.findViewById(id);
      if (imgDifferentClub == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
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

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemFeedAgendaTodayBinding((LinearLayout) rootView, agendaTodayBackground,
          attendanceLimitView, btnRecordSession, feedAttendanceQuickView, imageSessionType,
          imgDifferentClub, layoutDistance, layoutTime, progressFavouriteSession, sessionName,
          textDistance, textSessionDate, textTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/textTime when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
