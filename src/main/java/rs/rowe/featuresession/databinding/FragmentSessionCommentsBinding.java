/*
 * Binds the session comments layout, a RelativeLayout root, to a post control view, a progress
 * bar, a wall comment container and a swipe-refresh layout. Both inflate overloads pass the
 * inflated root to bind. bind looks the four children up in order and throws naming the first
 * absent id. Only after all four are found does it call the private constructor.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.wall.PostControlButtonView;
import rs.rowe.viewscommon.wall.WallPostCommentContainer;

public final class FragmentSessionCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PostControlButtonView postControlView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WallPostCommentContainer squadCommentContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind calls it once all four children are non-null.
   */
  private FragmentSessionCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull PostControlButtonView postControlView, @NonNull ProgressBar progressBar,
      @NonNull WallPostCommentContainer squadCommentContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.postControlView = postControlView;
    this.progressBar = progressBar;
    this.squadCommentContainer = squadCommentContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_session_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break carries id to the throw. For instance, without swipeRefreshLayout the first three
    // checks pass and id is R.id.swipeRefreshLayout.
    missingId: {
      id = R.id.postControlView;
      PostControlButtonView postControlView = rootView.findViewById(id);
      if (postControlView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.squadCommentContainer;
      WallPostCommentContainer squadCommentContainer = rootView.findViewById(id);
      if (squadCommentContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSessionCommentsBinding((RelativeLayout) rootView, postControlView,
          progressBar, squadCommentContainer, swipeRefreshLayout);
    }
    // Only reached by a break, so id is the first view not found, expanded to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
