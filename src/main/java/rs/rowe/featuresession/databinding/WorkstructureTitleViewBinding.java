package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;

/**
 * A view binding class for the root view `workstructure_title_view`.
 *
 * @see WorkstructureTitleViewBinding#inflate(LayoutInflater, ViewGroup, boolean) 
 * @see WorkstructureTitleViewBinding#bind(View)
 */
public final class WorkstructureTitleViewBinding implements ViewBinding {
  /**
   * The only field. This layout binds no child views.
   */
  @NonNull
  private final LinearLayout rootView;

  private WorkstructureTitleViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link WorkstructureTitleViewBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link WorkstructureTitleViewBinding} .
   * @see WorkstructureTitleViewBinding#inflate(LayoutInflater, ViewGroup, boolean) 
   */
  @NonNull
  public static WorkstructureTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link WorkstructureTitleViewBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link WorkstructureTitleViewBinding} .
   */
  @NonNull
  public static WorkstructureTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached, using root only for layout parameters. A null root with attachToRoot true
    // throws at addView.
    View rootView = inflater.inflate(R.layout.workstructure_title_view, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link WorkstructureTitleViewBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link WorkstructureTitleViewBinding}.
   */
  @NonNull
  public static WorkstructureTitleViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected explicitly, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding is only a cast. A root that is not a LinearLayout throws ClassCastException.
    return new WorkstructureTitleViewBinding((LinearLayout) rootView);
  }
}
