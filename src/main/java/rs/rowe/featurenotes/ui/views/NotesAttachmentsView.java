/*
 * Lists every attachment of a note as a vertical stack of child views. setData clears the old
 * children and players, then adds image previews and video players in the note's order, followed
 * by plain file rows. Each video child adds its ExoPlayerHelper to exoPlayerHelpers. The lifecycle
 * methods forward the host's start, resume, pause, stop and destroy events to all of those
 * helpers. The download callback is copied into each child when it is created.
 */
package rs.rowe.featurenotes.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.alexandroid.utils.exoplayerhelper.ExoPlayerHelper;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.IExoPlayerAdapter;

public class NotesAttachmentsView extends LinearLayout implements IExoPlayerAdapter {

    private static final String TAG = "NotesAttachmentsView";

    private ImageLoader imageLoader;
    private NoteViewModel note;
    private boolean mExoPlayerFullscreen;

    /**
     * Filled by NotePreviewVideoView.setData; holds one helper per video currently shown.
     */
    private final List<ExoPlayerHelper> exoPlayerHelpers = new ArrayList<>();
    private IFileDownloadCallback fileDownloadCallback;

    public NotesAttachmentsView(Context context) {
        super(context);
        init(null, 0);
    }

    public NotesAttachmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NotesAttachmentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        setOrientation(VERTICAL);

        imageLoader = ImageLoader.getInstance();

        dp12 = DisplayUtils.dpToPx(getContext(), 12);
        dp8 = DisplayUtils.dpToPx(getContext(), 8);
    }

    /**
     * setFileDownloadCallback must be called before this method, because each child takes the
     * callback at creation and later changes do not reach existing children.
     */
    public void setData(NoteViewModel note) {

        this.note = note;

        // Old players are destroyed before the list is cleared; once cleared, nothing could reach
        // them anymore.
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityDestroy();
        }
        exoPlayerHelpers.clear();

        removeAllViews();

        // Images and videos are shown first, other files after them
        for (NoteFileViewModel noteFile : this.note.getFiles()) {

            String mime = FileUtils.getMimeType(noteFile.getFilePath());
            if (mime.startsWith("image")) {

                displayImage(noteFile);
            } else if (mime.startsWith("video")) {

                displayVideo(noteFile);
            }
        }

        // A second pass puts all non-media files after the media. For example, files [doc, img,
        // vid] display as img, vid, doc.
        for (NoteFileViewModel noteFile : this.note.getFiles()) {

            String mime = FileUtils.getMimeType(noteFile.getFilePath());
            if (!mime.startsWith("image") && !mime.startsWith("video")) {

                displayFile(noteFile);
            }
        }
    }

    private void displayFile(NoteFileViewModel file) {

        NotesFileView view = new NotesFileView(getContext());
        view.setData(file);
        view.setCallback(fileDownloadCallback);

        addView(view);
    }

    private void displayVideo(NoteFileViewModel file) {

        NotePreviewVideoView view = new NotePreviewVideoView(getContext());
        view.setCallback(fileDownloadCallback);
        // setData registers the player's helper in this view's list, so lifecycle calls made after
        // this point reach it.
        view.setData(file, exoPlayerHelpers);

        addView(view);
    }

    /**
     * Pixel sizes of 12dp and 8dp, computed once in init for the current screen density.
     */
    private int dp12, dp8;

    private LayoutParams createPlayerParams() {

        LayoutParams params = new LayoutParams(getMeasuredWidth() - 2 * dp8, 650);
        params.setMargins(dp8, dp12, dp8, dp12);
        params.gravity = Gravity.CENTER_HORIZONTAL;

        return params;
    }

    private void displayImage(NoteFileViewModel file) {

        NotePreviewImageView view = new NotePreviewImageView(getContext());
        view.setCallback(fileDownloadCallback);
        view.setData(note, file);

        addView(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
        }
    }

    /**
     * The host screen must call these lifecycle methods for the players to start, pause and
     * release along with it.
     */
    @Override
    public void onStart() {

        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityStart();
        }
    }

    @Override
    public void onResume() {

        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onResume();
        }
    }

    @Override
    public void onPause() {

        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onPause();
        }
    }

    @Override
    public void onStop() {

        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityStop();
        }
    }

    /**
     * Releases every player; the list is kept, and a later setData destroys these helpers again
     * before clearing it.
     */
    @Override
    public void onDestroy() {

        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityDestroy();
        }
    }

    public void setFileDownloadCallback(IFileDownloadCallback fileDownloadCallback) {

        this.fileDownloadCallback = fileDownloadCallback;
    }
}
