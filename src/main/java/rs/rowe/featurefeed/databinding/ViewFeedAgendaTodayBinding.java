/*
 * Binds the agenda today layout: a RelativeLayout root with a back-to-today button, a date label,
 * a ViewPager2, a NestedScrollableHost, and separate no-sessions and error item views. The inflate
 * overloads create the root and defer to bind, which resolves the six children by id and throws on
 * the first absent one. The returned instance holds only references.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.FeedAgendaNoSessionsItem;
import rs.rowe.featurefeed.view.FeedAgendaTodayError;
import rs.rowe.viewscommon.NestedScrollableHost;

public final class ViewFeedAgendaTodayBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, so getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackToToday;

  @NonNull
  public final FeedAgendaNoSessionsItem feedAgendaNoSessionsItem;

  @NonNull
  public final FeedAgendaTodayError feedAgendaTodayItemError;

  @NonNull
  public final NestedScrollableHost feedPagerHost;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewFeedAgendaTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackToToday, @NonNull FeedAgendaNoSessionsItem feedAgendaNoSessionsItem,
      @NonNull FeedAgendaTodayError feedAgendaTodayItemError,
      @NonNull NestedScrollableHost feedPagerHost, @NonNull TextView textDate,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBackToToday = btnBackToToday;
    this.feedAgendaNoSessionsItem = feedAgendaNoSessionsItem;
    this.feedAgendaTodayItemError = feedAgendaTodayItemError;
    this.feedPagerHost = feedPagerHost;
    this.textDate = textDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the root are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ViewFeedAgendaTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedAgendaTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout parameters for the parent
    // type without attaching. Attaching happens only in the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_feed_agenda_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedAgendaTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnBackToToday;
      Button btnBackToToday = rootView.findViewById(id);
      if (btnBackToToday == null) {
        break missingId;
      }

      id = R.id.feedAgendaNoSessionsItem;
      FeedAgendaNoSessionsItem feedAgendaNoSessionsItem = rootView.findViewById(id);
      if (feedAgendaNoSessionsItem == null) {
        break missingId;
      }

      id = R.id.feedAgendaTodayItemError;
      FeedAgendaTodayError feedAgendaTodayItemError = rootView.findViewById(id);
      if (feedAgendaTodayItemError == null) {
        break missingId;
      }

      id = R.id.feedPagerHost;
      NestedScrollableHost feedPagerHost = rootView.findViewById(id);
      if (feedPagerHost == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a RelativeLayout throws
      // ClassCastException here, after the lookups.
      return new ViewFeedAgendaTodayBinding((RelativeLayout) rootView, btnBackToToday,
          feedAgendaNoSessionsItem, feedAgendaTodayItemError, feedPagerHost, textDate, viewPager);
    }
    // Example: if only viewPager is absent, the first five lookups pass, id equals R.id.viewPager,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
