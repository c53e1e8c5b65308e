/*
 * Shows one comment file full screen, read from the launching intent's "file" extra, with its
 * guessed file name as the toolbar title and the image loaded through Fresco with animations
 * playing automatically. The download menu item hands the file's URL to the system
 * DownloadManager. If write-storage permission is missing, the file is first parked in
 * selectedFile and permission is requested; the permission callback then downloads that parked
 * file once the permission is granted.
 */
package rs.rowe.featuresubcomments.ui.image;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import rs.rowe.core.ui.BaseActivity;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresubcomments.R;
import rs.rowe.utility.utils.FileUtils;

public class ImagePreviewActivity extends BaseActivity {

    private SimpleDraweeView simpleDraweeView;
    private Toolbar toolbar;
    private TextView textTitle;
    /**
     * Read once in onCreate and required there: its URL is used without a null check for both the
     * title and the image.
     */
    private SquadOrClubCommentFile file;

    /**
     * Matched in onRequestPermissionsResult so that only the answer to this storage request starts
     * a download.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 232;
    /**
     * Holds the file waiting on the permission dialog, since the result arrives in a separate
     * callback with no reference to it.
     */
    private SquadOrClubCommentFile selectedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_fullscreen);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        textTitle = (TextView) findViewById(R.id.textTitle);
        file    = (SquadOrClubCommentFile) getIntent().getSerializableExtra("file");
        setSupportActionBar(toolbar);
        // The default title is hidden so the only title shown is textTitle's guessed file name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // With no content disposition or MIME type given, the name is guessed from the URL alone,
        // typically its last path segment.
        textTitle.setText(URLUtil.guessFileName(file.getFile(), null, null));


        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(file.getFile())
                .setAutoPlayAnimations(true)
                .build();
        simpleDraweeView.setController(controller);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_full_preview_menu, menu);
        return true;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item, download or not, is reported as handled because the method returns true
        // unconditionally.
        if (item.getItemId() == R.id.mnuDownload) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                selectedFile = file;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                downloadFile(file);
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty result array, as when the request is interrupted, or a denial means no
            // download happens and nothing is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile(selectedFile);
            }
        }
    }

    /**
     * Queues the file's URL with the system DownloadManager, titled with the same guessed name as
     * the toolbar. The notification stays visible while downloading and after completion, and the
     * download is listed in the Downloads UI. The destination comes from FileUtils, and the
     * download id returned by enqueue is not kept.
     */
    public void downloadFile(SquadOrClubCommentFile file) {

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(file.getFile());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(URLUtil.guessFileName(file.getFile(), null, null));
        request.setDescription(getString(R.string.squad_files_file_is_downloading));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(FileUtils.getDownloadsFolderForDownloadManager(this)));
        downloadManager.enqueue(request);
    }
}
