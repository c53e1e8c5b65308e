/*
 * Gives typed access to the views of the fragment_feed layout: a NestedScrollView root holding a
 * LinearLayout container and four custom feed views (daily summary, third-party sessions, health
 * monitoring and today's agenda). inflate builds the layout and passes its root to bind, and bind
 * can also be called on a root that is already inflated. bind resolves all five children in a
 * fixed order and hands them to the private constructor. It fails with a named exception as soon
 * as one of them is absent.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.FeedAgendaTodayView;
import rs.rowe.featurefeed.view.ThirdPartSessionsView;
import rs.rowe.featurefeed.view.dailysummary.DailySummaryView;
import rs.rowe.viewscommon.health.HealthTodayMonitoringView;

@SuppressWarnings("all")
public final class FragmentFeedBinding implements ViewBinding {
  /**
   * The layout root itself. bind casts the view it is given to NestedScrollView, so binding a root
   * of any other type throws ClassCastException before any field is set.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DailySummaryView dailySummaryView;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final ThirdPartSessionsView feedThirdParty;

  @NonNull
  public final HealthTodayMonitoringView feedTodayMMView;

  @NonNull
  public final FeedAgendaTodayView feedTodaySessionsView;

  private FragmentFeedBinding(@NonNull NestedScrollView rootView,
      @NonNull DailySummaryView dailySummaryView, @NonNull LinearLayout feedContainer,
      @NonNull ThirdPartSessionsView feedThirdParty,
      @NonNull HealthTodayMonitoringView feedTodayMMView,
      @NonNull FeedAgendaTodayView feedTodaySessionsView) {
    this.rootView = rootView;
    this.dailySummaryView = dailySummaryView;
    this.feedContainer = feedContainer;
    this.feedThirdParty = feedThirdParty;
    this.feedTodayMMView = feedTodayMMView;
    this.feedTodaySessionsView = feedTodaySessionsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id always holds the one being tried. For example, if
    // dailySummaryView and feedContainer are found but feedThirdParty is absent, the break leaves
    // id as R.id.feedThirdParty, and that is the name the exception reports.
    missingId: {
      id = R.id.dailySummaryView;
      DailySummaryView dailySummaryView = rootView.findViewById(id);
      if (dailySummaryView == null) {
        break missingId;
      }

      id = R.id.feedContainer;
      LinearLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.feedThirdParty;
      ThirdPartSessionsView feedThirdParty = rootView.findViewById(id);
      if (feedThirdParty == null) {
        break missingId;
      }

      id = R.id.feedTodayMMView;
      HealthTodayMonitoringView feedTodayMMView = rootView.findViewById(id);
      if (feedTodayMMView == null) {
        break missingId;
      }

      id = R.id.feedTodaySessionsView;
      FeedAgendaTodayView feedTodaySessionsView = rootView.findViewById(id);
      if (feedTodaySessionsView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentFeedBinding((NestedScrollView) rootView, dailySummaryView, feedContainer,
          feedThirdParty, feedTodayMMView, feedTodaySessionsView);
    }
    // The failing id is resolved back to its resource name so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
