package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.featuresession.R;

/**
 * A view binding class for the root view `view_my_comments`.
 *
 * @see ViewMyCommentsBinding#inflate(LayoutInflater, ViewGroup, boolean) 
 * @see ViewMyCommentsBinding#bind(View)
 */
public final class ViewMyCommentsBinding implements ViewBinding {
  /**
   * Only set through the private constructor, which bind alone calls, so every field below is
   * non-null once an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final LinearLayout layoutCommentHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCommentCount;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout wallPostMainLayout;

  private ViewMyCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 container, @NonNull LinearLayout layoutCommentHeader,
      @NonNull ProgressBar progressBar, @NonNull TextView textCommentCount,
      @NonNull RelativeLayout wallPostMainLayout) {
    this.rootView = rootView;
    this.container = container;
    this.layoutCommentHeader = layoutCommentHeader;
    this.progressBar = progressBar;
    this.textCommentCount = textCommentCount;
    this.wallPostMainLayout = wallPostMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewMyCommentsBinding} onto this root.
   *
   * @param inflater The layout inflater for the desired hierarchy.
   * @return An initialized instance of {@link ViewMyCommentsBinding} .
   * @see ViewMyCommentsBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ViewMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewMyCommentsBinding} onto this root.
   * 
   * @param inflater The layout inflater for the desired hierarchy.
   * @param root The optional parent root.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent root.
   * @return An initialized instance of {@link ViewMyCommentsBinding} .
   */
  @NonNull
  public static ViewMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false so root only supplies layout parameters. Attaching happens
    // below through addView.
    View rootView = inflater.inflate(R.layout.view_my_comments, root, false);
    if (attachToRoot) {
      // Reached with a null root when attachToRoot is true, in which case addView throws.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a root view to an instance of {@link ViewMyCommentsBinding}.
   * 
   * @param rootView A root view to bind.
   * @return An initialized instance of {@link ViewMyCommentsBinding}.
   */
  @NonNull
  public static ViewMyCommentsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so an early break out of the block reports the first missing
    // view, in lookup order.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager2 container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutCommentHeader;
      LinearLayout layoutCommentHeader = rootView.findViewById(id);
      if (layoutCommentHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textCommentCount;
      TextView textCommentCount = rootView.findViewById(id);
      if (textCommentCount == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view exception.
      RelativeLayout wallPostMainLayout = (RelativeLayout) rootView;

      return new ViewMyCommentsBinding((RelativeLayout) rootView, container, layoutCommentHeader,
          progressBar, textCommentCount, wallPostMainLayout);
    }
    // Callers get a NullPointerException naming the missing id's resource, never a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
