/*
 * Binds the fragment_choose_device layout. A caller inflates it through an inflate overload or
 * passes an existing root to bind. bind finds the filter field, the description block, the device
 * RecyclerView, the title and the toolbar by id, in that order. The CoordinatorLayout root is
 * exposed both through getRoot and as mainCoordinatorLayout. If any id is absent, bind stops there
 * and throws a NullPointerException naming that id, so no field of a returned binding is null.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class FragmentChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText filter;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final RecyclerView listDevices;

  /**
   * The same object as rootView; it is not looked up by id, so it cannot be reported missing.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText filter, @NonNull LinearLayout layoutDescription,
      @NonNull RecyclerView listDevices, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filter = filter;
    this.layoutDescription = layoutDescription;
    this.listDevices = listDevices;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is done below by hand, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeviceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.filter;
      AppCompatEditText filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.listDevices;
      RecyclerView listDevices = rootView.findViewById(id);
      if (listDevices == null) {
        break missingId;
      }

      // The root is reused here, after filter, layoutDescription and listDevices have been found.
      // A root that is not a CoordinatorLayout therefore surfaces as a ClassCastException only
      // when those three exist; otherwise the missing-id error comes first.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the private rootView; both fields end up holding the same
      // object.
      return new FragmentChooseDeviceBinding((CoordinatorLayout) rootView, filter,
          layoutDescription, listDevices, mainCoordinatorLayout, title, toolbar);
    }
    // Resolves the id from the failed step to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
