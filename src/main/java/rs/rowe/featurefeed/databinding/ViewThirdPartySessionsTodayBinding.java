/*
 * Inflates the view_third_party_sessions_today layout, or wraps one already inflated, and holds
 * its root RelativeLayout and twelve child views behind typed final fields. The child views are
 * five Buttons, an ImageButton, four container layouts, a TextView and an AgendaTodayViewpager.
 * Both inflate methods inflate without attaching, optionally add the root to a parent, and pass
 * the root to bind. bind resolves every ID in a fixed order and either builds the object with
 * every view present or throws, naming the first ID it could not find.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.AgendaTodayViewpager;

public final class ViewThirdPartySessionsTodayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the bound view to RelativeLayout, so a layout whose
   * root is another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConnectFloat;

  @NonNull
  public final Button btnConnectGarmin;

  @NonNull
  public final Button btnConnectPolar;

  @NonNull
  public final Button btnConnectSuunto;

  @NonNull
  public final Button btnIntegrations;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final RelativeLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutHasImports;

  @NonNull
  public final LinearLayout layoutHasNoIntegrations;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final TextView textNoIntegration;

  @NonNull
  public final AgendaTodayViewpager viewPager;

  /**
   * Reachable only from bind, which supplies a non-null view for every parameter.
   */
  private ViewThirdPartySessionsTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConnectFloat, @NonNull Button btnConnectGarmin,
      @NonNull Button btnConnectPolar, @NonNull Button btnConnectSuunto,
      @NonNull Button btnIntegrations, @NonNull ImageButton btnMore,
      @NonNull RelativeLayout layoutContentContainer, @NonNull LinearLayout layoutHasImports,
      @NonNull LinearLayout layoutHasNoIntegrations, @NonNull RelativeLayout layoutProgress,
      @NonNull TextView textNoIntegration, @NonNull AgendaTodayViewpager viewPager) {
    this.rootView = rootView;
    this.btnConnectFloat = btnConnectFloat;
    this.btnConnectGarmin = btnConnectGarmin;
    this.btnConnectPolar = btnConnectPolar;
    this.btnConnectSuunto = btnConnectSuunto;
    this.btnIntegrations = btnIntegrations;
    this.btnMore = btnMore;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutHasImports = layoutHasImports;
    this.layoutHasNoIntegrations = layoutHasNoIntegrations;
    this.layoutProgress = layoutProgress;
    this.textNoIntegration = textNoIntegration;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not converted into
   * parent-specific parameters.
   */
  @NonNull
  public static ViewThirdPartySessionsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdPartySessionsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the inflated root, not the parent, is returned and bound.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_third_party_sessions_today, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation; it only searches rootView and its descendants for the twelve IDs.
   */
  @NonNull
  public static ViewThirdPartySessionsTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so breaking out of this block leaves it pointing at
    // the first view that returned null.
    missingId: {
      id = R.id.btnConnectFloat;
      Button btnConnectFloat = rootView.findViewById(id);
      if (btnConnectFloat == null) {
        break missingId;
      }

      id = R.id.btnConnectGarmin;
      Button btnConnectGarmin = rootView.findViewById(id);
      if (btnConnectGarmin == null) {
        break missingId;
      }

      id = R.id.btnConnectPolar;
      Button btnConnectPolar = rootView.findViewById(id);
      if (btnConnectPolar == null) {
        break missingId;
      }

      id = R.id.btnConnectSuunto;
      Button btnConnectSuunto = rootView.findViewById(id);
      if (btnConnectSuunto == null) {
        break missingId;
      }

      id = R.id.btnIntegrations;
      Button btnIntegrations = rootView.findViewById(id);
      if (btnIntegrations == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      RelativeLayout layoutContentContainer = rootView.findViewById(id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layoutHasImports;
      LinearLayout layoutHasImports = rootView.findViewById(id);
      if (layoutHasImports == null) {
        break missingId;
      }

      id = R.id.layoutHasNoIntegrations;
      LinearLayout layoutHasNoIntegrations = rootView.findViewById(id);
      if (layoutHasNoIntegrations == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.textNoIntegration;
      TextView textNoIntegration = rootView.findViewById(id);
      if (textNoIntegration == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view class from another module is resolved the same way as the platform widgets. The
      // layout must declare an AgendaTodayViewpager, or a subclass, under this ID, or the
      // assignment throws a ClassCastException.
      AgendaTodayViewpager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded.
      return new ViewThirdPartySessionsTodayBinding((RelativeLayout) rootView, btnConnectFloat,
          btnConnectGarmin, btnConnectPolar, btnConnectSuunto, btnIntegrations, btnMore,
          layoutContentContainer, layoutHasImports, layoutHasNoIntegrations, layoutProgress,
          textNoIntegration, viewPager);
    }
    // The message carries the resource name. For example, if only layoutProgress were absent, the
    // first nine lookups succeed and the error names layoutProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
