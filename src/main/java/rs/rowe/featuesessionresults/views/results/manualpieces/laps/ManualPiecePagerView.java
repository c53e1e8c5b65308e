/*
 * Shows a list of manual-piece models as horizontally swiped pages, each drawn by a
 * ManualPieceView. setData stores the list and installs a fresh LapsAdapter, which reads that
 * stored list both for its page count and for binding. The page transformer set up in init offsets
 * each page by its position, so neighbouring pages show at the sides.
 */
package rs.rowe.featuesessionresults.views.results.manualpieces.laps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap.ManualPieceModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class ManualPiecePagerView extends RelativeLayout {
    private final String TAG = ManualPiecePagerView.class.getSimpleName();
    private ViewPager2 viewPager;
    /**
     * Shared with LapsAdapter; it is null until setData runs, and the adapter then reports zero
     * pages.
     */
    private List<ManualPieceModel> data;

    public ManualPiecePagerView(Context context) {
        super(context);
        init(null, 0);
    }

    public ManualPiecePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ManualPiecePagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_manual_pieces_pager, this);

        viewPager = findViewById(R.id.viewPagerManualPieces);

        // Turning off clipping lets the translated neighbouring pages draw outside the pager's
        // padding and bounds instead of being cut off.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);

        // shift neighbouring pages so that they peek in at the edges
        viewPager.setPageTransformer((page, position) -> {
            // position is the page's offset from the current page, so with d as the value
            // DisplayUtils.dpToPx gives for 16, the next page (1) moves by -2d, the previous page
            // (-1) by +2d, and the current page (0) stays put.
            float myOffset = position * -(2 * DisplayUtils.dpToPx(getContext(), 16) + DisplayUtils.dpToPx(getContext(), 0));
            // In right-to-left layouts pages run the other way, so the shift is mirrored.
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(-myOffset);
            } else {
                page.setTranslationX(myOffset);
            }
        });
    }

    /**
     * The list must not be null, because its size is read below; each call replaces the adapter,
     * so the pages are rebuilt from the new list.
     */
    public void setData(List<ManualPieceModel> lapModels) {
        setVisibility(VISIBLE);
        this.data = lapModels;
        viewPager.setAdapter(new LapsAdapter());
        // ViewPager2 rejects an offscreen limit of zero, so an empty list keeps the default;
        // otherwise every page is kept built.
        if (data.size() > 0) {
            viewPager.setOffscreenPageLimit(data.size());
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    class LapsAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ManualPieceView manualPieceView = new ManualPieceView(getContext());
            manualPieceView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(manualPieceView) {
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ManualPieceView) holder.itemView).setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }
    }
}
