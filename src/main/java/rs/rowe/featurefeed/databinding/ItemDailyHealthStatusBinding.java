/*
 * Gives typed access to the views of the item_daily_health_status layout: a picture, an arrow, a
 * text container and three TextViews for name, ill and injured under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind resolves the six children in a fixed order
 * and passes them to the private constructor, which stores them in public final fields. Binding
 * stops at the first child that cannot be found.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

@SuppressWarnings("all")
public final class ItemDailyHealthStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutTexts;

  @NonNull
  public final TextView textIll;

  @NonNull
  public final TextView textInjured;

  @NonNull
  public final TextView textName;

  private ItemDailyHealthStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutTexts, @NonNull TextView textIll, @NonNull TextView textInjured,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imgArrow = imgArrow;
    this.layoutTexts = layoutTexts;
    this.textIll = textIll;
    this.textInjured = textInjured;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyHealthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only contributes layout params. Attaching goes
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_health_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyHealthStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in declaration order, and id always names the current one. If, say, the
    // first four are found but textInjured is absent, the break exits with id as R.id.textInjured.
    // The found views are dropped and textName is never searched.
    missingId: {
      id = R.id.imagePicture;
      ImageView imagePicture = rootView.findViewById(id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layoutTexts;
      LinearLayout layoutTexts = rootView.findViewById(id);
      if (layoutTexts == null) {
        break missingId;
      }

      id = R.id.textIll;
      TextView textIll = rootView.findViewById(id);
      if (textIll == null) {
        break missingId;
      }

      id = R.id.textInjured;
      TextView textInjured = rootView.findViewById(id);
      if (textInjured == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type throws ClassCastException here.
      return new ItemDailyHealthStatusBinding((LinearLayout) rootView, imagePicture, imgArrow,
          layoutTexts, textIll, textInjured, textName);
    }
    // getResourceName converts the failing id to its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
