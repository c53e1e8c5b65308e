/*
 * Holds typed references to the fourteen required children of the item_third_party_import layout:
 * a button, two image views, five layouts and six text views. Each inflate overload builds the
 * tree and ends in bind. bind looks each child up by id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name; otherwise it passes all fourteen to the
 * private constructor. Fields are final and set once, so they keep referring to the views found at
 * bind time.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class ItemThirdPartyImportBinding implements ViewBinding {
  /**
   * Same view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final ImageView imgPartnerType;

  @NonNull
  public final SessionTypeImageView imgSessionType;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView textSessionDistance;

  @NonNull
  public final TextView textSessionDistanceLabel;

  @NonNull
  public final TextView textSessionTime;

  @NonNull
  public final TextView textSessionTimeLabel;

  /**
   * Private so the only path to an instance is bind, which null-checks every argument first.
   */
  private ItemThirdPartyImportBinding(@NonNull LinearLayout rootView, @NonNull Button btnIgnore,
      @NonNull ImageView imgPartnerType, @NonNull SessionTypeImageView imgSessionType,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutBackground, @NonNull RelativeLayout layoutImages,
      @NonNull TextView sessionDate, @NonNull TextView sessionName,
      @NonNull TextView textSessionDistance, @NonNull TextView textSessionDistanceLabel,
      @NonNull TextView textSessionTime, @NonNull TextView textSessionTimeLabel) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.imgPartnerType = imgPartnerType;
    this.imgSessionType = imgSessionType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBackground = layoutBackground;
    this.layoutImages = layoutImages;
    this.sessionDate = sessionDate;
    this.sessionName = sessionName;
    this.textSessionDistance = textSessionDistance;
    this.textSessionDistanceLabel = textSessionDistanceLabel;
    this.textSessionTime = textSessionTime;
    this.textSessionTimeLabel = textSessionTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and false, giving a root that is attached nowhere.
   */
  @NonNull
  public static ItemThirdPartyImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdPartyImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params for the root.
    // Attaching happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_third_party_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemThirdPartyImportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block past the return, leaving id set to the id that
    // failed.
    missingId: {
      // Order matters for the error message: if btnIgnore and sessionName are both missing, only
      // btnIgnore is reported, and no later lookup runs.
      id = R.id.btnIgnore;
      Button btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.imgPartnerType;
      ImageView imgPartnerType = rootView.findViewById(id);
      if (imgPartnerType == null) {
        break missingId;
      }

      id = R.id.imgSessionType;
      SessionTypeImageView imgSessionType = rootView.findViewById(id);
      if (imgSessionType == null) {
        break missingId;
      }

      // layout1, layout2 and layout3 are each checked separately; any one being absent stops
      // binding.
      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      LinearLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      RelativeLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.sessionDate;
      TextView sessionDate = rootView.findViewById(id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.sessionName;
      TextView sessionName = rootView.findViewById(id);
      if (sessionName == null) {
        break missingId;
      }

      // The distance and time values and their labels are separate required views, so each of the
      // four needs its own id in the layout.
      id = R.id.textSessionDistance;
      TextView textSessionDistance = rootView.findViewById(id);
      if (textSessionDistance == null) {
        break missingId;
      }

      id = R.id.textSessionDistanceLabel;
      TextView textSessionDistanceLabel = rootView.findViewById(id);
      if (textSessionDistanceLabel == null) {
        break missingId;
      }

      id = R.id.textSessionTime;
      TextView textSessionTime = rootView.findViewById(id);
      if (textSessionTime == null) {
        break missingId;
      }

      id = R.id.textSessionTimeLabel;
      TextView textSessionTimeLabel = rootView.findViewById(id);
      if (textSessionTimeLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens only here, so a
      // root of the wrong class raises ClassCastException, not a missing-view error.
      return new ItemThirdPartyImportBinding((LinearLayout) rootView, btnIgnore, imgPartnerType,
          imgSessionType, layout1, layout2, layout3, layoutBackground, layoutImages, sessionDate,
          sessionName, textSessionDistance, textSessionDistanceLabel, textSessionTime,
          textSessionTimeLabel);
    }
    // id still holds the last attempted lookup, which is the one that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
