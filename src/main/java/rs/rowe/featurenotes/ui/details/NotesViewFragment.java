/*
 * Shows one note read-only and lets the user edit it, delete it or download its attachments.
 * onCreate reads the note id, title and session flag from the arguments, and onCreateView binds
 * the views. onActivityCreated then calls init, which asks the activity-scoped
 * NotesDetailsViewModel to load the note and observes its note, status and error LiveData to fill
 * the views, toggle the progress bar and close the activity. Attachment downloads go from the
 * attachments view callback through a storage permission check to DownloadManager, with noteFile
 * carrying the chosen file across the permission request.
 */
package rs.rowe.featurenotes.ui.details;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.ui.views.IFileDownloadCallback;
import rs.rowe.featurenotes.ui.views.NotesAttachmentsView;
import rs.rowe.featurenotes.ui.views.NotesSessionView;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.RowersAlertDialog;

@AndroidEntryPoint
public class NotesViewFragment extends Hilt_NotesViewFragment
        implements ActivityCompat.OnRequestPermissionsResultCallback, IFileDownloadCallback {

    /**
     * Request code that ties the storage permission request in onDownloadClicked to its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 232;

    /**
     * Id of the note to show, which is also the id passed to deleteNote; it is 0 when the fragment
     * has no arguments.
     */
    private int noteId;

    private static final String TAG = NotesViewFragment.class.getSimpleName();

    private NotesSessionView notesSessionView;
    private TextView textEventDate;
    private TextView textLocation;
    private TextView textNoteContent;
    private NotesAttachmentsView notesAttachmentsView;
    private ProgressBar progressBar;
    private NestedScrollView nestedScrollView;
    private NotesDetailsViewModel model;
    /**
     * File picked in onDownloadClicked, kept so the download can start once permission is granted;
     * only the latest click is kept.
     */
    private NoteFileViewModel noteFile;
    private String title;
    /**
     * When true, setData hides the linked session view instead of filling it.
     */
    private boolean hideAttachedSession;

    @Inject
    INavigationRouter navigationRouter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the edit and delete items appear.
        setHasOptionsMenu(true);
        // getInt also returns 0 when the key is absent from the bundle.
        noteId = getArguments() != null ? getArguments().getInt("noteId") : 0;
        title = getArguments().getString("title");
        hideAttachedSession = getArguments().getBoolean("hideAttachedSession");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notes_view_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.editNote) {
            // Passes the note the view model currently holds, together with the title, to the edit
            // screen.
            navigationRouter.goToEditNoteActivity(getActivity(), model.getNote().getValue(), title);
            return true;
        }
        if (item.getItemId() == R.id.deleteNote) {
            // Deletion happens only after the user confirms. The yes button calls deleteNote with
            // noteId, and the outcome arrives through the status observer in init.
            RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getActivity());
            builder.setMessage(R.string.note_delete_confirm_message)
                    .setPositiveButton(R.string.global_yes,
                            v -> model.deleteNote(noteId))
                    .setNegativeButton(R.string.global_no, null);
            builder.create().show();
        }
        // Other items, including delete after its dialog is shown, fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses a view from the superclass when it supplies one, and inflates fragment_notes_info
        // only when it returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_notes_info, container, false);
        }

        notesSessionView = (NotesSessionView) view.findViewById(R.id.notesSessionView);
        textEventDate = (TextView) view.findViewById(R.id.textEventDate);
        textLocation = (TextView) view.findViewById(R.id.textLocation);
        textNoteContent = (TextView) view.findViewById(R.id.textNoteContent);
        notesAttachmentsView = (NotesAttachmentsView) view.findViewById(R.id.notesAttachmentsView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);

        return view;
    }

    /**
     * The keys written here must match the ones read in onCreate.
     */
    public static NotesViewFragment newInstance(int noteId, String title, boolean hideAttachedSession) {
        NotesViewFragment fragment = new NotesViewFragment();
        Bundle args = new Bundle();
        args.putInt("noteId", noteId);
        args.putString("title", title);
        args.putBoolean("hideAttachedSession", hideAttachedSession);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after the view exists, because it uses getViewLifecycleOwner and the
        // bound attachments view.
        init();
    }

    void init() {
        // Scoped to the activity, so fragments of that activity share the same
        // NotesDetailsViewModel instance, and it survives configuration changes.
        model = new ViewModelProvider(getActivity()).get(NotesDetailsViewModel.class);
        // Loading starts before the observers are attached. Each LiveData hands its latest value
        // to an observer once the observer is registered and the view is started.
        model.loadNote(noteId);

        model.getNote().observe(getViewLifecycleOwner(), (model) -> {
            if (model != null) {
                setData(model);
            }
        });

        // LOADING shows the progress bar and hides the content, and any other status reverses
        // that. FINISHED_AND_CLOSE also ends the activity.
        model.getNotesServiceStatus().observe(getViewLifecycleOwner(), (status) -> {
            if (status != null) {
                showProgress(status.equals(ServiceStatus.LOADING));
                if (status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                    getActivity().finish();
                }
            }
        });

        // Errors arrive either as text or as a string resource id. Each non-null value is shown in
        // a long Snackbar.
        model.getSessionsErrorMessage().observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                Snackbar.make(getView(), s, Snackbar.LENGTH_LONG).show();
            }
        });

        model.getSessionsResError().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                Snackbar.make(getView(), integer, Snackbar.LENGTH_LONG).show();
            }
        });

        // Download clicks from the attachments view come back to onDownloadClicked.
        notesAttachmentsView.setFileDownloadCallback(this);
    }

    /**
     * The scroll view becomes INVISIBLE rather than GONE, so it keeps its layout size while
     * loading.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        nestedScrollView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private void setData(final NoteViewModel model) {

        // A null content clears any text left from an earlier value.
        if (model.getContent() != null) {
            textNoteContent.setText(model.getContent());
        } else {
            textNoteContent.setText("");
        }

        if (hideAttachedSession) {
            notesSessionView.setVisibility(View.GONE);
        } else {
            notesSessionView.setData(model);
            // Tapping the session opens it by the note's event id.
            notesSessionView.setOnClickListener(v -> {
                navigationRouter.goToSessionView(getActivity(), model.getEventId());
            });
        }

        if (model.getCreatedAt() != null) {
            textEventDate.setVisibility(View.VISIBLE);
            // Formatted with the device's medium date style for the current locale.
            textEventDate.setText(DateFormat.getMediumDateFormat(getActivity()).format(model.getCreatedAt()));
        } else {
            textEventDate.setVisibility(View.GONE);
        }

        // The location is shown only for a note tied to an event (id above 0) that also has a
        // location. For example, eventId 0 with a location set still hides it.
        if(model.getEventId() > 0) {
            if (model.getLocation() != null) {
                textLocation.setVisibility(View.VISIBLE);
                textLocation.setText(model.getLocation());
            } else {
                textLocation.setVisibility(View.GONE);
            }
        } else {
            textLocation.setVisibility(View.GONE);
        }

        notesAttachmentsView.setData(model);
    }

    /**
     * Subscription updates do not change this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the result of this fragment's own storage request is handled, and a grant resumes
        // the download of noteFile.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && noteFile != null) {
                downloadFile(noteFile);
            }
        }
    }

    private void downloadFile(NoteFileViewModel model) {
        // Enqueues the file with the system DownloadManager. It fetches the file path parsed as a
        // URI, shows a notification while running and after completion, lists the file in the
        // Downloads UI and writes it to the folder FileUtils returns.
        DownloadManager mManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(model.getFilePath());

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(model.getFilename());
        request.setDescription(getString(R.string.notes_file_manager_notification_title));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(FileUtils.getDownloadsFolderForDownloadManager(getContext())));
        mManager.enqueue(request);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Each lifecycle callback below is forwarded to the attachments view before the superclass
        // runs, which keeps that view in step with the fragment.
        notesAttachmentsView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        notesAttachmentsView.onStart();
        super.onStart();
    }

    @Override
    public void onResume() {
        notesAttachmentsView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        notesAttachmentsView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        notesAttachmentsView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        notesAttachmentsView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDownloadClicked(NoteFileViewModel model) {
        // noteFile is stored before the check so onRequestPermissionsResult knows what to
        // download. When permission is already granted, the download starts at once.
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        noteFile = model;
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            downloadFile(model);
        }
    }
}
