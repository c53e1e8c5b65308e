/*
 * Binds the fragment_set_workstructure layout, whose root is a RelativeLayout, to seven typed
 * child views. inflate creates the tree unattached, optionally adds it to the parent, then calls
 * bind. bind finds each child by id in order and passes them all to the private constructor, or
 * throws naming the first missing id. The binding holds final references only and has no
 * mainContent alias for its root.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.workstructure.WorkstructureContainerView;
import rs.rowe.viewscommon.RowersLargeButton;

public final class FragmentSetWorkstructureBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast at call sites. The cast
   * happens once, in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowersLargeButton btnSetAutomatically;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Found by id like every other child, unlike the results and summary bindings, where the root
   * itself stands in as a content field.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final WorkstructureContainerView workstructureContainerView;

  private FragmentSetWorkstructureBinding(@NonNull RelativeLayout rootView,
      @NonNull RowersLargeButton btnSetAutomatically, @NonNull Button btnSkip,
      @NonNull CardView cardView, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutText,
      @NonNull WorkstructureContainerView workstructureContainerView) {
    this.rootView = rootView;
    this.btnSetAutomatically = btnSetAutomatically;
    this.btnSkip = btnSkip;
    this.cardView = cardView;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutText = layoutText;
    this.workstructureContainerView = workstructureContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetWorkstructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetWorkstructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout parameters only. addView then attaches on request,
    // so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set_workstructure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetWorkstructureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups follow field order and end at the first null. With btnSkip and layoutText both
      // missing, only btnSkip is named.
      id = R.id.btnSetAutomatically;
      // The generic findViewById result is cast on assignment. A view with this id but a class
      // other than RowersLargeButton raises ClassCastException rather than the missing-view error.
      RowersLargeButton btnSetAutomatically = rootView.findViewById(id);
      if (btnSetAutomatically == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.workstructureContainerView;
      // WorkstructureContainerView is a custom view type. As with the rest, a missing or
      // differently typed view stops binding before construction.
      WorkstructureContainerView workstructureContainerView = rootView.findViewById(id);
      if (workstructureContainerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass. A root of another
      // type therefore throws ClassCastException only when no view is missing.
      return new FragmentSetWorkstructureBinding((RelativeLayout) rootView, btnSetAutomatically,
          btnSkip, cardView, layoutButtons, layoutContent, layoutText, workstructureContainerView);
    }
    // Example: if everything through layoutText resolves but workstructureContainerView is absent,
    // id keeps R.id.workstructureContainerView, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
