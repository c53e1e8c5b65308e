/*
 * Binds the fragment_device_search layout: a device filter field, a RecyclerView, a title and a
 * toolbar under a LinearLayout root. The root is exposed through getRoot and also as mainContent.
 * A caller either inflates through an inflate overload, which ends in bind, or passes an existing
 * root to bind. bind checks each id in order and throws a NullPointerException with the resource
 * name of the first one missing, so a returned binding has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class FragmentDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText filterDevices;

  /**
   * The same object as the root view; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDeviceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText filterDevices, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterDevices = filterDevices;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be derived from it, without attaching. Any attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.filterDevices;
      AppCompatEditText filterDevices = rootView.findViewById(id);
      if (filterDevices == null) {
        break missingId;
      }

      // Reuses the root after filterDevices is found and before the remaining lookups. A root that
      // is not a LinearLayout fails here with a ClassCastException ahead of any later missing-id
      // error.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Casts the root again for the private rootView; mainContent and getRoot return the same
      // object.
      return new FragmentDeviceSearchBinding((LinearLayout) rootView, filterDevices, mainContent,
          recyclerView, title, toolbar);
    }
    // Names the id the failed step left in id, for example the toolbar id when only that lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
