/*
 * Gives typed access to the views of the activity_pick_sport layout, so callers need no repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads, which end in
 * bind, or hands an already inflated root straight to bind. bind looks up the filter field, the
 * session type list, the title and the toolbar by id. It then either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find, so a returned
 * instance holds no null child.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class ActivityPickSportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText filterUsers;

  @NonNull
  public final ListView listSessionType;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPickSportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText filterUsers, @NonNull ListView listSessionType,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterUsers = filterUsers;
    this.listSessionType = listSessionType;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but with false so
    // nothing is attached here. Attaching happens below only when asked, and then parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pick_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickSportBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.filterUsers;
      AppCompatEditText filterUsers = rootView.findViewById(id);
      if (filterUsers == null) {
        break missingId;
      }

      id = R.id.listSessionType;
      ListView listSessionType = rootView.findViewById(id);
      if (listSessionType == null) {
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException, after all four lookups have succeeded.
      return new ActivityPickSportBinding((CoordinatorLayout) rootView, filterUsers,
          listSessionType, title, toolbar);
    }
    // Turns the numeric id left in id by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
