/*
 * Exposes the item_session_checkbox layout's two LinearLayout sections, its GreenRadio and its
 * date and name text as typed fields. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind. bind looks up the five children in order and builds the binding, or
 * throws on the first id it cannot find. Each view's class must match its field type, since
 * findViewById's result is assigned straight to it.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.inputs.radio.GreenRadio;

public final class ItemSessionCheckboxBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCheckText;

  @NonNull
  public final LinearLayout layoutCrew;

  @NonNull
  public final GreenRadio radioSession;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  /**
   * Private; instances exist only after bind has found all five children.
   */
  private ItemSessionCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCheckText, @NonNull LinearLayout layoutCrew,
      @NonNull GreenRadio radioSession, @NonNull TextView textDate, @NonNull TextView textName) {
    this.rootView = rootView;
    this.layoutCheckText = layoutCheckText;
    this.layoutCrew = layoutCrew;
    this.radioSession = radioSession;
    this.textDate = textDate;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached instance with no parent to shape the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; it throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_session_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A miss breaks out of this block and skips the return, so id holds the failed lookup, for
    // example R.id.radioSession when both layouts were found but the radio was not.
    missingId: {
      id = R.id.layoutCheckText;
      LinearLayout layoutCheckText = rootView.findViewById(id);
      if (layoutCheckText == null) {
        break missingId;
      }

      id = R.id.layoutCrew;
      LinearLayout layoutCrew = rootView.findViewById(id);
      if (layoutCrew == null) {
        break missingId;
      }

      id = R.id.radioSession;
      GreenRadio radioSession = rootView.findViewById(id);
      if (radioSession == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemSessionCheckboxBinding((LinearLayout) rootView, layoutCheckText, layoutCrew,
          radioSession, textDate, textName);
    }
    // getResourceName converts the failed id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
