/*
 * Gives typed access to the views of the fragment_notification layout, whose root is a
 * SwipeRefreshLayout holding a results RecyclerView, a search RelativeLayout and an empty-state
 * TextView. inflate builds the layout and passes its root to bind. bind resolves the children,
 * takes the refresh layout from the root itself, and passes everything to the private constructor.
 * After that, callers use the final public fields.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

@SuppressWarnings("all")
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView notificationResultsList;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * Refers to the same object as rootView. bind takes it from the root by a cast instead of
   * searching the children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textEmpty;

  private FragmentNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView notificationResultsList, @NonNull RelativeLayout searchContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.notificationResultsList = notificationResultsList;
    this.searchContainer = searchContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only informs layout params. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so the first absent child ends the block with id pointing
    // at it.
    missingId: {
      id = R.id.notificationResultsList;
      RecyclerView notificationResultsList = rootView.findViewById(id);
      if (notificationResultsList == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root is this SwipeRefreshLayout.
      // If the root is some other type, the cast throws ClassCastException instead of the
      // missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textEmpty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((SwipeRefreshLayout) rootView, notificationResultsList,
          searchContainer, swipeRefreshLayout, textEmpty);
    }
    // This is reached only through a break. The id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
