/*
 * Binds the spindown screen layout: a cancel button, an inner RelativeLayout and three text views
 * for instructions, speed and progress. inflate builds the view tree and passes the root to bind.
 * bind then finds each view by ID in declaration order and throws on the first one it cannot find.
 * Unlike several sibling bindings, every field here comes from a lookup; none of them aliases the
 * root.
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
import rs.rowe.viewscommon.RowersLargeButton;

/**
 * View-binding wrapper for {@code rs/rowe/sessionrecording/R.layout.fragment_spindown}.
 */
public final class FragmentSpindownBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot and cast from the View passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowersLargeButton btnCancel;

  /**
   * Found by its own ID, not taken from the root. findViewById also matches the view it is called
   * on, so this may be the root itself if the root carries this ID.
   */
  @NonNull
  public final RelativeLayout layoutSpindown;

  @NonNull
  public final TextView textIntructions;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textSpindownInProgress;

  /**
   * Private: bind is the only caller and runs it only after all five lookups succeed.
   */
  private FragmentSpindownBinding(@NonNull RelativeLayout rootView,
      @NonNull RowersLargeButton btnCancel, @NonNull RelativeLayout layoutSpindown,
      @NonNull TextView textIntructions, @NonNull TextView textSpeed,
      @NonNull TextView textSpindownInProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutSpindown = layoutSpindown;
    this.textIntructions = textIntructions;
    this.textSpeed = textSpeed;
    this.textSpindownInProgress = textSpindownInProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpindownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpindownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes the root's
    // LayoutParams, and adding it is done just below.
    View root = inflater.inflate(R.layout.fragment_spindown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpindownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btnCancel;
      RowersLargeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layoutSpindown;
      RelativeLayout layoutSpindown = rootView.findViewById(id);
      if (layoutSpindown == null) {
        break missingId;
      }

      // The field and ID keep this spelling; renaming one side alone breaks the lookup at run
      // time.
      id = R.id.textIntructions;
      TextView textIntructions = rootView.findViewById(id);
      if (textIntructions == null) {
        break missingId;
      }

      id = R.id.textSpeed;
      TextView textSpeed = rootView.findViewById(id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.textSpindownInProgress;
      TextView textSpindownInProgress = rootView.findViewById(id);
      if (textSpindownInProgress == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup, so a missing view is
      // reported before any wrong root type.
      return new FragmentSpindownBinding((RelativeLayout) rootView, btnCancel, layoutSpindown,
          textIntructions, textSpeed, textSpindownInProgress);
    }
    // For example, if textSpeed is absent, id is R.id.textSpeed when control arrives here, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
