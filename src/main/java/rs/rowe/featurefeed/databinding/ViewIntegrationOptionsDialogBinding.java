/*
 * Inflates the view_integration_options_dialog layout, or wraps a copy inflated elsewhere, and
 * holds its root LinearLayout and sixteen child views in one object with a typed final field for
 * each. Both inflate methods end in bind. bind looks up every view by ID in a fixed order and only
 * then calls the private constructor. If any one ID is missing from the layout, bind throws
 * instead of returning a partly filled object, so every public field of a returned instance is
 * non-null.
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

public final class ViewIntegrationOptionsDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the narrowed LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnCreateNew;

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
  public final RelativeLayout layoutBackground;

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
  public final TextView textSessionInstruction;

  @NonNull
  public final TextView textSessionTime;

  @NonNull
  public final TextView textSessionTimeLabel;

  /**
   * Only copies references and checks nothing itself; the non-null guarantee depends on bind
   * having checked each argument before this call.
   */
  private ViewIntegrationOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAssign, @NonNull Button btnCreateNew, @NonNull ImageView imgPartnerType,
      @NonNull SessionTypeImageView imgSessionType, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull RelativeLayout layoutBackground, @NonNull RelativeLayout layoutImages,
      @NonNull TextView sessionDate, @NonNull TextView sessionName,
      @NonNull TextView textSessionDistance, @NonNull TextView textSessionDistanceLabel,
      @NonNull TextView textSessionInstruction, @NonNull TextView textSessionTime,
      @NonNull TextView textSessionTimeLabel) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.btnCreateNew = btnCreateNew;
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
    this.textSessionInstruction = textSessionInstruction;
    this.textSessionTime = textSessionTime;
    this.textSessionTimeLabel = textSessionTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntegrationOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's XML layout attributes become parameters
   * suited to that parent, even when the root is not attached to it.
   */
  @NonNull
  public static ViewIntegrationOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search and cast from the wrong view.
    View root = inflater.inflate(R.layout.view_integration_options_dialog, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    // The root is added before bind runs, so a missing ID leaves it attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any inflation, but it must itself be a LinearLayout because the final
   * step casts it.
   */
  @NonNull
  public static ViewIntegrationOptionsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. Leaving the labeled block early therefore
    // carries the ID of the first missing view to the code below, and views after it are never
    // searched.
    missingId: {
      id = R.id.btnAssign;
      // findViewById takes its return type from the variable. A view that exists under this ID but
      // is not a Button fails here with a ClassCastException, not with a null result.
      Button btnAssign = rootView.findViewById(id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnCreateNew;
      Button btnCreateNew = rootView.findViewById(id);
      if (btnCreateNew == null) {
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
      RelativeLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      RelativeLayout layoutImages = rootView.findViewById(id);
      if (layoutImages == null) {
        break missingId;
      }

      // Example: if the layout lacks sessionDate, the lookups for btnAssign through layoutImages
      // succeed, this check breaks out with id equal to R.id.sessionDate, and the error names
      // sessionDate even if later views are absent too.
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

      id = R.id.textSessionInstruction;
      TextView textSessionInstruction = rootView.findViewById(id);
      if (textSessionInstruction == null) {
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

      // Reached only after all sixteen lookups have found a view.
      return new ViewIntegrationOptionsDialogBinding((LinearLayout) rootView, btnAssign,
          btnCreateNew, imgPartnerType, imgSessionType, layout1, layout2, layout3, layoutBackground,
          layoutImages, sessionDate, sessionName, textSessionDistance, textSessionDistanceLabel,
          textSessionInstruction, textSessionTime, textSessionTimeLabel);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // name used in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
