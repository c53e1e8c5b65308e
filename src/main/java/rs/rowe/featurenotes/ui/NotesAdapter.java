/*
 * Binds a list of notes to RecyclerView rows. Each row shows the note text and creation date, plus
 * an optional attached session, the agenda location and a mosaic of attached files. During
 * binding, each row's note is stored as the row view's tag. Every click handler in the holder
 * reads the note back from that tag, so handlers are set once per holder yet always act on the
 * note currently bound. Taps on the row or on its files call onViewClicked, and the overflow menu
 * calls onEditClicked or onDeleteClicked on the supplied callback.
 */
package rs.rowe.featurenotes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.util.List;

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.ui.views.NotesSessionView;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.wall.ICommentBoxCallback;
import rs.rowe.viewscommon.wall.WallPostsMosaikView;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NotesHolder> {

    private static final String TAG = "NotesAdapter";
    /**
     * The list is kept as passed in, and getItemCount and onBindViewHolder read it directly.
     */
    private final List<Note> notes;
    private final Context context;
    /**
     * Built once from the context using the device's medium date style, then reused for every row.
     */
    private final DateFormat mediumDateFormat;

    private final ImageLoader imageLoader;

    private final int IMAGE_DIM;
    private final int VIDEO_ICON_PADDING;
    private final INoteItemCallback menuCallback;
    /**
     * When true, every row hides the session view, the location and its divider.
     */
    private boolean hideAttachedSession;

    public NotesAdapter(Context context, List<Note> notes, INoteItemCallback menuCallback, boolean hideAttachedSession) {
        this.context = context;
        this.notes = notes;
        mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        this.menuCallback = menuCallback;
        IMAGE_DIM = DisplayUtils.dpToPx(context, 32);
        VIDEO_ICON_PADDING = DisplayUtils.dpToPx(context, 4);
        this.hideAttachedSession = hideAttachedSession;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public NotesHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent so it gets the right layout params, but is not
        // attached, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_note, parent, false);
        return new NotesHolder(view);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(NotesHolder holder, int position) {

        Note note = notes.get(position);
        // The holder's listeners read the note from this tag instead of capturing a position, so
        // the tag must be set on every bind.
        holder.itemView.setTag(note);

        // Null content is cleared explicitly so a recycled row does not keep the previous note's
        // text.
        if(note.getContent() != null) {
            holder.textNoteContent.setText(note.getContent());
        }
        else {
            holder.textNoteContent.setText("");
        }

        // With no creation date, the date view is removed from the layout instead of showing stale
        // or empty text.
        if(note.getCreatedAt() != null) {

            holder.textEventDate.setVisibility(View.VISIBLE);
            holder.textEventDate.setText(mediumDateFormat.format(note.getCreatedAt()));
        }
        else {
            holder.textEventDate.setVisibility(View.GONE);
        }

        if(hideAttachedSession) {
            holder.notesSessionView.setVisibility(View.GONE);
        }
        else {
            holder.notesSessionView.setData(note);
        }

        // A location needs both an agenda and a visible session. For example, with
        // hideAttachedSession true, a note whose agenda has a location still shows no location.
        // divider2 always changes together with textLocation.
        if(note.getAgenda() != null && !hideAttachedSession) {
            if(note.getAgenda().getLocation() != null) {

                holder.divider2.setVisibility(View.VISIBLE);
                holder.textLocation.setVisibility(View.VISIBLE);
                holder.textLocation.setText(note.getAgenda().getLocation());
            }
            else {
                holder.divider2.setVisibility(View.GONE);
                holder.textLocation.setVisibility(View.GONE);
            }
        }
        else {
            holder.divider2.setVisibility(View.GONE);
            holder.textLocation.setVisibility(View.GONE);

        }

        // A note with files is converted to a wall comment so the shared mosaic view can draw it.
        // Otherwise removeItems is called, which matters for recycled rows last bound to a note
        // that had files.
        if(note.getFiles() != null && note.getFiles().size() > 0) {
            holder.wallPostsMosaikView.setData(SquadOrClubComment.fromNote(note));
        }
        else {
            holder.wallPostsMosaikView.removeItems();
        }

    }

    /**
     * Every row uses the same item_note layout, so there is a single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * This is an inner class so its listeners can reach the adapter's context and menuCallback.
     */
    class NotesHolder extends RecyclerView.ViewHolder {

        TextView textNoteContent;

        private final View btnNoteMore;

        private final WallPostsMosaikView wallPostsMosaikView;

        private final LinearLayout layoutSessionDetails;

        private final TextView textEventDate;

        private final TextView textLocation;

        private final View divider2;

        private final NotesSessionView notesSessionView;

        NotesHolder(View itemView) {
            super(itemView);
            textNoteContent = (TextView) itemView.findViewById(R.id.textNoteContent);
            btnNoteMore = itemView.findViewById(R.id.btnNoteMore);
            wallPostsMosaikView = (WallPostsMosaikView) itemView.findViewById(R.id.wallPostsMosaikView);
            layoutSessionDetails = (LinearLayout) itemView.findViewById(R.id.layoutSessionDetails);
            textEventDate = (TextView) itemView.findViewById(R.id.textEventDate);
            textLocation = (TextView) itemView.findViewById(R.id.textLocation);
            divider2 = itemView.findViewById(R.id.divider2);
            notesSessionView = (NotesSessionView) itemView.findViewById(R.id.notesSessionView);

            // Only file taps and more-files taps are handled, and both open the note. The delete
            // and reply events of the shared callback do nothing here.
            wallPostsMosaikView.setiCommentBoxCallback(new ICommentBoxCallback() {
                @Override
                public void onFileClicked(SquadOrClubComment comment, SquadOrClubCommentFile file) {

                    menuCallback.onViewClicked((Note)itemView.getTag());
                }

                @Override
                public void onMoreFilesClicked(SquadOrClubComment comment) {

                    menuCallback.onViewClicked((Note)itemView.getTag());
                }

                @Override
                public void onDeleteComment(SquadOrClubComment comment) {

                }

                @Override
                public void onReplyCommentClicked(SquadOrClubComment comment) {

                }

                @Override
                public void onReplyCountClicked(SquadOrClubComment comment) {

                }
            });
            // A tap anywhere on the row opens the note bound to it at that moment.
            itemView.setOnClickListener(view -> menuCallback.onViewClicked((Note) view.getTag()));

            btnNoteMore.setOnClickListener(view -> {

                // A new PopupMenu anchored to the more button is built on each tap.
                PopupMenu menu = new PopupMenu(context, view);
                menu.inflate(R.menu.notes_list_item_menu);

                menu.setOnMenuItemClickListener(item -> {
                    Note note = (Note)itemView.getTag();
                    // Returning true marks the item as handled. Ids other than edit and delete
                    // return false.
                    if(item.getItemId() == R.id.editNote) {

                        menuCallback.onEditClicked(note);
                        return true;
                    }
                    else
                    if(item.getItemId() == R.id.deleteNote) {

                        menuCallback.onDeleteClicked(note);
                        return true;
                    }
                    return false;
                });

                menu.show();
            });
        }
    }

}
