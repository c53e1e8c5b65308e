/*
 * Shows a horizontal pager with one RowingPieceView2 page per PieceSummaryModel2, plus a dot
 * indicator when there are several pages. setData stores the list and installs a fresh
 * RowingPieceAdapter that reads that list and the stored callback whenever it binds a page. It
 * also sets a page transformer that shifts neighbouring pages inward so their edges peek in. Call
 * setCallback before pages are bound, because the adapter hands the callback to a page only in
 * onBindViewHolder.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece2;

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

import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel2;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.pageindicator.CirclePageIndicator;

public class RowingPiecePagerView2 extends RelativeLayout {
    private final String TAG = RowingPiecePagerView2.class.getSimpleName();

    private ViewPager2 viewPager;
    private CirclePageIndicator circlePageIndicator;

    private RowingPieceView2.IRowingPieceView2Callback callback;
    private List<PieceSummaryModel2> data;

    public RowingPiecePagerView2(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPiecePagerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPiecePagerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_rowing_piece_pager2, this);
        viewPager = (ViewPager2)findViewById(R.id.rowingPiecePager);
        circlePageIndicator = (CirclePageIndicator)findViewById(R.id.circlePageIndicator);

    }

    public void setCallback(RowingPieceView2.IRowingPieceView2Callback callback) {
        this.callback = callback;
    }

    public void setData(List<PieceSummaryModel2> data) {
        // The view makes itself visible on every data load, whatever visibility it had before.
        setVisibility(View.VISIBLE);
        this.data = data;
        viewPager.setAdapter(new RowingPieceAdapter());
        // ViewPager2 rejects an offscreen limit below 1, so the limit is set only for a non-empty
        // list. With it, every page stays created and bound.
        if (data.size() > 0) {
            viewPager.setOffscreenPageLimit(this.data.size());
        }

        // Fix preview left/right padding
        viewPager.setClipToPadding(false);
        // Together with clipToPadding off, this lets the translated neighbour pages draw outside
        // the pager's bounds instead of being cut off.
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer((page, position) -> {
            // The offset is proportional to the page's position relative to the current page. At 0
            // the page is untouched. At 1 (the next page) it moves toward the current page by 2 ×
            // dpToPx(16); for example, if 16dp is 32px, it moves 64px. At -1 it moves the same
            // distance the other way.
            final float pixelOffset = -(DisplayUtils.dpToPx(getContext(), 16) * 2 + DisplayUtils.dpToPx(getContext(), 0)) * position;
            final boolean rtl = (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL);
            if (rtl) {
                page.setTranslationX(-pixelOffset); // rtl: future pages on left, past pages on right
            } else {
                page.setTranslationX(pixelOffset); // ltr: future pages on right, past pages on left
            }
        });

        circlePageIndicator.setViewPager(viewPager);
        // The indicator is shown only for two or more pages, so a single page or an empty list
        // hides it.
        if (data.size() > 1) {
            circlePageIndicator.setVisibility(View.VISIBLE);
        } else {
            circlePageIndicator.setVisibility(View.GONE);
        }
    }


    // region View Paging
    class RowingPieceAdapter extends RecyclerView.Adapter {


        public RowingPieceAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowingPieceView2 view = new RowingPieceView2(getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, hence this empty anonymous subclass. The page
            // is sized MATCH_PARENT because ViewPager2 requires its pages to fill it.
            return new RecyclerView.ViewHolder(view) {
                @NonNull
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RowingPieceView2 v = (RowingPieceView2) holder.itemView;
            v.setCallback(callback);
            v.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }
    }

    // endregion



}
