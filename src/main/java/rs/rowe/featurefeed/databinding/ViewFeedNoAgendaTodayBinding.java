/*
 * Binds the view_feed_no_agenda_today layout, which has a create-session button and two text views
 * under a RelativeLayout root. inflate builds the root, and bind resolves the three children in
 * order, throwing on the first absent one.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;

public final class ViewFeedNoAgendaTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateSession;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, and the three child fields are never null.
   */
  private ViewFeedNoAgendaTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateSession, @NonNull TextView text2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCreateSession = btnCreateSession;
    this.text2 = text2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedNoAgendaTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The root is attached by addView
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewFeedNoAgendaTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feed_no_agenda_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedNoAgendaTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order btnCreateSession, text2, textTitle. If text2 and textTitle are both
    // missing, the message names text2 because its check comes first.
    missingId: {
      id = R.id.btnCreateSession;
      Button btnCreateSession = rootView.findViewById(id);
      if (btnCreateSession == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewFeedNoAgendaTodayBinding((RelativeLayout) rootView, btnCreateSession, text2,
          textTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry form so that the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
