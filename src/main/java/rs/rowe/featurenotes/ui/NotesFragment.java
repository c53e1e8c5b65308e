/*
 * Shows the notes from the shared NotesViewModel, either all notes or those of one event. View,
 * edit and create actions go through the injected navigation router. onCreate reads the arguments
 * set by newInstance, and onCreateView finds the views. init, run from onActivityCreated, gets the
 * activity-scoped model, sets the event id, loads the ALL filter, and observes the notes list and
 * the service status. Each non-empty notes emission installs a new adapter, while an empty list
 * shows the empty view and the add button. Deletion asks for confirmation before calling the
 * model.
 */
package rs.rowe.featurenotes.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurenotes.R;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.note.NoteEmptyView;

public class NotesFragment extends Hilt_NotesFragment implements INoteItemCallback {

    private static final String TAG       = "NotesFragment";
    private static final int    PAGE_SIZE = 10;

    /**
     * NotesFragment_MembersInjector fills this from its provider, so it is null until injection
     * has run.
     */
    @Inject
    INavigationRouter navigationRouter;

    NotesViewModel model;
    private Integer eventId;
    private String  title;

    RecyclerView notesList;

    NoteEmptyView noteEmptyView;

    ProgressBar notesProgress;

    private RowersLargeButton btnAddNote;
    private boolean hideAttachedSession;

    /**
     * The event id is put only when non-null, because a Bundle int cannot hold null. onCreate then
     * uses containsKey to recover the null.
     */
    public static NotesFragment newInstance(Integer eventId, String title, boolean hideAttachedSession) {

        NotesFragment fragment = new NotesFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("hideAttachedSession", hideAttachedSession);
        if (eventId != null) {
            args.putInt("eventId", eventId);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and flag reads below assume arguments exist, so the fragment has to be created
        // through newInstance.
        if (getArguments() != null) {
            if(getArguments().containsKey("eventId")) {
                eventId = getArguments().getInt("eventId");
            }
        }

        title = getArguments().getString("title");
        // getBoolean returns false when the key is missing, which leaves sessions shown.
        hideAttachedSession = getArguments().getBoolean("hideAttachedSession");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate the notes layout only when the base class provides no view
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_notes, container, false);
        }

        notesList      = (RecyclerView) v.findViewById(R.id.noteList);
        noteEmptyView  = (NoteEmptyView) v.findViewById(R.id.noteEmptyView);
        notesProgress  = (ProgressBar) v.findViewById(R.id.notesProgress);
        btnAddNote     = (RowersLargeButton) v.findViewById(R.id.btnAddNote);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // At this point the activity exists, which the activity-scoped model needs, and so does
        // the view, which getViewLifecycleOwner needs.
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser newModel) {

    }

    void init() {
        // The model is scoped to the activity so that NotesActivity's pill bar drives this same
        // instance.
        model = new ViewModelProvider(getActivity()).get(NotesViewModel.class);

        // The event id is handed over first, and then the first load asks for all notes whatever
        // pill is selected.
        model.setEventId(eventId);
        model.reloadNotes(ENotePillFilter.ALL);

        // Using the view lifecycle owner detaches the observer with the view, so a recreated view
        // does not end up with a second observer.
        model.getNotes().observe(getViewLifecycleOwner(), notes -> {
            if(notes != null) {
                if(notes.size() > 0) {

                    // With an event id, the add button hides once the list has notes and reappears
                    // when it is empty. With no event id, this observer never hides it.
                    if(eventId != null) {
                        btnAddNote.setVisibility(View.GONE);
                    }
                    noteEmptyView.setVisibility(View.GONE);
                    notesList.setVisibility(View.VISIBLE);
                    notesProgress.setVisibility(View.GONE);

                    // Each emission replaces the adapter with one built over the new list.
                    setupRecylerView(notes);
                }
                else {
                    btnAddNote.setVisibility(View.VISIBLE);
                    noteEmptyView.setVisibility(View.VISIBLE);
                    notesList.setVisibility(View.GONE);
                    notesProgress.setVisibility(View.GONE);
                }
            }
        });

        // Observed with the fragment view as owner. LOADING shows only the spinner; FINISHED_AND_CLOSE
        // closes the host activity.
        model.getNotesServiceStatus().observe(getViewLifecycleOwner(), status -> {

            if(status != null) {
                // Other statuses change nothing here. The notes observer restores the list or the
                // empty view when data arrives.
                if(status.equals(ServiceStatus.LOADING)) {

                    noteEmptyView.setVisibility(View.GONE);
                    notesList.setVisibility(View.GONE);
                    notesProgress.setVisibility(View.VISIBLE);
                }
                else if(status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {

                    getActivity().finish();
                }
            }
        });

        btnAddNote.setOnClickListener(view -> {

            // Passes the possibly null event id and the title on to the create screen.
            navigationRouter.goToCreateNoteActivity(getActivity(), eventId, title);
        });
    }

    /**
     * Sets up a linear layout manager, the default animator, a scroll listener and a new adapter,
     * with this fragment as the item callback.
     */
    private void setupRecylerView(List<Note> notes) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        notesList.setLayoutManager(layoutManager);
        notesList.setItemAnimator(new DefaultItemAnimator());
        notesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();


                // The check is skipped while loading or after paging has finished.
                if(!model.getNotesServiceStatus().getValue().equals(ServiceStatus.LOADING) &&
                        !model.getNotesServiceStatus().getValue().equals(ServiceStatus.FINISHED_PAGING)) {

                    // The bottom is reached when the first visible position plus the visible count
                    // reaches the total. For example, with 10 items, first visible position 6 and
                    // 4 visible, 6 + 4 = 10 >= 10.
                    if ( (visibleItemCount+pastVisibleItems) >= totalItemCount) {
                        // bottom reached
                    }
                }
            }
        });
        notesList.setAdapter(new NotesAdapter(getContext(), notes, this, hideAttachedSession));

    }

    @Override
    public void onViewClicked(Note note) {

        // Details are opened by note id, and the title and session flag are passed along.
        navigationRouter.goToNoteDetailsActivity(getActivity(), note.getId(), title, hideAttachedSession);

    }

    @Override
    public void onEditClicked(Note note) {

        // The edit screen receives a NoteViewModel built from the note rather than the note
        // itself.
        navigationRouter.goToEditNoteActivity(getActivity(), NoteViewModel.createFromNote(note), title);
    }

    @Override
    public void onDeleteClicked(Note note) {

        // Deletion runs only from the yes button. The no button gets no listener.
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.note_delete_confirm_message)
                .setPositiveButton(R.string.global_yes, view -> {

                    model.deleteNote(note.getId());

                })
                .setNegativeButton(R.string.global_no, null);

        builder.create().show();
    }
}
