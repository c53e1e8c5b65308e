/*
 * Shows one comment or file with its replies below it and handles reply deletion, navigation and
 * file download. onCreate reads the arguments from newInstance, onCreateView binds the views, and
 * init, called from onActivityCreated, wires the toolbar, the view callbacks and an
 * activity-scoped SubcommentViewModel. The ViewModel's posts and delete-error LiveData drive the
 * reply list and a snackbar. A download first asks for storage permission, and the pending file
 * waits in a field until the result arrives. Lifecycle calls are forwarded to the two custom views
 * before the superclass handles them.
 */
package rs.rowe.featuresubcomments.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresubcomments.R;
import rs.rowe.featuresubcomments.view.ISubcommentMainItemCallback;
import rs.rowe.featuresubcomments.view.SubcommentMainItem;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.wall.ICommentBoxCallback;
import rs.rowe.viewscommon.wall.PostControlButtonView;
import rs.rowe.viewscommon.wall.WallPostCommentContainer;

public class SubcommentFragment extends Hilt_SubcommentFragment implements ICommentBoxCallback, ISubcommentMainItemCallback
{
    private static final String TAG = SubcommentFragment.class.getSimpleName();
    /**
     * Ties onRequestPermissionsResult back to the request made in onFileDownloadCLicked.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 232;

    PostControlButtonView postControlView;
    WallPostCommentContainer wallPostCommentContainer;

    @Inject INavigationRouter navigationRouter;
    @Inject ILoginPreferencesProvider preferencesProvider;

    int id;
    private SubcommentViewModel model;
    private EPostModel modelName;
    private SquadOrClubComment comment;
    private SquadOrClubCommentFile file;
    private String title;

    private TextView textTitle;
    private SubcommentMainItem subcommentMainItem;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
        modelName = (EPostModel)getArguments().getSerializable("modelName");
        comment = (SquadOrClubComment)getArguments().getSerializable("comment");
        file = (SquadOrClubCommentFile)getArguments().getSerializable("file");
        title = getArguments().getString("title");
        // The instance survives configuration changes, so the fields read here persist with it.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // The download menu appears only on a file screen, and onOptionsItemSelected's download
        // action then always has a non-null file.
        if(file != null) {
            inflater.inflate(R.menu.file_preview_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.mnuDownload) {
            onFileDownloadCLicked(file);
            return true;
        }

        return false;
    }

    /**
     * Holds the file across the permission dialog, because onRequestPermissionsResult receives no
     * reference to it.
     */
    private SquadOrClubCommentFile fileForDownload;
    public void onFileDownloadCLicked(SquadOrClubCommentFile commentFile) {
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            fileForDownload = commentFile;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            downloadFile(commentFile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. On denial nothing happens and the stored file is
        // simply left in place.
        if(requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadFile(fileForDownload);
        }
    }

    private void downloadFile(SquadOrClubCommentFile commentFile) {
        // The file's URL is used both as the download source and, through guessFileName, as the
        // notification title. The file is saved into the folder FileUtils returns, and the system
        // notification stays visible after completion.
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(commentFile.getFile());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(URLUtil.guessFileName(commentFile.getFile(), null, null));
        request.setDescription(getString(R.string.notes_file_manager_notification_title));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(FileUtils.getDownloadsFolderForDownloadManager(getContext())));
        downloadManager.enqueue(request);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The superclass may already supply a view. Only when it returns null is the fragment's
        // own layout inflated.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if(view == null)
            view = inflater.inflate(R.layout.fragment_file_subcomment, container, false);


        postControlView = view.findViewById(R.id.postControlView);
        wallPostCommentContainer = view.findViewById(R.id.squadCommentContainer);
        textTitle = view.findViewById(R.id.textTitle);
        subcommentMainItem = view.findViewById(R.id.subcommentMainItem);
        toolbar = view.findViewById(R.id.toolbar);

        return view;
    }

