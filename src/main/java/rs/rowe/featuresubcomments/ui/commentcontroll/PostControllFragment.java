/*
 * Form for writing a comment on one post, with attachments from the camera, the video recorder or
 * a picked file. Each attachment becomes a row in the attachment list and is handed to
 * PostControllViewModel, shared through the host activity, which compresses and uploads it. The
 * view model reports upload progress through LiveData, and updateFiles matches each report to its
 * row by guid. Posting is allowed only when every upload has finished and there is text or a file;
 * the comment then carries the URLs of uploads that finished without error. Post status from the
 * view model shows the spinner, closes the activity or brings back the form.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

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

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresubcomments.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.utility.utils.PermissionUtils;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.wall.AttachmentImageView;
import rs.rowe.viewscommon.wall.IFileAttacmentCallback;

public class PostControllFragment extends Hilt_PostControllFragment implements IFileAttacmentCallback {

    private static final String TAG = PostControllFragment.class.getSimpleName();
    /**
     * Id of the post being commented on; it is copied into the comment as its model id.
     */
    int id;
    private PostControllViewModel model;
    private EPostModel modelName;
    private String title;

    private Toolbar toolbar;
    private Button btnSubmitPost;
    private Button btnAttach;
    private BoxInputField editPostText;
    private LinearLayout layoutAttachmentsContainer;
    private TextView textTitle;
    private View layoutPostFormContainer;
    private ProgressBar postProgressBar;

    @Inject
    INavigationRouter navigationRouter;

    @Inject
    ILoginPreferencesProvider preferencesProvider;

    /**
     * Path of the file the camera app is told to write into; it is set when a capture starts and
     * read in onActivityResult, and a new capture overwrites it.
     */
    private String absolutePath;

    /**
     * These request codes only need to differ from each other, so that results and permission
     * callbacks can be told apart.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 8715;
    public static final int REQUEST_UPLOAD_FILE = 4893;
    public static final int REQUEST_VIDEO_CAPTURE = 4839;
    public static final int REQUEST_EXTERNAL_STORAGE_FOR_VIDEO = 3254;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the arguments written by newInstance; the keys read here must match the keys
        // written there.
        id = getArguments().getInt("id");
        title = getArguments().getString("title");
        modelName = (EPostModel) getArguments().getSerializable("modelName");
        // Retaining the instance keeps id, title, model and absolutePath across configuration
        // changes, while the views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the view from the base class if it returns one; otherwise the form layout is
        // inflated here.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_post_control, container, false);
        }

        toolbar = view.findViewById(R.id.toolbar);
        textTitle = view.findViewById(R.id.textTitle);
        editPostText = view.findViewById(R.id.editPostText);
        btnAttach = view.findViewById(R.id.btnAttach);
        btnSubmitPost = view.findViewById(R.id.btnSubmitPost);
        layoutAttachmentsContainer = view.findViewById(R.id.layoutAttachmentsContainer);
        postProgressBar = view.findViewById(R.id.postProgressBar);
        layoutPostFormContainer = view.findViewById(R.id.layoutPostFormContainer);

        return view;
    }

    /**
     * Bundle keys here must match those read in onCreate.
     */
    public static PostControllFragment newInstance(int id, EPostModel modelName, String title) {
        PostControllFragment fragment = new PostControllFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("title", title);
        args.putSerializable("modelName", modelName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init runs here because it needs the host activity for the toolbar and for the shared
        // view model.
        init();
    }

    /**
     * Observers are bound to the view lifecycle, so each rebuilt view subscribes again and the
     * observers of the old view are removed.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        textTitle.setText(title);
        // The click handler reads model only when it runs, so it works even though model is
        // assigned further down in this method.
        btnSubmitPost.setOnClickListener((view) -> {
            if (canPost()) {
                if (getContext() instanceof Activity) {
                    KeyboardUtils.hideKeyboard((Activity) getContext());
                }
                postClicked(editPostText.getText(), model.getUploadedFiles().getValue());
            }
        });
        // The menu item ids 0, 1 and 2 choose picture, video or file in the switch below.
        btnAttach.setOnClickListener((View view) -> {
            PopupMenu attachAreaMenu = new PopupMenu(getContext(), view);
            attachAreaMenu.getMenu().add(Menu.NONE, 0, 0, rs.rowe.viewscommon.R.string.session_view_picture);
            attachAreaMenu.getMenu().add(Menu.NONE, 1, 1, rs.rowe.viewscommon.R.string.session_view_video);
            attachAreaMenu.getMenu().add(Menu.NONE, 2, 2, rs.rowe.viewscommon.R.string.session_view_other);

            attachAreaMenu.show();

            attachAreaMenu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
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

        // Scoped to the activity, so this fragment and its host share one PostControllViewModel
        // that outlives the fragment's views.
        model = new ViewModelProvider(getActivity()).get(PostControllViewModel.class);
        // FINISHED_AND_CLOSE closes the screen, ERROR brings the form back through uploadError,
        // and LOADING hides the form behind the spinner; any other status leaves the UI unchanged.
        model.getPostCommentStatus().observe(getViewLifecycleOwner(), (ServiceStatus status) -> {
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

        model.getPostCommentError().observe(getViewLifecycleOwner(), (RequestError error) -> {
            if (error != null) {
                Snackbar.make(getView(), R.string.comment_post_server_error, Snackbar.LENGTH_LONG).show();
            }
        });

        // Each change to the upload list refreshes the status of the rows already in the
        // attachment container.
        model.getUploadedFiles().observe(getViewLifecycleOwner(), this::updateFiles);

        model.getUploadFileError().observe(getViewLifecycleOwner(), error -> {
            if (error != null)
                Snackbar.make(getView(), error.getMessage(), Snackbar.LENGTH_LONG).show();
        });

        model.getDeleteCommentError().observe(getViewLifecycleOwner(), error -> {
            if (error != null)
                Snackbar.make(getView(), error.getMessage(), Snackbar.LENGTH_LONG).show();
        });

    }

    /**
     * For example, text made only of spaces with no files gives false, and the text "hi" while one
     * upload is still running also gives false, because hasFinishedUploadingAll is false.
     */
    private boolean canPost() {
        boolean isInputCorrect = true;
        boolean isUploadedAll = model.hasFinishedUploadingAll();

        // Trimming means whitespace alone does not count as text; a file to post is enough even
        // with empty text.
        if (editPostText.getText().trim().equals("") && !model.hasFilesToPost()) {
            isInputCorrect = false;
        }

        return isInputCorrect && isUploadedAll;
    }

    /**
     * The row is added before the upload starts, so later progress updates found by guid have a
     * view to update; only rows after the first one show a divider.
     */
    private void addAttacment(SquadOrClubCommentUpload fileUpload) {
        AttachmentImageView attachmentImageView = new AttachmentImageView(getContext(), this);
        attachmentImageView.setFileUpload(fileUpload);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A margin of 4 dp, converted to pixels, is applied on all four sides.
        int marginTopBottom = DisplayUtils.dpToPx(getContext(), 4);
        params.setMargins(marginTopBottom, marginTopBottom, marginTopBottom, marginTopBottom);

        attachmentImageView.showDivider(layoutAttachmentsContainer.getChildCount() > 0);
        layoutAttachmentsContainer.addView(attachmentImageView, params);
    }

    private void showProgress(boolean show) {
        if (show) {
            // INVISIBLE rather than GONE keeps the space of the form, so the layout does not shift
            // while the spinner shows.
            layoutPostFormContainer.setVisibility(View.INVISIBLE);
            postProgressBar.setVisibility(View.VISIBLE);
        } else {
            layoutPostFormContainer.setVisibility(View.VISIBLE);
            postProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts any openable content type; if starting the chooser throws, the failure is only
     * logged.
     */
    private void onTakeFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, getResources().getString(rs.rowe.viewscommon.R.string.comment_file_chooser_title)), REQUEST_UPLOAD_FILE);
        } catch (Exception ex) {
            Log.e(TAG, "onTakeFile: ", ex);
        }
    }

    private void onTakePicture() {
        // Does nothing on devices without a camera or without an app that handles the capture
        // intent.
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    // The file is created first so the camera app can write into it through a
                    // FileProvider URI, and its path is kept for onActivityResult.
                    photoFile = FileUtils.createImageFile(getContext());
                    absolutePath = photoFile.getAbsolutePath();
                } catch (IOException ex) {

                    // If the file cannot be created, the capture is not started, and the message
                    // stays on screen for 5000 ms.
                    Snackbar.make(getView(), getResources().getString(rs.rowe.viewscommon.R.string.comment_create_file_no_physical_space_image), 5000).show();
                    return;
                }

                Uri photoUri = FileProvider.getUriForFile(getContext(), "rs.rowe.android.FileProvider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private void onTakeVideo() {
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Without storage permission this returns without recording; if the user grants it,
            // onRequestPermissionsResult with REQUEST_EXTERNAL_STORAGE_FOR_VIDEO calls onTakeVideo
            // again.
            if (!PermissionUtils.verifyStoragePermissions(this, getContext(), REQUEST_EXTERNAL_STORAGE_FOR_VIDEO)){
                return;
            }
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takeVideoIntent.resolveActivity(getContext().getPackageManager()) != null) {
                File videoFile = null;
                try {
                    videoFile = FileUtils.createVideoFile(getContext());
                    absolutePath = videoFile.getAbsolutePath();
                } catch (IOException ex) {

                    Snackbar.make(getView(), getResources().getString(rs.rowe.viewscommon.R.string.comment_create_file_no_physical_space_video), 5000).show();
                    return;
                }


                // Continue only if the File was successfully created
                Uri videoUri = FileProvider.getUriForFile(getContext(), "rs.rowe.android.FileProvider", videoFile);
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);

                startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE_FOR_VIDEO: {
                // Only the first grant result is checked; a denial or an empty result leaves the
                // video unrecorded.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onTakeVideo();
                }

            }
        }
    }

    private void uploadError() {
        // The form is shown again so the user can retry after the post fails.
        showProgress(false);
    }

    private void showAttachError(Exception ex) {
        Log.e(TAG, "onActivityResult: ", ex);
        String message = ex.getLocalizedMessage();
        // Falls back to toString when the exception has no localized message.
        Snackbar.make(getView(), message != null ? message : ex.toString(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * For each row, this finds the upload with the same guid and updates the row's status; a row
     * with no matching upload keeps its state, and the work grows with rows times uploads.
     */
    private void updateFiles(List<SquadOrClubCommentUpload> fileUploads) {
        for (int i = 0; i < layoutAttachmentsContainer.getChildCount(); i++) {
            AttachmentImageView imageView = (AttachmentImageView) layoutAttachmentsContainer.getChildAt(i);
            List<SquadOrClubCommentUpload> tempFileUploads = fileUploads;
            for (SquadOrClubCommentUpload fileUpload : tempFileUploads) {
                if (fileUpload.getGuid().equals(imageView.getFileUpload().getGuid())) {
                    imageView.updateStatus(fileUpload);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and video results are read from absolutePath, because the capture was written to
        // that file; the returned intent is not used.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: ");
            SquadOrClubCommentUpload fileUpload = new SquadOrClubCommentUpload(absolutePath);
            addAttacment(fileUpload);

            model.compressAndUploadFile(fileUpload);
        } else if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK) {
            SquadOrClubCommentUpload fileUpload = new SquadOrClubCommentUpload(absolutePath);
            addAttacment(fileUpload);

            model.compressAndUploadFile(fileUpload);

        } else if (requestCode == REQUEST_UPLOAD_FILE && resultCode == Activity.RESULT_OK) {
            try {
                Uri photoUri = data.getData();
                String displayName = null;
                String internalPath = null;
                // With no MIME type, the code tries a filesystem path for the name and otherwise
                // falls back to the last segment of the URI string; with a type, the name is read
                // from the content provider.
                String checkType = getActivity().getContentResolver().getType(photoUri);

                if (checkType == null) {
                    internalPath = FileUtils.getPath(getActivity(), photoUri);
                    if (internalPath == null) {
                        File file = new File(photoUri.toString());
                        displayName = file.getName();
                    } else {
                        File file = new File(internalPath);
                        displayName = file.getName();
                    }
                } else {

                    Uri uri = data.getData();
                    // The query, since it only applies to a single document, will only return
                    // one row. There's no need to filter, sort, or select fields, since we want
                    // all fields for one document.
                    Cursor cursor = getActivity().getContentResolver()
                            .query(uri, null, null, null, null);

                    try {
                        // Note it's called "Display Name".  This is
                        // provider-specific, and might not necessarily be the file name.
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        // Moves to the single row before the name is read.
                        cursor.moveToFirst();
                        displayName = cursor.getString(nameIndex);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                }

                // The picked content is copied into the app's external files directory under its
                // display name, and the upload is made from that copy, not from the original URI.
                String externalFilePath = getActivity().getExternalFilesDir(null).toString();
                try {
                    // Keep only the last path segment so a provider-supplied name cannot leave the target directory
                    String safeName = displayName == null ? null : new File(displayName).getName();
                    // For example, a display name of "docs/report.pdf" gives externalFilePath +
                    // "/report.pdf".
                    File newFile = new File(externalFilePath + "/" + safeName);

                    FileUtils.copyFileStream(newFile, photoUri, getContext());

                    SquadOrClubCommentUpload fileUpload = new SquadOrClubCommentUpload(newFile.getAbsolutePath());
                    addAttacment(fileUpload);

                    model.compressAndUploadFile(fileUpload);
                } catch (Exception ex) {
                    // A failure to copy the file or to start its upload is shown in a snackbar,
                    // and the rest of the form stays as it was.
                    showAttachError(ex);
                }

            } catch (Exception ex) {
                // Catches failures that happen while resolving the name, before any copy starts.
                showAttachError(ex);
            }
        }
    }

    /**
     * Uploads that are still running or that failed are left out; for example, three uploads of
     * which one failed give a comment with two file URLs.
     */
    public void postClicked(String content, List<SquadOrClubCommentUpload> fileUploads) {
        SquadOrClubCreateComment comment = new SquadOrClubCreateComment();
        comment.setModelId(id);
        comment.setModelName(modelName);
        List<String> files = new ArrayList<>();
        for (SquadOrClubCommentUpload upload : fileUploads) {
            if (upload.isFinished() && !upload.isError()) {
                files.add(upload.getFileS3Url());
            }
        }

        comment.setFiles(files);
        comment.setText(content);

        // The outcome arrives through the post status and error LiveData observed in init.
        model.postComment(comment);
    }

    @Override
    public void onRemoveFileClicked(SquadOrClubCommentUpload fileUpload) {
        model.cancelUpload(fileUpload);

        // The Handler is bound to the current thread's looper, so the divider refresh runs after
        // the current click has been handled; after that, only rows past the first show a divider.
        Handler handler = new Handler();
        handler.post(() -> {
            for (int i = 0; i < layoutAttachmentsContainer.getChildCount(); i++) {
                AttachmentImageView imageView = (AttachmentImageView) layoutAttachmentsContainer.getChildAt(i);

                imageView.showDivider(i > 0);
            }
        });
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        
    }
}
