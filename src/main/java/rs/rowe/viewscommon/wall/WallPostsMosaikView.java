/*
 * Lays out a comment's attachments as square tiles in a GridLayout, sized from the view's measured
 * width. setData stores the post but builds tiles only once a width is known. A one-shot layout
 * listener records the width and replays setData with the stored post. At most six tiles are
 * shown, and an overlay such as "+3" counts the hidden files. Lifecycle calls are forwarded to
 * every ExoPlayerHelper in the list.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import net.alexandroid.utils.exoplayerhelper.ExoPlayerHelper;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.IExoPlayerAdapter;
import rs.rowe.viewscommon.R;

public class WallPostsMosaikView extends LinearLayout implements IExoPlayerAdapter {

    private static final String TAG = WallPostsMosaikView.class.getSimpleName();
    private GridLayout gridView1;
    private ImageLoader imageLoader;
    private int width;
    private int dp12;
    private int dp8;
    private SquadOrClubComment wallPost;
    private ArrayList<ExoPlayerHelper> exoPlayerHelpers = new ArrayList<>();
    private ICommentBoxCallback iCommentBoxCallback;

    public WallPostsMosaikView(Context context) {
        super(context);
        init(null, 0);
    }

    public WallPostsMosaikView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WallPostsMosaikView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_wall_posts_grid, this);
        gridView1 = (GridLayout) findViewById(R.id.gridView1);
        imageLoader = ImageLoader.getInstance();


        dp12 = DisplayUtils.dpToPx(getContext(), 12);
        dp8 = DisplayUtils.dpToPx(getContext(), 8);

        // Lay out the tiles once the view's width is known
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed first so it fires only once; later width changes do not rebuild the
                // tiles.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width = getMeasuredWidth();
                // Replays whatever post setData stored before layout; if none was stored, setData
                // returns at once.
                setData(wallPost);
            }
        });


    }

    private GridLayout.LayoutParams createLayoutSpecs() {
        GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED);
        GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
        return new GridLayout.LayoutParams(rowSpec, columnSpec);
    }
    /**
     * Weight 1 on both axes lets spanning tiles share spare space evenly.
     */
    private GridLayout.LayoutParams createImageLayoutSpecs(int colspan, int rowspan) {
        GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, colspan, 1f);
        GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, rowspan, 1f);
        return new GridLayout.LayoutParams(rowSpec, columnSpec);
    }

    public void removeItems() {
        gridView1.removeAllViews();
    }

    public void setData(SquadOrClubComment post) {
        this.wallPost = post;

        // Before the first layout the width is 0, so the post is only stored for the layout
        // listener to build later.
        if (width <= 0 || post == null) return;

        // The file list must be non-null; with 0 files the grid is just cleared and nothing is
        // added.
        int size = post.getFiles().size();
        gridView1.removeAllViews();
        gridView1.setColumnCount(3);

        // One file fills the width as a square spanning all 3 columns, e.g. width 900 gives
        // 900×900.
        if(size == 1){
            gridView1.addView(GridCellImage.create(getContext(), width, width, wallPost.getFiles().get(0), wallPost, iCommentBoxCallback), createImageLayoutSpecs(3,1));

        }else if(size == 2){
            // Two files switch to 2 columns of half width, e.g. width 900 gives two 450-pixel
            // squares.
            gridView1.setColumnCount(2);
            int width1 = getMeasuredWidth();
            gridView1.addView(GridCellImage.create(getContext(), width / 2, width / 2, wallPost.getFiles().get(0), wallPost, iCommentBoxCallback), createImageLayoutSpecs(1,1));
            gridView1.addView(GridCellImage.create(getContext(), width / 2, width / 2, wallPost.getFiles().get(1), wallPost, iCommentBoxCallback), createImageLayoutSpecs(1,1));



        }  else if(size == 3){
            // Integer division runs before the multiply, e.g. width 1000 gives a 666-pixel 2×2
            // tile and two 333-pixel tiles stacked beside it.
            gridView1.addView(GridCellImage.create(getContext(), width / 3 * 2, width / 3 * 2, wallPost.getFiles().get(0), wallPost, iCommentBoxCallback), createImageLayoutSpecs(2,2));
            gridView1.addView(GridCellImage.create(getContext(), width / 3, width / 3, wallPost.getFiles().get(1), wallPost, iCommentBoxCallback), createImageLayoutSpecs(1,1));
            gridView1.addView(GridCellImage.create(getContext(), width / 3, width / 3, wallPost.getFiles().get(2), wallPost, iCommentBoxCallback), createImageLayoutSpecs(1,1));




        } else if (size > 3 && size < 6) {
            // Four or five files reuse the three-tile layout, and the third tile shows how many
            // files are hidden, e.g. 5 files gives "+2".
            gridView1.addView(GridCellImage.create(getContext(), width / 3 * 2, width / 3 * 2, wallPost.getFiles().get(0), wallPost, iCommentBoxCallback), createImageLayoutSpecs(2,2));
            gridView1.addView(GridCellImage.create(getContext(), width / 3, width / 3,       wallPost.getFiles().get(1), wallPost, iCommentBoxCallback), createImageLayoutSpecs(1,1));

            GridCellImage gridCellImage = GridCellImage.create(getContext(), width / 3, width / 3, wallPost.getFiles().get(2), wallPost, iCommentBoxCallback);
            gridCellImage.showOverlay("+" + (size - 3));
            gridView1.addView(gridCellImage, createImageLayoutSpecs(1,1));
        } else if (size >= 6) {

            // Six or more files fill two rows of three width/3 tiles.
            for (int i = 0; i < 6; i++) {
                gridView1.addView(GridCellImage.create(getContext(), width / 3, width / 3, wallPost.getFiles().get(i), wallPost, iCommentBoxCallback), createImageLayoutSpecs(1,1));
            }

            // The overlay goes on the sixth tile, e.g. 9 files gives "+3".
            if (size > 6) {
                GridCellImage gridCellImage = (GridCellImage) gridView1.getChildAt(gridView1.getChildCount() - 1);
                gridCellImage.showOverlay("+" + (size - 6));
            }
        }


    }

    public void setiCommentBoxCallback(ICommentBoxCallback iCommentBoxCallback) {
        this.iCommentBoxCallback = iCommentBoxCallback;
    }

    public void onSaveInstanceState(Bundle outState) {
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
        }
    }

    /**
     * Lifecycle methods call the matching helper method on each player, in list order.
     */
    public void onStart() {
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityStart();
        }
    }

    public void onResume() {
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onResume();
        }
    }

    public void onPause() {
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onPause();
        }
    }

    public void onStop() {
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityStop();
        }
    }

    public void onDestroy() {
        for (ExoPlayerHelper exoPlayerHelper : exoPlayerHelpers) {
            exoPlayerHelper.onActivityDestroy();
        }
    }
}
