/*
 * Gives typed access to the switch and title of the item_notification_settings layout. inflate
 * produces the tree and delegates to bind. bind checks switchNotification, then textTitle, and
 * throws naming whichever is missing first. The view under the switch id must be a SwitchCompat or
 * a subclass of it, or the assignment in bind fails with ClassCastException.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ItemNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so only bind, after both null checks, can create an instance.
   */
  private ItemNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchNotification, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.switchNotification = switchNotification;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout params, and the addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id still naming the view that was not found.
    missingId: {
      id = R.id.switchNotification;
      SwitchCompat switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so the wrong root
      // class is reported as ClassCastException, not as a missing view.
      return new ItemNotificationSettingsBinding((LinearLayout) rootView, switchNotification,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
