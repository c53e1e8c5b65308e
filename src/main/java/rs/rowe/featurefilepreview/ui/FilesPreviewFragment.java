/*
 * Displays the files attached to one wall post. The post id arrives in the fragment arguments.
 * onActivityCreated gets the activity-scoped FilePreviewViewModel, starts the load and observes
 * three LiveData fields: the post fills the list adapter, the loading flag toggles the progress
 * bar, and errors show in a snackbar. Clicks in SquadFilePreviewAdapter come back through the
 * callback methods and are forwarded to the navigation router.
 */
package rs.rowe.featurefilepreview.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurefilepreview.R;

public class FilesPreviewFragment extends Hilt_FilesPreviewFragment implements SquadFilePreviewAdapter.IFilePreviewItemCallback {

    private static final String TAG = FilesPreviewFragment.class.getSimpleName();
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 232;
    @Inject
    INavigationRouter navigationRouter;
    FilePreviewViewModel model;
    private RecyclerView filesList;
    private ProgressBar progressBar;
    private CoordinatorLayout mainContent;
    private SquadOrClubCommentFile selectedFile;
    private int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored by newInstance. The Integer boxed by putSerializable is read back by
        // getInt, and a missing key yields 0.
        id = getArguments().getInt("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view; the layout is inflated only when it returns null.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null)
            v = inflater.inflate(R.layout.fragment_preview_files, container, false);
        filesList = v.findViewById(R.id.filesList);
        mainContent = v.findViewById(R.id.main_content);
        progressBar = v.findViewById(R.id.progressBar);
        return v;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    public static FilesPreviewFragment newInstance(int id) {
        FilesPreviewFragment fragment = new FilesPreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same view model is shared with the activity's other users
        // and survives configuration changes.
        model = new ViewModelProvider(getActivity()).get(FilePreviewViewModel.class);
        // The load starts before the observers attach; LiveData still delivers the latest value
        // once observation begins.
        model.loadWallPostData(id);
        model.getSquadOrClubComment().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // A new adapter is built for each emitted post, including reloads triggered by
                // wall post bus events.
                SquadFilePreviewAdapter adapter = new SquadFilePreviewAdapter(getActivity(), data, data.getFiles(), this);
                filesList.setAdapter(adapter);
            }
        });
        model.getIsLoadingWallPost().observe(getViewLifecycleOwner(), isLoading -> {
            // A null flag counts as not loading.
            showProgress(isLoading != null && isLoading);
        });
        model.getWallPostError().observe(getViewLifecycleOwner(),
                error -> Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_LONG).show());
    }

    private void showProgress(boolean show) {
        // The progress bar and the list are shown alternately, never both at once.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        filesList.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAddCommentClicked() {
        // Passes the post id, not a file id, with WALL_POST_COMMENT as the target model.
        navigationRouter.goToPostControllActivity(getActivity(), id, EPostModel.WALL_POST_COMMENT, getResources().getString(R.string.squads_add_comment_screen_title));
    }

    @Override
    public void onAddFileSubcommentClick(SquadOrClubCommentFile file) {
        // The screen title is a file name that URLUtil guesses from the file's URL.
        navigationRouter.goToPostControllActivity(getActivity(), file.getId(), EPostModel.FILE, URLUtil.guessFileName(file.getFile(), null, null));

    }

    @Override
    public void onFileSubcommentCountClick(SquadOrClubCommentFile file) {
        navigationRouter.goToSubCommentsActivity(getActivity(), file.getId(), EPostModel.FILE, null, file, URLUtil.guessFileName(file.getFile(), null, null));
    }

    @Override
    public void onFileClicked(SquadOrClubCommentFile file) {
        // Same navigation as onFileSubcommentCountClick: tapping a file opens its subcomments,
        // titled with the guessed file name.
        navigationRouter.goToSubCommentsActivity(getActivity(), file.getId(), EPostModel.FILE, null, file, URLUtil.guessFileName(file.getFile(), null, null));
    }
}
