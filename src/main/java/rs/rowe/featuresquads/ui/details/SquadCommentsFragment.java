/*
 * Shows the wall posts of a squad or club and routes the actions taken on them. Arguments written
 * by newInstance are read in onCreate and views are looked up in onCreateView. In
 * onActivityCreated the fragment joins the SquadWallViewModel shared with its activity and
 * observes loading state, posts, delete errors and the squad or club itself. Comment actions from
 * the wall container either open other screens through the navigation router or ask the view model
 * to delete. The fragment also forwards each of its lifecycle callbacks to the comment container.
 */
package rs.rowe.featuresquads.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;
import rs.rowe.viewscommon.wall.ICommentBoxCallback;
import rs.rowe.viewscommon.wall.PostControlButtonView;
import rs.rowe.viewscommon.wall.WallPostCommentContainer;

@AndroidEntryPoint
public class SquadCommentsFragment extends Hilt_SquadCommentsFragment implements ICommentBoxCallback {

    private static final String TAG = "SquadCommentsFragment";

    private SquadWallViewModel model;

    /**
     * Id of the squad or club, passed as the target id when the post editor is opened.
     */
    int id;
    private boolean isClub;
    /**
     * Title passed to the reply and file screens; it starts from the argument and is replaced by
     * the loaded squad or club name.
     */
    private String title;

    PostControlButtonView postControlView;
    WallPostCommentContainer wallPostCommentContainer;

    private View progressBar;
    private View contentLayout;

    @Inject
    ILoginPreferencesProvider preferencesProvider;

    @Inject
    INavigationRouter navigationRouter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments to be set, as newInstance does, and the three keys must match the
        // ones written there.
        id = getArguments().getInt("id");
        isClub = getArguments().getBoolean("isClub");
        title = getArguments().getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the view from the parent class when it supplies one, and inflates this fragment's
        // own layout only when it returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null)
            view = inflater.inflate(R.layout.fragment_squad_info_comments, container, false);

        postControlView = view.findViewById(R.id.postControlView);
        wallPostCommentContainer = view.findViewById(R.id.squadCommentContainer);
        progressBar = view.findViewById(R.id.progressBar);
        contentLayout = view.findViewById(R.id.contentLayout);

        return view;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    public static SquadCommentsFragment newInstance(int squadId, boolean isClub, String title) {
        SquadCommentsFragment fragment = new SquadCommentsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", squadId);
        bundle.putBoolean("isClub", isClub);
        bundle.putString("title", title);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    void init() {
        // Scoped to the activity, so this fragment shares one view model and its loaded data with
        // the activity and any other fragments it hosts.
        model = new ViewModelProvider(getActivity()).get(SquadWallViewModel.class);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again along with a new view.
        model.getIsLoadingPosts().observe(getViewLifecycleOwner(), (aBoolean) -> {
            if (aBoolean != null)
                showProgress(aBoolean);
        });

        model.getPosts().observe(getViewLifecycleOwner(), (clubPostWrapper) -> {
            // The current user's id is passed to the container together with the posts.
            if (clubPostWrapper != null)
                wallPostCommentContainer.setData(clubPostWrapper, preferencesProvider.getUserId());
        });

        model.getDeleteCommentError().observe(getViewLifecycleOwner(), (throwable) -> {
            if (throwable != null)
                Snackbar.make(getView(), throwable.getMessage(), Snackbar.LENGTH_LONG).show();
        });

        // Each new squad or club value updates the title and rebinds the post button, so the
        // editor opens with the latest name as a club or squad post depending on isClub.
        model.getSquadOrClub().observe(getViewLifecycleOwner(), (model) -> {
            this.title = model.getName();
            postControlView.setOnClickListener((view) -> navigationRouter.goToPostControllActivity(getActivity(), id, isClub ? EPostModel.CLUB : EPostModel.SQUAD, model.getName()));
        });

        // Routes the comment actions handled below to this fragment.
        wallPostCommentContainer.setCommentBoxCallback(this);
    }

    private void showProgress(Boolean isLoading) {
        // Shows either the progress bar or the content, never both at once.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFileClicked(SquadOrClubComment squadOrClubComment, SquadOrClubCommentFile squadOrClubCommentFile) {
        // Opens the replies to a single file, passing the file's id and the file but no comment.
        navigationRouter.goToSubCommentsActivity(getActivity(), squadOrClubCommentFile.getId(), EPostModel.FILE, null, squadOrClubCommentFile, title);
    }

    @Override
    public void onMoreFilesClicked(SquadOrClubComment squadOrClubComment) {
        navigationRouter.goToCommentsPreviewActivity(getActivity(), squadOrClubComment.getId());
    }

    @Override
    public void onDeleteComment(SquadOrClubComment squadOrClubComment) {
        // Deletes by the comment's id through the view model; a failure arrives through the
        // delete-error observer set up in init and is shown in a Snackbar.
        model.deleteWallPost(squadOrClubComment.getId());
    }

    @Override
    public void onReplyCommentClicked(SquadOrClubComment squadOrClubComment) {
        navigationRouter.goToPostControllActivity(getActivity(), squadOrClubComment.getId(), EPostModel.WALL_POST_COMMENT, this.title);
    }

    @Override
    public void onReplyCountClicked(SquadOrClubComment squadOrClubComment) {
        // Opens the replies to a comment, passing the comment itself and no file.
        navigationRouter.goToSubCommentsActivity(getActivity(), squadOrClubComment.getId(), EPostModel.WALL_POST_COMMENT, squadOrClubComment, null, this.title);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // In each of these callbacks the container receives the event before the superclass
        // handles it.
        wallPostCommentContainer.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        wallPostCommentContainer.onStart();
        super.onStart();
    }

    @Override
    public void onResume() {
        wallPostCommentContainer.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        wallPostCommentContainer.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        wallPostCommentContainer.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        wallPostCommentContainer.onDestroy();
        super.onDestroy();
    }
}
