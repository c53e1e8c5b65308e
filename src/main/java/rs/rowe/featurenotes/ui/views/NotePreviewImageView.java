/*
 * Previews one image attached to a note with its name and a download button. setData loads the
 * image through Fresco and wires a tap to open a full-screen gallery. The gallery holds every
 * image file of the same note and starts at this one. setCallback must be called before the
 * download button is pressed, since the click handler reads the callback field at that moment.
 */
package rs.rowe.featurenotes.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.featurenotes.R;
import rs.rowe.utility.utils.FileUtils;

public class NotePreviewImageView extends LinearLayout {

    private SimpleDraweeView imagePicture;
    private TextView textName;
    private Button btnDownload;

    private NoteFileViewModel file;

    private IFileDownloadCallback callback;

    public NotePreviewImageView(Context context) {
        super(context);
        init();
    }

    public NotePreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotePreviewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NotePreviewImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.item_note_image_preview, this);

        imagePicture = findViewById(R.id.imagePicture);
        textName = findViewById(R.id.textName);
        btnDownload = findViewById(R.id.btnDownload);
        // The file and callback are read when the click happens, so both may be set after init.
        btnDownload.setOnClickListener(v -> callback.onDownloadClicked(file));
    }

    public void setData(NoteViewModel note, NoteFileViewModel file) {

        this.file = file;
        textName.setText(file.getFilename());
        // CENTER_INSIDE keeps the whole image visible and only scales it down, never up.
        imagePicture.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        // Animations start by themselves, so animated images play without a tap.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(file.getFilePath())
                .setAutoPlayAnimations(true)
                .build();
        imagePicture.setController(controller);
        imagePicture.setClickable(true);
        // The gallery list is rebuilt on each tap from the note's image files. The start index is
        // this file's position in that filtered list, as found by indexOf.
        imagePicture.setOnClickListener(v -> {
            final List<NoteFileViewModel> images = new ArrayList<>();
            for (NoteFileViewModel f : note.getFiles()) {
                if (FileUtils.isImage(f.getFilePath())) {
                    images.add(f);
                }
            }
            new ImageViewer.Builder(getContext(), images.toArray())
                    .setStartPosition(images.indexOf(file))
                    .setFormatter(fi -> ((NoteFileViewModel) fi).getFilePath())
                    .show();
        });
    }

    public void setCallback(IFileDownloadCallback callback) {

        this.callback = callback;
    }
}
