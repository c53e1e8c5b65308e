/*
 * Gives typed access to the views of the homepage_feed layout: a NestedScrollView root holding a
 * third-party sessions view and a RecyclerView. inflate builds the layout and passes its root to
 * bind, and bind can also be used on an existing root. bind resolves both children, wraps them
 * with the cast root in the private constructor, and throws a named NullPointerException if either
 * is absent.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.view.ThirdPartSessionsView;

@SuppressWarnings("all")
public final class HomepageFeedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ThirdPartSessionsView feedThirdParty;

  @NonNull
  public final RecyclerView homeRecyclerView;

  private HomepageFeedBinding(@NonNull NestedScrollView rootView,
      @NonNull ThirdPartSessionsView feedThirdParty, @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.feedThirdParty = feedThirdParty;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached by addView afterwards, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.homepage_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // feedThirdParty is looked up before homeRecyclerView, so when both are missing only
    // feedThirdParty is reported.
    missingId: {
      id = R.id.feedThirdParty;
      ThirdPartSessionsView feedThirdParty = rootView.findViewById(id);
      if (feedThirdParty == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after both lookups
      // have succeeded.
      return new HomepageFeedBinding((NestedScrollView) rootView, feedThirdParty,
          homeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
