/*
 * Binds the fragment_ftms_rowing_results_page_landscape_1 layout. It has four result cards and a
 * heart-rate card under a LinearLayout root, which is also exposed as mainContent. The inflate
 * overloads inflate the layout and pass the root to bind, and callers with an existing root can
 * call bind directly. bind looks up the five cards by id in order, then takes mainContent from the
 * root. It throws a NullPointerException naming the first absent id, so a returned binding has no
 * null field.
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

public final class FragmentFtmsRowingResultsPageLandscape1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four cards share one type and differ only by id. Each is looked up separately, so a
   * missing card reports its own id.
   */
  @NonNull
  public final ResultCardView card1;

  @NonNull
  public final ResultCardView card2;

  @NonNull
  public final ResultCardView card3;

  @NonNull
  public final ResultCardView card4;

  /**
   * The view with this id must be an HRCardView or a subclass, or its lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final HRCardView hRCardView;

  /**
   * The same object as the root view; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout mainContent;

  private FragmentFtmsRowingResultsPageLandscape1Binding(@NonNull LinearLayout rootView,
      @NonNull ResultCardView card1, @NonNull ResultCardView card2, @NonNull ResultCardView card3,
      @NonNull ResultCardView card4, @NonNull HRCardView hRCardView,
      @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.hRCardView = hRCardView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtmsRowingResultsPageLandscape1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtmsRowingResultsPageLandscape1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ftms_rowing_results_page_landscape_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtmsRowingResultsPageLandscape1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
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

      id = R.id.card3;
      ResultCardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      ResultCardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.hRCardView;
      HRCardView hRCardView = rootView.findViewById(id);
      if (hRCardView == null) {
        break missingId;
      }

      // Taken from the root after all five cards are found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than with a missing-id error.
      LinearLayout mainContent = (LinearLayout) rootView;

      // rootView and mainContent receive the same object, cast twice.
      return new FragmentFtmsRowingResultsPageLandscape1Binding((LinearLayout) rootView, card1,
          card2, card3, card4, hRCardView, mainContent);
    }
    // For example, if card1 to card3 are found but card4 is not, id holds R.id.card4 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
