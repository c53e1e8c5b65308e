/*
 * Binds the load-more layout, a RelativeLayout root with a single button. inflate builds the root,
 * and bind checks that the button is present before wrapping both.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ViewFeedLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoadMore;

  private ViewFeedLoadMoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoadMore) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then calls addView only when attachToParent is true, so that
   * case needs a non-null parent.
   */
  @NonNull
  public static ViewFeedLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feed_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedLoadMoreViewBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed: a missing btnLoadMore throws at once with
    // that id's resource name.
    int id = R.id.btnLoadMore;
    Button btnLoadMore = rootView.findViewById(id);
    if (btnLoadMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The RelativeLayout cast happens only after the button is found, so a root of another type
    // surfaces as ClassCastException.
    return new ViewFeedLoadMoreViewBinding((RelativeLayout) rootView, btnLoadMore);
  }
}
