/*
 * Holds typed references to the views of the session screen layout, whose root is a
 * NestedScrollView. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each required child by ID in a fixed order and returns a binding holding all of them, or
 * throws a NullPointerException naming the first ID it could not find. The root also serves as the
 * scrollView field, so getRoot and scrollView return the same object. All fields are final once
 * the binding is built.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.featuresession.ui.views.SessionDetailHeaderView;
import rs.rowe.featuresession.ui.views.SessionDetailsWorkstructure;
import rs.rowe.featuresession.ui.views.SinglePersonResultView;

public final class FragmentSessionViewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; getRoot returns it, and bind supplies it by casting the view
   * it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView SessionNoteFragment;

  @NonNull
  public final LinearLayout layoutNestedContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child, so
   * this field can never cause the missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SessionDetailHeaderView sessionDetailsHeader;

  @NonNull
  public final SessionDetailsWorkstructure sessionDetailsWorkstructure;

  @NonNull
  public final SinglePersonResultView singlePersonResultView;

  @NonNull
  public final FragmentContainerView wallPostsPagerFragment;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentSessionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView SessionNoteFragment,
      @NonNull LinearLayout layoutNestedContent, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull SessionDetailHeaderView sessionDetailsHeader,
      @NonNull SessionDetailsWorkstructure sessionDetailsWorkstructure,
      @NonNull SinglePersonResultView singlePersonResultView,
      @NonNull FragmentContainerView wallPostsPagerFragment) {
    this.rootView = rootView;
    this.SessionNoteFragment = SessionNoteFragment;
    this.layoutNestedContent = layoutNestedContent;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sessionDetailsHeader = sessionDetailsHeader;
    this.sessionDetailsWorkstructure = sessionDetailsWorkstructure;
    this.singlePersonResultView = singlePersonResultView;
    this.wallPostsPagerFragment = wallPostsPagerFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is
    // always left to the explicit addView below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_session_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after any break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // inside means every view was found.
    missingId: {
      id = R.id.SessionNoteFragment;
      FragmentContainerView SessionNoteFragment = rootView.findViewById(id);
      if (SessionNoteFragment == null) {
        break missingId;
      }

      id = R.id.layoutNestedContent;
      LinearLayout layoutNestedContent = rootView.findViewById(id);
      if (layoutNestedContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a NestedScrollView fails here with a
      // ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sessionDetailsHeader;
      SessionDetailHeaderView sessionDetailsHeader = rootView.findViewById(id);
      if (sessionDetailsHeader == null) {
        break missingId;
      }

      id = R.id.sessionDetailsWorkstructure;
      SessionDetailsWorkstructure sessionDetailsWorkstructure = rootView.findViewById(id);
      if (sessionDetailsWorkstructure == null) {
        break missingId;
      }

      id = R.id.singlePersonResultView;
      SinglePersonResultView singlePersonResultView = rootView.findViewById(id);
      if (singlePersonResultView == null) {
        break missingId;
      }

      id = R.id.wallPostsPagerFragment;
      FragmentContainerView wallPostsPagerFragment = rootView.findViewById(id);
      if (wallPostsPagerFragment == null) {
        break missingId;
      }

      return new FragmentSessionViewBinding((NestedScrollView) rootView, SessionNoteFragment,
          layoutNestedContent, progressBar, scrollView, sessionDetailsHeader,
          sessionDetailsWorkstructure, singlePersonResultView, wallPostsPagerFragment);
    }
    // Turns the numeric ID into its resource name. For example, a missing progressBar gives a name
    // of the form package:id/progressBar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
