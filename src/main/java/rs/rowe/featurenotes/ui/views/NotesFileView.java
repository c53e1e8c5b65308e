/*
 * Shows a non-media note attachment as its file name and a download button. setData stores the
 * file and shows its name; a press passes that file to the callback set through setCallback. Both
 * are read at click time, so they must be set before the first press.
 */
package rs.rowe.featurenotes.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.featurenotes.R;

public class NotesFileView extends RelativeLayout {

    private TextView textName;

    private NoteFileViewModel file;

    private IFileDownloadCallback callback;

    public NotesFileView(Context context) {
        super(context);
        init();
    }

    public NotesFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotesFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NotesFileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.item_note_document_preview, this);

        textName = findViewById(R.id.textName);
        Button btnDownload = findViewById(R.id.btnDownload);
        // The button is only wired here; the file and callback it reports are read when the press
        // happens.
        btnDownload.setOnClickListener(v -> callback.onDownloadClicked(file));
    }

    /**
     * Replaces the file that the download button will report.
     */
    public void setData(NoteFileViewModel file) {

        this.file = file;
        textName.setText(file.getFilename());
    }

    public void setCallback(IFileDownloadCallback callback) {

        this.callback = callback;
    }
}
