/*
 * Wraps the item_notification layout so callers get its initiator image, body, time-ago text and
 * full-name text as typed fields. Either inflate overload builds the view tree and hands the root
 * to bind. bind resolves the four children by id in a fixed order and then either constructs the
 * binding or throws, naming the first id it could not find.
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

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it must be a LinearLayout, because bind casts it once the children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInitiator;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final TextView notificationTimeAgo;

  @NonNull
  public final TextView textFullName;

  /**
   * Private; bind is the only caller, after confirming all four views exist.
   */
  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageInitiator,
      @NonNull TextView notificationBody, @NonNull TextView notificationTimeAgo,
      @NonNull TextView textFullName) {
    this.rootView = rootView;
    this.imageInitiator = imageInitiator;
    this.notificationBody = notificationBody;
    this.notificationTimeAgo = notificationTimeAgo;
    this.textFullName = textFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached instance, the same as calling inflate with a null parent and false.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the addView below does
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id set to the lookup that failed, for example
    // R.id.notificationTimeAgo when the body was found but the time view was not.
    missingId: {
      id = R.id.imageInitiator;
      ImageView imageInitiator = rootView.findViewById(id);
      if (imageInitiator == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      TextView notificationBody = rootView.findViewById(id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationTimeAgo;
      TextView notificationTimeAgo = rootView.findViewById(id);
      if (notificationTimeAgo == null) {
        break missingId;
      }

      id = R.id.textFullName;
      TextView textFullName = rootView.findViewById(id);
      if (textFullName == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-LinearLayout root fails with ClassCastException
      // even when all children were found.
      return new ItemNotificationBinding((LinearLayout) rootView, imageInitiator, notificationBody,
          notificationTimeAgo, textFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
