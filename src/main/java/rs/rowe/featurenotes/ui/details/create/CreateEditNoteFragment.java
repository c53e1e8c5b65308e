/*
 * Lets the user write or edit a note and attach pictures, videos or other files before posting it.
 * The NoteViewModel and title come from the arguments. init prefills the text and adds one widget
 * per existing file, then hands the note to the activity-scoped CreateNoteViewModel, which
 * compresses and uploads each new attachment. That model reports progress through LiveData, which
 * updateFiles applies to widgets matched by guid. Camera and picker results arrive in
 * onActivityResult, which relies on the absolutePath set when a capture was launched. Submitting
 * posts only finished, error-free files, and a FINISHED_AND_CLOSE status ends the activity.
 */
package rs.rowe.featurenotes.ui.details.create;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.ui.views.NoteAttacmentImageView;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.utility.utils.PermissionUtils;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

@AndroidEntryPoint
public class CreateEditNoteFragment extends Hilt_CreateEditNoteFragment implements IFileAttacmentCallback {

    private static final String TAG = CreateEditNoteFragment.class.getSimpleName();

    /**
     * Path of the file created for the pending camera capture; onActivityResult turns it into the
     * new attachment.
     */
    private String absolutePath;
    private Toolbar toolbar;
    private TextView textTitle;
    private BoxInputField editPostText;
    private Button btnAttach;
    private Button btnSubmitPost;
    private LinearLayout layoutAttachmentsContainer;
    private ProgressBar postProgressBar;
    private View layoutPostFormContainer;
    private CreateNoteViewModel model;
    private String title;

    @Inject INavigationRouter navigationRouter;

    /**
     * Note being edited, taken from the arguments; postClicked overwrites its content and files
     * before posting.
     */
    NoteViewModel noteViewModel;

    // File upload
    public static final int REQUEST_EXTERNAL_STORAGE_FOR_VIDEO = 3254;
    /**
     * Request codes that route results in onActivityResult and onRequestPermissionsResult back to
     * the action that started them.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 8715;
    public static final int REQUEST_VIDEO_CAPTURE = 4839;
    public static final int REQUEST_UPLOAD_FILE = 4893;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the note and title that newInstance stored under the same keys.
        noteViewModel = (NoteViewModel) getArguments().getSerializable("model");
        title = getArguments().getString("title");
        // Keeps this instance across configuration changes, so fields such as absolutePath are
        // still set when a capture result arrives.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses a view from the superclass when it supplies one, and inflates fragment_post_note
        // only when it returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_post_note, container, false);
        }

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        textTitle = (TextView) view.findViewById(R.id.textTitle);
        editPostText = (BoxInputField) view.findViewById(R.id.editPostText);
        btnAttach = (Button) view.findViewById(R.id.btnAttach);
        btnSubmitPost = (Button) view.findViewById(R.id.btnSubmitPost);
        layoutAttachmentsContainer = (LinearLayout) view.findViewById(R.id.layoutAttachmentsContainer);
        postProgressBar = (ProgressBar) view.findViewById(R.id.postProgressBar);
        layoutPostFormContainer = view.findViewById(R.id.layoutPostFormContainer);

        return view;
    }

    public static CreateEditNoteFragment newInstance(NoteViewModel model, String title) {
        CreateEditNoteFragment fragment = new CreateEditNoteFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Runs after the view exists. It sets the toolbar as the action bar, wires both buttons,
     * prefills the form and attaches observers tied to the view lifecycle.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        textTitle.setText(title);

        btnSubmitPost.setOnClickListener((v) -> {
            // Posting waits until canPost passes. The keyboard is hidden first when the context is
            // an activity, then the text and the view model's current files go to postClicked.
            if (canPost()) {
                if (getContext() instanceof Activity) {
                    KeyboardUtils.hideKeyboard((Activity) getContext());
                }
                postClicked(editPostText.getText(), model.getNote().getValue().getFiles());
            }

        });

        btnAttach.setOnClickListener((v) -> {
            // Item ids 0, 1 and 2 select picture, video and other file in the switch below.
            PopupMenu popup = new PopupMenu(getContext(), v);
            popup.getMenu().add(Menu.NONE, 0, 0, rs.rowe.viewscommon.R.string.session_view_picture);
            popup.getMenu().add(Menu.NONE, 1, 1, rs.rowe.viewscommon.R.string.session_view_video);
            popup.getMenu().add(Menu.NONE, 2, 2, rs.rowe.viewscommon.R.string.session_view_other);
            popup.show();
            popup.setOnMenuItemClickListener(item -> {
                switch(item.getItemId()) {
                    case 0:
                        onTakePicture();
                        break;
                    case 1:
                        onTakeVideo();
                        break;
                    case 2:
                        onTakeFile();
                        break;
                }
                return false;
            });
        });

        // Prefill data
        editPostText.setText(noteViewModel.getContent());

        // Each file already on the note gets a widget before the view model is set up, so the
        // first widget has no divider and later ones do.
        for (NoteFileViewModel file : noteViewModel.getFiles()) {
            addAttacment(file);
        }

        // Activity-scoped view model; initNote seeds it with the note being edited.
        model = new ViewModelProvider(getActivity()).get(CreateNoteViewModel.class);
        model.initNote(noteViewModel);
        // ERROR restores the form through uploadError, LOADING hides it behind the progress bar,
        // and FINISHED_AND_CLOSE ends the activity.
        model.getPostNoteStatus().observe(getViewLifecycleOwner(), (status) -> {
            if (status != null) {
                if (status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                    getActivity().finish();
                } else if (status.equals(ServiceStatus.ERROR)) {
                    uploadError();
                } else if (status.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                }
            }
        });

        model.getPostNoteError().observe(getViewLifecycleOwner(), (error) -> {
            if (error != null) {
                Snackbar.make(getView(), R.string.note_post_server_error, Snackbar.LENGTH_LONG).show();
            }
        });

        // Each change to the note refreshes the status of the widgets whose file guid matches.
        model.getNote().observe(getViewLifecycleOwner(), (note) -> {
            updateFiles(note.getFiles());
        });

        model.getUploadFileError().observe(getViewLifecycleOwner(), (error) -> {
            if (error != null) {
                Snackbar.make(getView(), error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });

        model.getDeleteNoteError().observe(getViewLifecycleOwner(), (error) -> {
            if (error != null) {
                Snackbar.make(getView(), error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true when there is non-blank text or a file to post, and no upload is still running.
     * For example, text "  " with no files gives false, and text "hi" with an upload in progress
     * also gives false.
     */
    private boolean canPost() {
        boolean finishedUploadingFiles = model.hasFinishedUploadingAll();
        return (!editPostText.getText().trim().equals("") || model.hasFilesToPost()) && finishedUploadingFiles;
    }

