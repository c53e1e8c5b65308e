/*
 * Binds the fragment_ergo_recording_controlls layout. It holds two settings buttons, a start
 * button, a stop image, a sport toggle image and three button containers under a LinearLayout
 * root, which is also exposed as mainContent. The inflate overloads inflate the layout and hand
 * the root to bind, and bind can also be called directly on an inflated root. bind performs eight
 * id lookups in a fixed order, then takes mainContent from the root. It throws a
 * NullPointerException naming the first id that is absent, so a returned binding has all ten
 * fields set.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public final class FragmentErgoRecordingControllsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageButton btnSettings2;

  @NonNull
  public final Button btnStart;

  /**
   * Declared as ImageView, not as a Button, so the view with this id only has to be an ImageView
   * or a subclass, and callers get just ImageView's API.
   */
  @NonNull
  public final ImageView btnStop;

  /**
   * The view with this id must be a SessionTypeImageView or a subclass, or the cast at the lookup
   * fails.
   */
  @NonNull
  public final SessionTypeImageView btnToggleMapSport;

  /**
   * The three containers have different declared types: layoutButtons and layoutButtons3 are
   * RelativeLayouts, while layoutButtons2 is a LinearLayout. Each must match its view in the
   * layout, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutButtons2;

  @NonNull
  public final RelativeLayout layoutButtons3;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout mainContent;

  private FragmentErgoRecordingControllsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSettings, @NonNull ImageButton btnSettings2, @NonNull Button btnStart,
      @NonNull ImageView btnStop, @NonNull SessionTypeImageView btnToggleMapSport,
      @NonNull RelativeLayout layoutButtons, @NonNull LinearLayout layoutButtons2,
      @NonNull RelativeLayout layoutButtons3, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.btnSettings2 = btnSettings2;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.btnToggleMapSport = btnToggleMapSport;
    this.layoutButtons = layoutButtons;
    this.layoutButtons2 = layoutButtons2;
    this.layoutButtons3 = layoutButtons3;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErgoRecordingControllsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErgoRecordingControllsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ergo_recording_controlls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErgoRecordingControllsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The lookups run in the order of the fields. If, say, btnStart is absent, the two settings
      // buttons have been found and the error names R.id.btnStart.
      id = R.id.btnSettings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSettings2;
      ImageButton btnSettings2 = rootView.findViewById(id);
      if (btnSettings2 == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnToggleMapSport;
      SessionTypeImageView btnToggleMapSport = rootView.findViewById(id);
      if (btnToggleMapSport == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      RelativeLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutButtons2;
      LinearLayout layoutButtons2 = rootView.findViewById(id);
      if (layoutButtons2 == null) {
        break missingId;
      }

      id = R.id.layoutButtons3;
      RelativeLayout layoutButtons3 = rootView.findViewById(id);
      if (layoutButtons3 == null) {
        break missingId;
      }

      // Taken from the root last, so a root that is not a LinearLayout fails here only after all
      // eight lookups have succeeded.
      LinearLayout mainContent = (LinearLayout) rootView;

      // The root is cast once more for rootView; getRoot and mainContent return the same object.
      return new FragmentErgoRecordingControllsBinding((LinearLayout) rootView, btnSettings,
          btnSettings2, btnStart, btnStop, btnToggleMapSport, layoutButtons, layoutButtons2,
          layoutButtons3, mainContent);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
