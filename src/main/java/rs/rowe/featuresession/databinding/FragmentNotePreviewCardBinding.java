/*
 * Binds the note preview card layout, a CardView root, to its more button, two LinearLayout
 * containers and two text views. The inflate overloads inflate the layout and pass the root to
 * bind, the only route to the private constructor. bind searches for the five children in order
 * and throws naming the first one absent, so a returned binding has every field set.
 */
package rs.rowe.featuresession.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featuresession.R;

public final class FragmentNotePreviewCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnNoteMore;

  @NonNull
  public final LinearLayout layoutPicturesContainer;

  @NonNull
  public final LinearLayout layoutSessionDetails;

  @NonNull
  public final TextView textEventDate;

  @NonNull
  public final TextView textNoteContent;

  /**
   * Private; by the time bind calls it, all five children have been found.
   */
  private FragmentNotePreviewCardBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnNoteMore, @NonNull LinearLayout layoutPicturesContainer,
      @NonNull LinearLayout layoutSessionDetails, @NonNull TextView textEventDate,
      @NonNull TextView textNoteContent) {
    this.rootView = rootView;
    this.btnNoteMore = btnNoteMore;
    this.layoutPicturesContainer = layoutPicturesContainer;
    this.layoutSessionDetails = layoutSessionDetails;
    this.textEventDate = textEventDate;
    this.textNoteContent = textNoteContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches with addView instead, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_note_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotePreviewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Five lookups run in order, and a break jumps past the return to the throw with id equal to
    // the lookup that failed. For example, a missing textEventDate is reached after three passing
    // checks.
    missingId: {
      id = R.id.btnNoteMore;
      ImageButton btnNoteMore = rootView.findViewById(id);
      if (btnNoteMore == null) {
        break missingId;
      }

      id = R.id.layoutPicturesContainer;
      LinearLayout layoutPicturesContainer = rootView.findViewById(id);
      if (layoutPicturesContainer == null) {
        break missingId;
      }

      id = R.id.layoutSessionDetails;
      LinearLayout layoutSessionDetails = rootView.findViewById(id);
      if (layoutSessionDetails == null) {
        break missingId;
      }

      id = R.id.textEventDate;
      TextView textEventDate = rootView.findViewById(id);
      if (textEventDate == null) {
        break missingId;
      }

      id = R.id.textNoteContent;
      TextView textNoteContent = rootView.findViewById(id);
      if (textNoteContent == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root view is not a CardView.
      return new FragmentNotePreviewCardBinding((CardView) rootView, btnNoteMore,
          layoutPicturesContainer, layoutSessionDetails, textEventDate, textNoteContent);
    }
    // Only reached by a break, so id refers to a view that was not found; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
