/*
 * Wraps the view_snackbar_live_message layout, resolving the imgClear ImageView and the
 * textContent and textFrom TextViews into final fields. Inflation and binding are split, so the
 * same bind step serves both freshly inflated trees and views created elsewhere. Either way, bind
 * looks up the ids in a fixed order and throws on the first one that is absent, which guarantees
 * the fields are set on any returned instance.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class ViewSnackbarLiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFrom;

  private ViewSnackbarLiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClear, @NonNull TextView textContent, @NonNull TextView textFrom) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.textContent = textContent;
    this.textFrom = textFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here contributes only layout params; with false the inflater returns the
    // layout's own root view, which is what bind expects, and attaching happens separately below.
    View root = inflater.inflate(R.layout.view_snackbar_live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarLiveMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textFrom;
      TextView textFrom = rootView.findViewById(id);
      if (textFrom == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all three lookups succeed.
      return new ViewSnackbarLiveMessageBinding((LinearLayout) rootView, imgClear, textContent,
          textFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
