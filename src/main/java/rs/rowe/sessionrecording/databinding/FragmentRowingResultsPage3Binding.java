/*
 * Binds the fragment_rowing_results_page3 layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the two ResultCardView cards and the HRCardView by id and
 * passes them to the private constructor. Every field is final and set once, so the object keeps
 * the references it found at bind time. getRoot and mainContent return the same LinearLayout.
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

public final class FragmentRowingResultsPage3Binding implements ViewBinding {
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

  private FragmentRowingResultsPage3Binding(@NonNull LinearLayout rootView,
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
  public static FragmentRowingResultsPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowingResultsPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout parameters. The addView below
    // does the attaching, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rowing_results_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowingResultsPage3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.card1;
      // findViewById searches the root and its descendants. Its generic result is cast to
      // ResultCardView on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ResultCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      ResultCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.hRCardView;
      HRCardView hRCardView = rootView.findViewById(id);
      if (hRCardView == null) {
        break missingId;
      }

      // The layout's root is mainContent, so this cast and the one in the constructor call yield
      // one object. A root that is not a LinearLayout fails here, after all three lookups have
      // succeeded.
      LinearLayout mainContent = (LinearLayout) rootView;

      return new FragmentRowingResultsPage3Binding((LinearLayout) rootView, card1, card2,
          hRCardView, mainContent);
    }
    // Example: if card1 and card2 resolve but hRCardView does not, id still holds R.id.hRCardView,
    // and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
