/*
 * Binds the fragment_rowing_results_page_landscape_2 layout: four ResultCardView cards, one
 * HRCardView and the LinearLayout root. inflate builds the tree with the parent supplying layout
 * parameters, then calls bind. bind resolves each view by id in sequence and either returns a
 * fully populated, immutable binding or throws naming the first id it could not find.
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

public final class FragmentRowingResultsPageLandscape2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResultCardView cardAvePace;

  @NonNull
  public final ResultCardView cardHeartRate;

  @NonNull
  public final ResultCardView cardPower;

  @NonNull
  public final ResultCardView cardStrokeLength;

  /**
   * The only field of type HRCardView, and bind looks it up last. Its lookup is therefore skipped
   * whenever any of the four ResultCardView cards is missing.
   */
  @NonNull
  public final HRCardView hRCardView;

  @NonNull
  public final LinearLayout mainContent;

  private FragmentRowingResultsPageLandscape2Binding(@NonNull LinearLayout rootView,
      @NonNull ResultCardView cardAvePace, @NonNull ResultCardView cardHeartRate,
      @NonNull ResultCardView cardPower, @NonNull ResultCardView cardStrokeLength,
      @NonNull HRCardView hRCardView, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.cardAvePace = cardAvePace;
    this.cardHeartRate = cardHeartRate;
    this.cardPower = cardPower;
    this.cardStrokeLength = cardStrokeLength;
    this.hRCardView = hRCardView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowingResultsPageLandscape2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowingResultsPageLandscape2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately lets attachment be conditional. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rowing_results_page_landscape_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowingResultsPageLandscape2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Each assignment casts the generic findViewById result to the declared type. A view with
      // the right id but the wrong class throws ClassCastException, not the missing-view error.
      id = R.id.cardAvePace;
      ResultCardView cardAvePace = rootView.findViewById(id);
      if (cardAvePace == null) {
        break missingId;
      }

      id = R.id.cardHeartRate;
      ResultCardView cardHeartRate = rootView.findViewById(id);
      if (cardHeartRate == null) {
        break missingId;
      }

      id = R.id.cardPower;
      ResultCardView cardPower = rootView.findViewById(id);
      if (cardPower == null) {
        break missingId;
      }

      id = R.id.cardStrokeLength;
      ResultCardView cardStrokeLength = rootView.findViewById(id);
      if (cardStrokeLength == null) {
        break missingId;
      }

      id = R.id.hRCardView;
      HRCardView hRCardView = rootView.findViewById(id);
      if (hRCardView == null) {
        break missingId;
      }

      // mainContent and rootView are the same LinearLayout. The cast fails with ClassCastException
      // for any other root type, but only after all five lookups succeed.
      LinearLayout mainContent = (LinearLayout) rootView;

      return new FragmentRowingResultsPageLandscape2Binding((LinearLayout) rootView, cardAvePace,
          cardHeartRate, cardPower, cardStrokeLength, hRCardView, mainContent);
    }
    // Example: with cardAvePace and cardHeartRate present but cardPower absent, the break leaves
    // R.id.cardPower in id. The message names cardPower, and cardStrokeLength and hRCardView are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
