package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.featuresession.ui.views.AttendanceView;
import rs.rowe.featuresession.ui.views.SessionDetailDescriptionView;
import rs.rowe.featuresession.ui.views.SessionDetailWorkStructureView;

/**
 * A view binding class for the root view `view_post_session_details_coach`.
 *
 * @see ViewPostSessionDetailsCoachBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewPostSessionDetailsCoachBinding#bind(View)
 */
public final class ViewPostSessionDetailsCoachBinding implements ViewBinding {
  /**
   * Fields are assigned only by the private constructor after every lookup in bind succeeded, so
   * none is null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttendanceView coachAttendanceItem;

  @NonNull
  public final SessionDetailDescriptionView sessionDetailDescriptionView;

  @NonNull
  public final SessionDetailWorkStructureView sessionDetailWorkStructureView;

  private ViewPostSessionDetailsCoachBinding(@NonNull LinearLayout rootView,
      @NonNull AttendanceView coachAttendanceItem,
      @NonNull SessionDetailDescriptionView sessionDetailDescriptionView,
      @NonNull SessionDetailWorkStructureView sessionDetailWorkStructureView) {
    this.rootView = rootView;
    this.coachAttendanceItem = coachAttendanceItem;
    this.sessionDetailDescriptionView = sessionDetailDescriptionView;
    this.sessionDetailWorkStructureView = sessionDetailWorkStructureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewPostSessionDetailsCoachBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link ViewPostSessionDetailsCoachBinding} .
   * @see ViewPostSessionDetailsCoachBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static ViewPostSessionDetailsCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewPostSessionDetailsCoachBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link ViewPostSessionDetailsCoachBinding} .
   */
  @NonNull
  public static ViewPostSessionDetailsCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only for layout parameters. Attachment is left to the addView call
    // below.
    View rootView = inflater.inflate(R.layout.view_post_session_details_coach, root, false);
    if (attachToRoot) {
      // With attachToRoot true, root must be non-null, since addView is called on it directly.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link ViewPostSessionDetailsCoachBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link ViewPostSessionDetailsCoachBinding}.
   */
  @NonNull
  public static ViewPostSessionDetailsCoachBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after the labeled block names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.coachAttendanceItem;
      // The lookup result is typed by the variable. A view of another class under this id throws
      // ClassCastException here, not the missing-view exception.
      AttendanceView coachAttendanceItem = rootView.findViewById(id);
      if (coachAttendanceItem == null) {
        break missingId;
      }

      id = R.id.sessionDetailDescriptionView;
      SessionDetailDescriptionView sessionDetailDescriptionView = rootView.findViewById(id);
      if (sessionDetailDescriptionView == null) {
        break missingId;
      }

      id = R.id.sessionDetailWorkStructureView;
      SessionDetailWorkStructureView sessionDetailWorkStructureView = rootView.findViewById(id);
      if (sessionDetailWorkStructureView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewPostSessionDetailsCoachBinding((LinearLayout) rootView, coachAttendanceItem,
          sessionDetailDescriptionView, sessionDetailWorkStructureView);
    }
    // If several ids are absent, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
