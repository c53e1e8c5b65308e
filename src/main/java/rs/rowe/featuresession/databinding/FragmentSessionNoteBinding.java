/*
 * Binds the session note layout, a LinearLayout root, to an empty-state note view, a progress bar
 * and a FragmentContainerView. inflate passes the inflated root to bind, which finds the three
 * children in order. bind throws naming the first missing child and otherwise builds the binding
 * through the private constructor.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.note.NoteEmptyView;

public final class FragmentSessionNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoteEmptyView noteEmptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentContainerView sessionNoteCardView;

  /**
   * Private; bind calls it only after all three children have been found.
   */
  private FragmentSessionNoteBinding(@NonNull LinearLayout rootView,
      @NonNull NoteEmptyView noteEmptyView, @NonNull ProgressBar progressBar,
      @NonNull FragmentContainerView sessionNoteCardView) {
    this.rootView = rootView;
    this.noteEmptyView = noteEmptyView;
    this.progressBar = progressBar;
    this.sessionNoteCardView = sessionNoteCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, attaches the root, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_session_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return with id on the failing lookup. For example, a missing
    // sessionNoteCardView is reached after two passing checks.
    missingId: {
      id = R.id.noteEmptyView;
      NoteEmptyView noteEmptyView = rootView.findViewById(id);
      if (noteEmptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sessionNoteCardView;
      FragmentContainerView sessionNoteCardView = rootView.findViewById(id);
      if (sessionNoteCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSessionNoteBinding((LinearLayout) rootView, noteEmptyView, progressBar,
          sessionNoteCardView);
    }
    // id names the first view not found; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
