/*
 * Inflates or wraps the import-session layout and resolves its seven child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which is the only path to the private constructor. bind checks each child in a fixed order and
 * throws on the first one it cannot find. The root must be a RelativeLayout, and getRoot returns
 * that same instance.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rs.rowe.featuresession.R;
import rs.rowe.viewscommon.RowersLargeButton;

public final class ActivityImportSesionBinding implements ViewBinding {
  /**
   * Held as the concrete RelativeLayout so getRoot can return a narrower type than the View that
   * the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RowersLargeButton btnSubmitImport;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textImportItem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all seven children have been found; no
   * argument is null by the time it runs.
   */
  private ActivityImportSesionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RowersLargeButton btnSubmitImport,
      @NonNull ListView listView, @NonNull ProgressBar progressBar, @NonNull TextView textEmpty,
      @NonNull TextView textImportItem, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitImport = btnSubmitImport;
    this.listView = listView;
    this.progressBar = progressBar;
    this.textEmpty = textEmpty;
    this.textImportItem = textImportItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportSesionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportSesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Attaching always happens
    // through the explicit addView below, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_import_sesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImportSesionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw with id
    // still holding the failed lookup. For example, if textEmpty is absent, the first four checks
    // pass and id is R.id.textEmpty when the break happens.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmitImport;
      RowersLargeButton btnSubmitImport = rootView.findViewById(id);
      if (btnSubmitImport == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textImportItem;
      TextView textImportItem = rootView.findViewById(id);
      if (textImportItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even
      // after every child lookup has succeeded.
      return new ActivityImportSesionBinding((RelativeLayout) rootView, appbar, btnSubmitImport,
          listView, progressBar, textEmpty, textImportItem, toolbar);
    }
    // Reached only through a break, so id is always the id of a view that was not found;
    // getResourceName expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
