/*
 * Builds a wall post before it is sent: it shows the signed-in user's avatar, a text field, an
 * attach button and a row of attachment tags, and on submit it passes the text and the finished
 * uploads to an IPostControllCallback. The attach menu starts picture, video or file-picker
 * activities through the fragment given to setFragment, so that fragment must be set before any
 * option is picked; the host's onActivityResult must match the three request codes. The host then
 * drives the upload state: addAttacment adds a tag, updateProgress and hideProgress find tags by
 * guid, and addUploadedFile and removeUploadedFile keep the list that canPost compares against the
 * tags.
 */
package rs.rowe.viewscommon.wall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.utility.utils.PermissionUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class PostControlView extends LinearLayout {
    /**
     * Each code is passed to fragment.startActivityForResult, so the host fragment tells the three
     * results apart by these values.
     */
    public static final int REQUEST_VIDEO_CAPTURE = 4839;
    public static final int REQUEST_IMAGE_CAPTURE = 8715;
    public static final int REQUEST_UPLOAD_FILE = 4893;
    private static final String TAG = PostControlView.class.getSimpleName();
    /**
     * FileProvider.getUriForFile needs this to be the authority of a provider declared in the app
     * manifest, or it throws.
     */
    private static final String FILE_AUTHORITY = "rs.rowe.android.FileProvider";
    /**
     * Snackbar.make also accepts a custom duration in milliseconds, so this keeps the message up
     * for five seconds.
     */
    private static final int SNACKBAR_DURATION = 5000;
    private ImageView imagePostPerson;
    private BoxInputField editPostText;
    private ProgressBar postProgressBar;
    private Button btnAttach, btnSubmitPost;
    private LinearLayout layoutAttachmentsContainer;
    private RelativeLayout layoutPostForm;
    private View layoutPostFormContainer;
    private ImageLoader imageLoader;
    private IPostControllCallback callback;
    private IFileAttacmentCallback fileAttacmentCallback;
    private TextView textAddComment;
    private Fragment fragment;
    /**
     * Uploads that the host has confirmed. The same list object is passed to postClicked and
     * returned by getUploadedFiles; clearContent swaps in a new list instead of emptying this one,
     * so a list already handed out keeps its entries.
     */
    private ArrayList<SquadOrClubCommentUpload> uploadedFiles;

    /**
     * Path of the file most recently created for a camera capture, stored before the camera
     * starts. It stays null until the first capture and each new attempt overwrites it.
     */
    private String absolutePath;

    public PostControlView(Context context) {
        super(context);
        init(null, 0);
    }

    public PostControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PostControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_post_control, this);

        imagePostPerson = (ImageView) findViewById(R.id.imagePostPerson);
        editPostText = (BoxInputField) findViewById(R.id.editPostText);
        btnAttach = (Button) findViewById(R.id.btnAttach);
        btnSubmitPost = (Button) findViewById(R.id.btnSubmitPost);
        layoutAttachmentsContainer = (LinearLayout) findViewById(R.id.layoutAttachmentsContainer);
        layoutPostForm = (RelativeLayout) findViewById(R.id.layoutPostForm);
        postProgressBar = (ProgressBar) findViewById(R.id.postProgressBar);
        layoutPostFormContainer = findViewById(R.id.layoutPostFormContainer);

        imageLoader = ImageLoader.getInstance();

        // A stored user is expected here, since its picture and name are read without a null
        // check. An empty URL or the "?" name makes the image options show a placeholder.
        LoginPreferences pref = new LoginPreferences(getContext());
        User me = pref.getUser();

        imageLoader.displayImage(
                (me.getPicture() != null && me.getPicture().getUrl_128x128() != null) ? me.getPicture().getUrl_128x128() :"",
                imagePostPerson,
                ImageLoaderUtils.createDefaultUserOptions(
                        me.getFullName() == null ? "?" :
                                me.getFullName()));



        btnSubmitPost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored with no feedback when no callback is set or canPost is false.
                if (callback != null && canPost()) {

                    // The keyboard is hidden only when the view's context is the Activity itself;
                    // a wrapped context skips this step.
                    if (getContext() instanceof Activity) {
                        KeyboardUtils.hideKeyboard(((Activity) getContext()));
                    }

                    callback.postClicked(editPostText.getText().toString(), uploadedFiles);
                }
            }
        });
        btnAttach.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {


                // The item ids 0, 1 and 2 added below are the cases handled in the switch. The
                // listener is attached after show(), but before the user can tap an item.
                PopupMenu popup = new PopupMenu(getContext(), v);

                popup.getMenu().add(Menu.NONE, 0, 0, R.string.session_view_picture);
                popup.getMenu().add(Menu.NONE, 1, 1, R.string.session_view_video);
                popup.getMenu().add(Menu.NONE, 2, 2, R.string.session_view_other);
                popup.show();

                popup.setOnMenuItemClickListener(item -> {

                    switch (item.getItemId()) {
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

            }
        });

        // Created last in init. canPost and the upload methods read it, and they only run after
        // construction.
        uploadedFiles = new ArrayList<>();

    }

    /**
     * Posting needs non-blank text or at least one upload, and no tag may still be uploading. For
     * example, "  " with one tag and no uploads gives false, while empty text with two tags and
     * two uploads gives true.
     */
    private boolean canPost() {
        // Only the counts are compared, not which tag each upload belongs to.
        boolean albumsUploaded = uploadedFiles.size() == layoutAttachmentsContainer.getChildCount();

        return (!editPostText.getText().toString().trim().equals("")
                || uploadedFiles.size() > 0) && albumsUploaded;
    }


    /**
     * The tag receives the fileAttacmentCallback that is set at this moment, so
     * setFileAttacmentCallback must be called before attachments are added. Each tag gets a 4dp
     * margin on every side.
     */
    public void addAttacment(SquadOrClubCommentUpload fileUpload) {
        AttachmentTagView v = new AttachmentTagView(getContext(), fileAttacmentCallback);
        v.setFileUpload(fileUpload);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int dpToPx = DisplayUtils.dpToPx(getContext(), 4);
        layoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);

        layoutAttachmentsContainer.addView(v, layoutParams);
    }

    public void showProgress(boolean show) {
        if (show) {
            // INVISIBLE rather than GONE keeps the form's space, so the layout does not jump while
            // the spinner shows.
            layoutPostFormContainer.setVisibility(INVISIBLE);
            postProgressBar.setVisibility(VISIBLE);
        } else {
            layoutPostFormContainer.setVisibility(VISIBLE);
            postProgressBar.setVisibility(GONE);
        }
    }

    public void onTakeFile() {
        // Any MIME type is allowed, but only content that can be opened as a stream is offered,
        // and the choice goes through a titled chooser.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {

            fragment.startActivityForResult(
                    Intent.createChooser(intent, getResources().getString(R.string.comment_file_chooser_title)), REQUEST_UPLOAD_FILE);
        } catch (Exception ex) {
            // Any failure to launch, including a missing fragment, is only logged and the user
            // sees nothing.
            Log.e(TAG, "onTakeFile: ", ex);
        }

    }


    void onTakePicture() {
        // With no camera, or when no app handles the capture intent, the method does nothing.
        if (getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = FileUtils.createImageFile(getContext());
                    // The path is stored before launching because the camera writes to
                    // EXTRA_OUTPUT, so the host reads the file through getAbsolutePath rather than
                    // from the result intent.
                    absolutePath = photoFile.getAbsolutePath();
                    // Continue only if the File was successfully created
                    Uri photoURI = FileProvider.getUriForFile(getContext(),
                            FILE_AUTHORITY,
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    fragment.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                } catch (IOException ex) {
                    // Only an IOException from creating the file reaches this point, and it is
                    // reported with a five-second snackbar.
                    Snackbar.make(this, getResources().getString(R.string.comment_create_file_no_physical_space_image), SNACKBAR_DURATION).show();
                }


            }
        }
    }

    void onTakeVideo() {
        if (getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)) {


            // The cast requires the context to be an Activity. When the check returns false the
            // method stops, and nothing here restarts the capture afterwards.
            if (!PermissionUtils.verifyStoragePermissions((Activity) getContext())) {
                return;
            }
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takeVideoIntent.resolveActivity(getContext().getPackageManager()) != null) {
                // Create the File where the video should go
                File videoFile = null;
                try {
                    videoFile = FileUtils.createVideoFile(getContext());
                    absolutePath = videoFile.getAbsolutePath();
                    // Continue only if the File was successfully created
                    Uri videoURI = FileProvider.getUriForFile(getContext(),
                            FILE_AUTHORITY,
                            videoFile);
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
                    fragment.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                } catch (IOException ex) {
                    Snackbar.make(this, getResources().getString(R.string.comment_create_file_no_physical_space_video), SNACKBAR_DURATION).show();
                }


            }
        }
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setCallback(IPostControllCallback callback) {
        this.callback = callback;
    }

    public void clearContent() {
        showProgress(false);
        editPostText.setText("");
        // A new list is used together with removeAllViews, so canPost afterwards sees zero uploads
        // and zero tags.
        uploadedFiles = new ArrayList<>();
        layoutAttachmentsContainer.removeAllViews();
    }

    /**
     * The form comes back, and the text and attachments are kept so the user can try again.
     */
    public void uploadError() {
        showProgress(false);
    }

    public void setFileAttacmentCallback(IFileAttacmentCallback fileAttacmentCallback) {
        this.fileAttacmentCallback = fileAttacmentCallback;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void addUploadedFile(SquadOrClubCommentUpload squadOrClubCommentUpload) {
        // Duplicates are found with the upload's equals, while removal below matches by guid.
        if (!uploadedFiles.contains(squadOrClubCommentUpload)) {
            uploadedFiles.add(squadOrClubCommentUpload);
        }
    }

    public void removeUploadedFile(SquadOrClubCommentUpload squadOrClubCommentUpload) {
        // Removing through the iterator avoids a ConcurrentModificationException. Only the first
        // entry with a matching guid is removed, and the stored guids must be non-null.
        for (Iterator<SquadOrClubCommentUpload> iterator = uploadedFiles.iterator(); iterator.hasNext(); ) {
            SquadOrClubCommentUpload uploadedFile = iterator.next();
            if (uploadedFile.getGuid().equals(squadOrClubCommentUpload.getGuid())) {
                // Remove the current element from the iterator and the list.
                iterator.remove();
                return;
            }
        }
    }

    public ArrayList<SquadOrClubCommentUpload> getUploadedFiles() {
        return uploadedFiles;
    }

    /**
     * Every child is cast to AttachmentTagView, so the container must hold only tags. Each tag
     * whose guid matches gets the new value.
     */
    public void updateProgress(String uploadIdentifier, int value) {
        for (int index = 0; index < layoutAttachmentsContainer.getChildCount(); index++) {
            AttachmentTagView view = (AttachmentTagView) layoutAttachmentsContainer.getChildAt(index);
            if (uploadIdentifier.equals(view.getFileUpload().getGuid())) {
                view.setProgress(value);
            }

        }
    }

    /**
     * This only hides the bar on matching tags; the host records the finished upload separately
     * through addUploadedFile.
     */
    public void hideProgress(SquadOrClubCommentUpload fileUpload) {
        for (int index = 0; index < layoutAttachmentsContainer.getChildCount(); index++) {
            AttachmentTagView v = (AttachmentTagView) layoutAttachmentsContainer.getChildAt(index);
            if (fileUpload.getGuid().equals(v.getFileUpload().getGuid())) {
                v.hideProgressBar();
            }
        }
    }
}
