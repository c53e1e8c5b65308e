/*
 * Binds the activity_row layout. A caller either inflates it through an inflate overload or hands
 * an existing root to bind. bind resolves the app bar, the container, the connection type image,
 * the connection text and the toolbar by id, and wraps them together with the root. The root must
 * be a RelativeLayout and is stored twice: as the private rootView returned by getRoot, and as the
 * public coordinatorContainer. Lookups stop at the first id not found under the root, and the
 * thrown exception names that id, so a returned binding has no null field.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class ActivityRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as the root view, not a separate child; bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout coordinatorContainer;

  @NonNull
  public final SessionTypeImageView imgConnectedType;

  @NonNull
  public final TextView textIsConnected;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRowBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout container, @NonNull RelativeLayout coordinatorContainer,
      @NonNull SessionTypeImageView imgConnectedType, @NonNull TextView textIsConnected,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.coordinatorContainer = coordinatorContainer;
    this.imgConnectedType = imgConnectedType;
    this.textIsConnected = textIsConnected;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no missing-id check for it. The cast fails with a
      // ClassCastException if the root is not a RelativeLayout, but only after appBarLayout and
      // container have been found.
      RelativeLayout coordinatorContainer = (RelativeLayout) rootView;

      id = R.id.imgConnectedType;
      // The view with this id must be a SessionTypeImageView or a subclass; otherwise the generic
      // findViewById result fails its cast at this assignment.
      SessionTypeImageView imgConnectedType = rootView.findViewById(id);
      if (imgConnectedType == null) {
        break missingId;
      }

      id = R.id.textIsConnected;
      TextView textIsConnected = rootView.findViewById(id);
      if (textIsConnected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRowBinding((RelativeLayout) rootView, appBarLayout, container,
          coordinatorContainer, imgConnectedType, textIsConnected, toolbar);
    }
    // id still holds the id of the step that broke out. For example, if everything up to
    // textIsConnected is found but toolbar is not, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
