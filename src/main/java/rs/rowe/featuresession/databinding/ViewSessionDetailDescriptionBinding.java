package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.expandabletext.ExpandableTextView;

/**
 * A view binding class for the root view `view_session_detail_description`.
 *
 * @see ViewSessionDetailDescriptionBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewSessionDetailDescriptionBinding#bind(View)
 */
public final class ViewSessionDetailDescriptionBinding implements ViewBinding {
  /**
   * Set only by the private constructor after bind found every child, so these fields are never
   * null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ExpandableTextView textDescription;

  private ViewSessionDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ExpandableTextView textDescription) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewSessionDetailDescriptionBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link ViewSessionDetailDescriptionBinding} .
   * @see ViewSessionDetailDescriptionBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static ViewSessionDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewSessionDetailDescriptionBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link ViewSessionDetailDescriptionBinding} .
   */
  @NonNull
  public static ViewSessionDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if any, supplies layout parameters only. Attaching is done separately below.
    View rootView = inflater.inflate(R.layout.view_session_detail_description, root, false);
    if (attachToRoot) {
      // Throws when attachToRoot is true but root is null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link ViewSessionDetailDescriptionBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link ViewSessionDetailDescriptionBinding}.
   */
  @NonNull
  public static ViewSessionDetailDescriptionBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so leaving the labeled block early reports exactly the view that
    // was absent.
    int id;
    missingId: {
      // Layout ids here use underscores while the fields do not, e.g. expand_collapse is bound to
      // expandCollapse.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.textDescription;
      // A view under this id that is not an ExpandableTextView throws ClassCastException on
      // assignment.
      ExpandableTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws.
      return new ViewSessionDetailDescriptionBinding((LinearLayout) rootView, expandCollapse,
          expandableText, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
