/*
 * Wraps the view_status_bar layout and exposes a nested LinearLayout, layoutStatusItemes,
 * alongside the root LinearLayout returned by getRoot. inflate builds the tree and passes it to
 * bind. bind resolves that single id and constructs the binding, or throws with the id's resource
 * name if the id is absent.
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

public final class ViewStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStatusItemes;

  private ViewStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStatusItemes) {
    this.rootView = rootView;
    this.layoutStatusItemes = layoutStatusItemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and carries
    // no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.layoutStatusItemes;
      LinearLayout layoutStatusItemes = rootView.findViewById(id);
      if (layoutStatusItemes == null) {
        break missingId;
      }

      return new ViewStatusBarBinding((LinearLayout) rootView, layoutStatusItemes);
    }
    // Only one lookup precedes this line, so reaching it always means R.id.layoutStatusItemes was
    // not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
