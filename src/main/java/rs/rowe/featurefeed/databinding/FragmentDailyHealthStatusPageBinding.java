/*
 * Gives typed access to the views of the fragment_daily_health_status_page layout: a RecyclerView
 * list and an empty-state TextView under a RelativeLayout root. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind on a root they already inflated.
 * bind looks up every required child, and the private constructor stores them in final fields that
 * getRoot and the public fields expose.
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
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

@SuppressWarnings("all")
public final class FragmentDailyHealthStatusPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView healthStatusList;

  @NonNull
  public final TextView textEmpty;

  private FragmentDailyHealthStatusPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView healthStatusList, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.healthStatusList = healthStatusList;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyHealthStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyHealthStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only for layout params and
    // the addView call below does any attaching. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_health_status_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyHealthStatusPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a null result leaves id naming the first missing
    // view when the break exits the block.
    missingId: {
      id = R.id.healthStatusList;
      RecyclerView healthStatusList = rootView.findViewById(id);
      if (healthStatusList == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      return new FragmentDailyHealthStatusPageBinding((RelativeLayout) rootView, healthStatusList,
          textEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // textEmpty is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
