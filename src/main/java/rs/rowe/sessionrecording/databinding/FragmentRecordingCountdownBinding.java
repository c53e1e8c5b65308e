/*
 * Binds the fragment_recording_countdown layout: a timer text view inside a RelativeLayout root,
 * which is also exposed as mainContent. inflate creates the tree and bind finds the timer by ID.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class FragmentRecordingCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView textTimer;

  /**
   * Private; bind passes the root for both rootView and mainContent.
   */
  private FragmentRecordingCountdownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done in the next step and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recording_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingCountdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only textTimer is looked up, and mainContent comes from the root, so the exception can only
    // ever name textTimer.
    missingId: {
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.textTimer;
      TextView textTimer = (TextView) rootView.findViewById(id);
      if (textTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentRecordingCountdownBinding((RelativeLayout) rootView, mainContent,
          textTimer);
    }
    // Names the missing textTimer ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
