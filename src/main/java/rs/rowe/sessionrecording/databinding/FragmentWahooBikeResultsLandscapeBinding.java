/*
 * Binds the landscape bike-results layout, exposing two result cards, a heart-rate card and the
 * main content container. inflate builds the view tree and passes its root to bind. bind finds the
 * three cards by ID, in order, and throws naming the first one missing. mainContent is the root
 * LinearLayout itself and is not searched for.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.HRCardView;
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultCardView;

/**
 * View-binding wrapper for {@code
 * rs/rowe/sessionrecording/R.layout.fragment_wahoo_bike_results_landscape}.
 */
public final class FragmentWahooBikeResultsLandscapeBinding implements ViewBinding {
  /**
   * Inflated top-level LinearLayout; mainContent holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResultCardView card1;

  @NonNull
  public final ResultCardView card2;

  @NonNull
  public final HRCardView hRCardView;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Private; bind creates the instance only after all three card lookups succeed.
   */
  private FragmentWahooBikeResultsLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull ResultCardView card1, @NonNull ResultCardView card2, @NonNull HRCardView hRCardView,
      @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.hRCardView = hRCardView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWahooBikeResultsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWahooBikeResultsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed just to create the root's LayoutParams; the addView below does the
    // attaching, and the inflated root is what goes to bind.
    View root = inflater.inflate(R.layout.fragment_wahoo_bike_results_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWahooBikeResultsLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the right view.
    missingId: {
      id = R.id.card1;
      ResultCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      ResultCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      // The heart-rate card has its own type; a view with this ID of another type throws
      // ClassCastException here instead of reaching the missing-view path.
      id = R.id.hRCardView;
      HRCardView hRCardView = rootView.findViewById(id);
      if (hRCardView == null) {
        break missingId;
      }

      // Unlike the sibling dialog bindings, the root cast comes after all lookups, so a missing
      // card is reported even when the root has the wrong type.
      LinearLayout mainContent = (LinearLayout) rootView;

      return new FragmentWahooBikeResultsLandscapeBinding((LinearLayout) rootView, card1, card2,
          hRCardView, mainContent);
    }
    // For example, if card2 is absent, id still holds R.id.card2 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