    /**
     * The bundle keys must match those read in onCreate. The title is put as a Serializable but
     * read with getString, which works because the value is a String.
     */
    public static SubcommentFragment newInstance(int id, EPostModel modelName, SquadOrClubComment comment, SquadOrClubCommentFile file, String title)
    {
        SubcommentFragment subcommentFragment = new SubcommentFragment();
        Bundle b = new Bundle();
        b.putInt("id", id);
        b.putSerializable("modelName", modelName);
        b.putSerializable("comment", comment);
        b.putSerializable("file", file);
        b.putSerializable("title", title);
        subcommentFragment.setArguments(b);

        return subcommentFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // init runs here because it needs the host activity as an AppCompatActivity for the
        // toolbar and as the ViewModel owner.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init()
    {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Opens the post control screen for the same id, model and title, so a new post is tied to
        // the item shown here.
        postControlView.setOnClickListener(v -> {
            navigationRouter.goToPostControllActivity(getActivity(), id, modelName, title);
        });

        wallPostCommentContainer.setAsSubcomment();
        subcommentMainItem.setAsSubcomponnent();
        subcommentMainItem.setMainItemCallback(this);
        subcommentMainItem.setCommentCallback(this);
        // For a FILE model the header shows the file argument. Otherwise it shows the comment
        // argument.
        if(modelName.equals(EPostModel.FILE)) {
            subcommentMainItem.setData(file);
        } else {
            subcommentMainItem.setData(comment);
        }

        textTitle.setText(title);


        // Scoping to the activity keeps the ViewModel and its data across fragment view
        // recreation.
        model = new ViewModelProvider(getActivity()).get(SubcommentViewModel.class);

        // A load is started every time init runs.
        model.loadWallPostsData(id, modelName);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed. Null
        // emissions are ignored, so the last list stays on screen.
        model.getPosts().observe(getViewLifecycleOwner(), posts -> {
            if(posts != null) {
                wallPostCommentContainer.setData(posts, preferencesProvider.getUserId());
            }
        });

        // Only non-null errors show a snackbar, anchored to the fragment's root view.
        model.getDeleteCommentError().observe(getViewLifecycleOwner(), requestError -> {
            if(requestError != null) {
                Snackbar.make(getView(), requestError.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        wallPostCommentContainer.setCommentBoxCallback(this);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser loggedClubUser)
    {

    }

    @Override
    public void onFileClicked(@Nullable SquadOrClubComment wallPost, SquadOrClubCommentFile file) {
        // Opens a new subcomment screen for the tapped file: FILE model, no comment, and a title
        // guessed from the file URL.
        navigationRouter.goToSubCommentsActivity(getActivity(), file.getId(), EPostModel.FILE, null, file, URLUtil.guessFileName(file.getFile(), null, null));
    }

    @Override
    public void onReplyCountClicked(SquadOrClubComment comment)
    {

    }

    @Override
    public void onReplyCommentClicked(SquadOrClubComment comment)
    {

    }

    @Override
    public void onMoreFilesClicked(SquadOrClubComment comment)
    {
        navigationRouter.goToCommentsPreviewActivity(getActivity(), comment.getId());
    }

    @Override
    public void onDeleteComment(SquadOrClubComment comment)
    {
        // Only the id is sent. The list refresh and any error come back through the observers set
        // in init.
        model.deleteWallPost(comment.getId());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The comment container writes its state before the superclass saves the bundle.
        wallPostCommentContainer.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        // Each lifecycle override notifies the header item and then the reply container before
        // calling super.
        subcommentMainItem.onStart();
        wallPostCommentContainer.onStart();
        super.onStart();
    }

    @Override
    public void onResume()
    {
        subcommentMainItem.onResume();
        wallPostCommentContainer.onResume();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        subcommentMainItem.onPause();
        wallPostCommentContainer.onPause();
        super.onPause();
    }

    @Override
    public void onStop()
    {
        subcommentMainItem.onStop();
        wallPostCommentContainer.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        // Both views are notified before the fragment is destroyed.
        subcommentMainItem.onDestroy();
        wallPostCommentContainer.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onImageClicked(SquadOrClubCommentFile file)
    {
        navigationRouter.goToImagePreviewActivity(getActivity(), file);
    }
}