    private void addAttacment(NoteFileViewModel upload) {
        // This fragment is passed as the IFileAttacmentCallback, whose onRemoveFileClicked is
        // implemented below.
        NoteAttacmentImageView fileWidget = new NoteAttacmentImageView(getContext(), this);
        fileWidget.setFileUpload(upload);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 4 dp is converted to pixels for the current screen density and used on all four sides.
        int margin = DisplayUtils.dpToPx(getContext(), 4);
        layoutParams.setMargins(margin, margin, margin, margin);
        // Only widgets added after the first one get a divider.
        fileWidget.showDivider(layoutAttachmentsContainer.getChildCount() > 0);
        layoutAttachmentsContainer.addView(fileWidget, layoutParams);
    }

    private void showProgress(boolean show) {
        if (show) {
            // INVISIBLE keeps the form's size while the progress bar is shown.
            layoutPostFormContainer.setVisibility(View.INVISIBLE);
            postProgressBar.setVisibility(View.VISIBLE);
        } else {
            layoutPostFormContainer.setVisibility(View.VISIBLE);
            postProgressBar.setVisibility(View.GONE);
        }
    }

    private void onTakeFile() {
        // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks for content that can be
        // opened as a stream, which onActivityResult then copies.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent,
                            getResources().getString(rs.rowe.viewscommon.R.string.comment_file_chooser_title)),
                    REQUEST_UPLOAD_FILE);
        } catch (Exception e) {
            // A failure to launch the chooser is only logged.
            Log.e(TAG, "onTakeFile: ", e);
        }
    }

    private void onTakePicture() {
        // Nothing happens when the device has no camera or when no app handles the capture intent.
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {

                File photoFile = null;
                try {
                    // The target file is created first and its path kept in absolutePath. The
                    // camera writes into it through the content URI from FileProvider, passed as
                    // EXTRA_OUTPUT.
                    photoFile = FileUtils.createImageFile(getContext());
                    absolutePath = photoFile.getAbsolutePath();

                    Uri photoURI = FileProvider.getUriForFile(getContext(),
                            "rs.rowe.android.FileProvider",
                            photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                } catch (IOException e) {
                    // If the file cannot be created, a Snackbar is shown for 5000 ms and no
                    // capture starts.
                    Snackbar.make(getView(), getResources().getString(rs.rowe.viewscommon.R.string.comment_create_file_no_physical_space_image), 5000).show();
                }

            }
        }
    }

    private void onTakeVideo() {
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {

            // Check for storage permission if needed
            if (!PermissionUtils.verifyStoragePermissions(
                    CreateEditNoteFragment.this, getContext(), REQUEST_EXTERNAL_STORAGE_FOR_VIDEO)) {
                // Stops here when the storage check returns false. A grant reported for
                // REQUEST_EXTERNAL_STORAGE_FOR_VIDEO re-enters onTakeVideo from
                // onRequestPermissionsResult.
                return;
            }

            Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    // Same flow as for a picture, with a video file as the capture target.
                    photoFile = FileUtils.createVideoFile(getContext());
                    absolutePath = photoFile.getAbsolutePath();

                    Uri photoURI = FileProvider.getUriForFile(getContext(),
                            "rs.rowe.android.FileProvider",
                            photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_VIDEO_CAPTURE);
                } catch (IOException e) {
                    Snackbar.make(getView(), getResources().getString(rs.rowe.viewscommon.R.string.comment_create_file_no_physical_space_video), 5000).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the video storage request is handled here, and only a grant restarts the capture.
        if (requestCode == REQUEST_EXTERNAL_STORAGE_FOR_VIDEO) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onTakeVideo();
            }
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * Brings the form back after an ERROR status by hiding the progress bar.
     */
    private void uploadError() {
        showProgress(false);
    }

    /**
     * Pairs every widget with every model that has the same guid and updates its status. Widgets
     * with no matching model keep their current state.
     */
    private void updateFiles(List<NoteFileViewModel> compressingFiles) {
        for (int fileWidgetIndex = 0; fileWidgetIndex < layoutAttachmentsContainer.getChildCount(); fileWidgetIndex++) {
            NoteAttacmentImageView fileWidget =
                    (NoteAttacmentImageView) layoutAttachmentsContainer.getChildAt(fileWidgetIndex);

            for (NoteFileViewModel fileModel : compressingFiles) {
                if (fileModel.getGuid().equals(fileWidget.getFileUpload().getGuid())) {
                    fileWidget.updateStatus(fileModel);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera results use the absolutePath saved when the capture was launched. The new file is
        // shown at once, then compressed and uploaded.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: ");
            NoteFileViewModel fileModel = new NoteFileViewModel(absolutePath);
            addAttacment(fileModel);
            model.compressAndUploadFile(fileModel);
        } else if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK) {
            NoteFileViewModel fileModel = new NoteFileViewModel(absolutePath);
            addAttacment(fileModel);
            model.compressAndUploadFile(fileModel);
        } else if (requestCode == REQUEST_UPLOAD_FILE && resultCode == Activity.RESULT_OK) {

            try {
                Uri uri = data.getData();

                String filename;

                if (getActivity().getContentResolver().getType(uri) == null) {

                    // Get file path from the uri
                    String path = FileUtils.getPath(getActivity(), uri);
                    if (path == null) {
                        filename = new File(uri.toString()).getName();
                    } else {
                        File file = new File(path);
                        filename = file.getName();
                    }
                } else {

                    Uri returnUri = data.getData();

                    Cursor returnCursor =
                            getActivity().getContentResolver().query(returnUri, null, null, null, null);

                    try {
                        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);

                        // Only the first row of the query is read.
                        returnCursor.moveToFirst();

                        filename = returnCursor.getString(nameIndex);
                    } finally {
                        returnCursor.close();
                    }
                }


                // The picked content is copied into the app's external files directory under the
                // resolved name, and the copy becomes the attachment.
                String directory = getActivity().getExternalFilesDir(null).toString();
                try {
                    File targetFile = resolveInDirectory(new File(directory), filename);
                    FileUtils.copyFileStream(targetFile, uri, getContext());
                    NoteFileViewModel fileModel = new NoteFileViewModel(targetFile.getAbsolutePath());
                    addAttacment(fileModel);
                    model.compressAndUploadFile(fileModel);
                } catch (Exception e) {
                    // If resolving or copying fails, the error is printed and no attachment is
                    // added.
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps only the last name segment and throws IOException for any result whose canonical path
     * leaves the directory. For example, "a/b/pic.jpg" becomes directory/pic.jpg, ".." resolves to
     * the parent and is rejected, and a null name becomes a file named "null".
     */
    private static File resolveInDirectory(File directory, String filename) throws IOException {
        File targetFile = new File(directory, new File(String.valueOf(filename)).getName());
        String basePath = directory.getCanonicalPath() + File.separator;
        if (!targetFile.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + filename);
        }
        return targetFile;
    }

    /**
     * Sets the note's content to the message, rebuilds its file list keeping only files that
     * finished without error, then posts the note.
     */
    public void postClicked(String message, List<NoteFileViewModel> fileViewModels) {

        noteViewModel.setContent(message);
        noteViewModel.setFiles(new ArrayList<>());
        List<NoteFileViewModel> files = new ArrayList<>();

        for (NoteFileViewModel fileViewModel : fileViewModels) {
            if (fileViewModel.isFinished() && !fileViewModel.isError()) {
                noteViewModel.getFiles().add(fileViewModel);
            }
        }

        model.postNote(noteViewModel);
    }

    @Override
    public void onRemoveFileClicked(NoteFileViewModel noteFileViewModel) {
        // The upload is cancelled before the file is removed from the model.
        model.cancelUpload(noteFileViewModel);
        model.removeFile(noteFileViewModel);

        // Posted to a Handler on the current thread, so the loop reads the container's children
        // after this callback returns. The first child then gets no divider and each later one
        // does.
        new Handler().post(() -> {
            for (int fileWidgetIndex = 0; fileWidgetIndex < layoutAttachmentsContainer.getChildCount(); fileWidgetIndex++) {
                NoteAttacmentImageView fileWidget =
                        (NoteAttacmentImageView) layoutAttachmentsContainer.getChildAt(fileWidgetIndex);
                fileWidget.showDivider(fileWidgetIndex > 0);
            }
        });
    }
}
