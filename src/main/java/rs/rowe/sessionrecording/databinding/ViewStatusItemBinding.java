/*
 * Wraps the view_status_item layout, exposing a plain View divider, an ImageView, a RelativeLayout
 * and a nested LinearLayout alongside the root. Every creation path ends in bind, which resolves
 * four ids in a fixed order and calls the private constructor only when each one is present. The
 * five final fields are therefore set once and never change.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class ViewStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout snackAnchor;

  private ViewStatusItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout snackAnchor) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.layoutBackground = layoutBackground;
    this.snackAnchor = snackAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.divider;
      // Assigning to plain View accepts any view carrying the divider id; the other lookups assign
      // into specific widget types, so a found view of another class would throw
      // ClassCastException at that assignment.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      RelativeLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.snackAnchor;
      LinearLayout snackAnchor = rootView.findViewById(id);
      if (snackAnchor == null) {
        break missingId;
      }

      // snackAnchor is found by searching under rootView, so it is a different LinearLayout from
      // the root unless the root itself carries the snackAnchor id.
      return new ViewStatusItemBinding((LinearLayout) rootView, divider, imgIcon, layoutBackground,
          snackAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
