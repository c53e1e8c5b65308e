/*
 * Gives typed access to the views of the item_daily_completed_sessions layout: a picture, an arrow
 * image, a text container and a name TextView under a LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind resolves the four children in a fixed order and passes them to
 * the private constructor, and the bound views are then reached through the public final fields.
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
public final class ItemDailyCompletedSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutTexts;

  @NonNull
  public final TextView textName;

  private ItemDailyCompletedSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutTexts, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imgArrow = imgArrow;
    this.layoutTexts = layoutTexts;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCompletedSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCompletedSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. A separate addView attaches
    // the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_daily_completed_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCompletedSessionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, and each sets id first. For example, if imagePicture
    // and imgArrow are found but layoutTexts is absent, id stays R.id.layoutTexts and that is the
    // view named in the exception.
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

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a wrong root type surfaces as
      // ClassCastException and not as a missing view.
      return new ItemDailyCompletedSessionsBinding((LinearLayout) rootView, imagePicture, imgArrow,
          layoutTexts, textName);
    }
    // The failing numeric id is mapped to its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
