/*
 * Binds the fragment_connection_error layout: a try-again button, an error container and two texts
 * for the error message and title, under a RelativeLayout root. The inflate overloads inflate the
 * layout and delegate to bind, which can also take an existing root. bind resolves the children in
 * a fixed order. On the first id that is absent, it throws a NullPointerException carrying that
 * id's resource name, so a returned binding holds no null field.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;

public final class FragmentConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Looked up by id rather than taken from the root, so the layout must contain a RelativeLayout
   * with this id; findViewById also checks the root view itself.
   */
  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView textErrorTitle;

  private FragmentConnectionErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTryAgain, @NonNull RelativeLayout layoutError,
      @NonNull TextView textErrorMessage, @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.layoutError = layoutError;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the addView
    // call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionErrorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.textErrorMessage;
      TextView textErrorMessage = rootView.findViewById(id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = rootView.findViewById(id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only once all four children
      // have been found.
      return new FragmentConnectionErrorBinding((RelativeLayout) rootView, btnTryAgain, layoutError,
          textErrorMessage, textErrorTitle);
    }
    // id holds whichever lookup broke out, for example R.id.textErrorTitle if only the last one
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
