/*
 * Shows the files attached to a squad's or club's wall posts in a list, filtered by four tabs
 * (all, photos, videos, documents), and lets the user download or preview a file. Each tab click
 * clears the other three tabs and asks the activity-owned SquadWallViewModel to load files of one
 * media type. The fragment observes that view model's file list and loading flag to fill the
 * adapter and to swap the spinner with the content. Downloads go through the system
 * DownloadManager once write-storage permission is held, and previews go through the injected
 * navigation router.
 */
package rs.rowe.featuresquads.ui.details;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

public class SquadFilesFragment extends Hilt_SquadFilesFragment implements SquadFilesAdapter.IFileItemCallback {

    private static final String TAG = "SquadFilesFragment";

    private RecyclerView filesList;
    /**
     * Four filter tabs that act as one choice; each click handler in init clears the other three.
     */
    private RowersTabbedButton checkAll, checkPhotos, checkVideos, checkDocuments;
    private ProgressBar progressBar;
    private View contentLayout;
    /**
     * Squad or club id and which of the two it is, read from the arguments built by newInstance.
     */
    private int id;
    private boolean isClub;
    /**
     * Holds the file a download was requested for while the permission prompt is open, so
     * onRequestPermissionsResult can resume with it.
     */
    private SquadOrClubCommentFile selectedFile;

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to the storage
     * permission prompt.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 232;
    /**
     * Fetched in init with the activity as owner, so it is the same instance SquadMembersFragment
     * gets inside the same activity; it stays null until init runs.
     */
    private SquadWallViewModel model;

    @Inject
    INavigationRouter navigationRouter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the bundle from newInstance; without arguments getArguments() returns null and
        // this line throws.
        id = getArguments().getInt("id");

        isClub = getArguments().getBoolean("isClub");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The superclass may supply its own view, and the layout below is inflated only when it
        // returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null)
            view = inflater.inflate(R.layout.fragment_squad_info_files, container, false);


        filesList = (RecyclerView) view.findViewById(R.id.filesList);
        checkAll = (RowersTabbedButton) view.findViewById(R.id.checkAll);
        checkPhotos = (RowersTabbedButton) view.findViewById(R.id.checkPhotos);
        checkVideos = (RowersTabbedButton) view.findViewById(R.id.checkVideos);
        checkDocuments = (RowersTabbedButton) view.findViewById(R.id.checkDocuments);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        contentLayout = view.findViewById(R.id.contentLayout);

        // The all-files tab starts selected.
        checkAll.setClicked(true);

        return view;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }


    public static SquadFilesFragment newInstance(int id, boolean isClub) {
        SquadFilesFragment fragment = new SquadFilesFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putBoolean("isClub", isClub);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the view exists, so the views looked up in onCreateView are ready for the
        // adapter and the tab listeners.
        init();

    }

    void init() {


        // The fragment passes itself as the item callback, so the adapter's download and preview
        // taps arrive in onDownloadClicked and onPreviewClicked.
        SquadFilesAdapter adapter = new SquadFilesAdapter(getActivity(), this);
        filesList.setAdapter(adapter);


        // The listeners use model, which is assigned further down in init; they only read it when
        // a tab is clicked.
        checkAll.setOnClickListener(view -> {
            checkPhotos.setClicked(false);
            checkVideos.setClicked(false);
            checkDocuments.setClicked(false);

            // The post kind follows isClub: for a club this loads with EPostModel.CLUB and media
            // type ALL, otherwise with EPostModel.SQUAD.
            model.loadWallPostFilesData(id, isClub ? EPostModel.CLUB : EPostModel.SQUAD, EWallFileMediaTypeModel.ALL);

        });

        checkPhotos.setOnClickListener(view -> {
            checkAll.setClicked(false);
            checkVideos.setClicked(false);
            checkDocuments.setClicked(false);

            model.loadWallPostFilesData(id, isClub ? EPostModel.CLUB : EPostModel.SQUAD, EWallFileMediaTypeModel.PHOTO);


        });

        checkDocuments.setOnClickListener(view -> {
            checkAll.setClicked(false);
            checkVideos.setClicked(false);
            checkPhotos.setClicked(false);

            model.loadWallPostFilesData(id, isClub ? EPostModel.CLUB : EPostModel.SQUAD, EWallFileMediaTypeModel.DOCUMENT);

        });


        checkVideos.setOnClickListener(view -> {
            checkAll.setClicked(false);
            checkDocuments.setClicked(false);
            checkPhotos.setClicked(false);

            model.loadWallPostFilesData(id, isClub ? EPostModel.CLUB : EPostModel.SQUAD, EWallFileMediaTypeModel.VIDEO);

        });


        model = new ViewModelProvider(getActivity()).get(SquadWallViewModel.class);


        // Observed with the view lifecycle, so updates stop once the view is destroyed; a null
        // list leaves the adapter's current data in place.
        model.getPostFiles().observe(getViewLifecycleOwner(), files -> {
            if (files != null) {
                ((SquadFilesAdapter) filesList.getAdapter()).setData(files);
            }
        });

        // A null value is ignored, so the spinner keeps its last state.
        model.getIsLoadingWallPostFiles().observe(getViewLifecycleOwner(), isLoadingWallPostFiles -> {
            if (isLoadingWallPostFiles != null) {
                showProgress(isLoadingWallPostFiles);
            }
        });

    }


    /**
     * Only one of the two is visible: loading shows the spinner and hides the list, and finished
     * loading does the reverse.
     */
    private void showProgress(Boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onDownloadClicked(SquadOrClubCommentFile file) {
        // Ask for permission to write external files before downloading
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Stored only on this path, because the granted branch downloads straight away.
            selectedFile = file;
            // Requested through the fragment, so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            downloadFile(file);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty result from a cancelled prompt, or a denial, downloads nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile(selectedFile);
            }
        }
    }


    public void downloadFile(SquadOrClubCommentFile file) {
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // The file's getFile() value is used as the download URL.
        Uri uri = Uri.parse(file.getFile());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The title is the file name URLUtil guesses from the URL; for example, a URL ending in
        // /docs/report.pdf gives report.pdf.
        request.setTitle(URLUtil.guessFileName(file.getFile(), null, null));
        request.setDescription(getString(R.string.squad_files_file_is_downloading));
        // The system notification shows while the file downloads and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setVisibleInDownloadsUi(true);

        // The destination comes from FileUtils; once enqueued, the download runs in the system
        // service rather than in this fragment.
        request.setDestinationUri(Uri.fromFile(FileUtils.getDownloadsFolderForDownloadManager(getContext())));
        downloadManager.enqueue(request);
    }

    @Override
    public void onPreviewClicked(SquadOrClubCommentFile file) {
        // Opens the sub-comments screen for this file with EPostModel.FILE as its kind, passing
        // the name from the view model's current squad or club value.
        navigationRouter.goToSubCommentsActivity(getActivity(), file.getId(), EPostModel.FILE,null,file, model.getSquadOrClub().getValue().getName());
    }
}
