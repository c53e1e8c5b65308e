/*
 * Shows PieceSummaryModel entries as swipeable RowingPieceView pages in a ViewPager2, with
 * neighbouring pages drawn partly into view. setData stores the list and installs a new
 * RowingPieceAdapter that binds pages from it. It keeps every page attached and sets a page
 * transformer that shifts each page by its position, so adjacent pages show at the edges.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class RowingPiecePagerView extends RelativeLayout {
    private final String TAG = RowingPiecePagerView.class.getSimpleName();
    private List<PieceSummaryModel> data;
    private ViewPager2 viewPager;

    public RowingPiecePagerView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPiecePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPiecePagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_rowing_piece_pager, this);
        viewPager = findViewById(R.id.rowingPiecePager);
    }

    public void setData(List<PieceSummaryModel> pieceSummaryModel) {
        setVisibility(View.VISIBLE);
        this.data = pieceSummaryModel;
        viewPager.setAdapter(new RowingPieceAdapter());
        // ViewPager2 does not accept an offscreen limit of 0, so an empty list keeps the default
        // limit.
        if (data.size() > 0)
            viewPager.setOffscreenPageLimit(data.size());

        // With clipping off, the shifted neighbour pages can draw outside their own bounds and
        // into the padding.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer((page, position) -> {
            // The shift per page is 0 dp plus twice 16 dp. For example, if dpToPx(16) gives 32 and
            // dpToPx(0) gives 0, paddingPixel is 64. The page one step to the right (position 1)
            // then moves 64 px left, and the page one step to the left (position -1) moves 64 px
            // right, both toward the centre.
            float paddingPixel = DisplayUtils.dpToPx(getContext(), 0) + (2 * DisplayUtils.dpToPx(getContext(), 16));
            float offsetPx = -(position * paddingPixel);
            // In right-to-left layouts pages are laid out mirrored, so the shift is negated to
            // still move neighbours toward the centre.
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL)
                page.setTranslationX(-offsetPx);
            else
                page.setTranslationX(offsetPx);
        });
    }

    /**
     * Follows the same pattern as the pace pager: one full-size RowingPieceView per page, bound
     * from the outer data list, with 0 pages while no list is set.
     */
    class RowingPieceAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowingPieceView rowingPieceView2 = new RowingPieceView(getContext());
            rowingPieceView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(rowingPieceView2) {
                @NonNull
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RowingPieceView) holder.itemView).setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

    }

}
