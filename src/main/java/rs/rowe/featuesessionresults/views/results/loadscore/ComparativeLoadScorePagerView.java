/*
 * Pages horizontally through load score results, one ComparativeLoadScoreView per LoadScoreModel,
 * shifting neighbouring pages toward the current one. setData stores the list and installs a fresh
 * LoadAdapter, which reads that shared list by position. setNoDataAvailable hides the whole view
 * instead.
 */
package rs.rowe.featuesessionresults.views.results.loadscore;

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

import rs.rowe.coremodels.model.domain.results.loadscore.LoadScoreModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class ComparativeLoadScorePagerView extends RelativeLayout {

    private final String TAG = ComparativeLoadScorePagerView.class.getSimpleName();

    private ViewPager2 viewPager;

    /**
     * Shared with LoadAdapter, which reads it on every bind; it stays null until setData runs, and
     * getItemCount reports 0 meanwhile.
     */
    private List<LoadScoreModel> data;

    public ComparativeLoadScorePagerView(Context context) {
        super(context);
        init(null, 0);
    }

    public ComparativeLoadScorePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ComparativeLoadScorePagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_comparative_load_score_pager, this);

        viewPager = findViewById(R.id.viewPagerLoadScores);
        // Turning off clipping lets pages moved by the transformer draw outside their own bounds
        // rather than being cut off.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);

        viewPager.setPageTransformer((page, position) -> {

            int pageMargin = 0;

            // With pageMargin 0 the offset is minus 32 dp in pixels. At density 2 that is -64, so
            // a page at position 1 moves 64 px back toward the current page and a page at -1 moves
            // 64 px the other way.
            int offset = -(2 * DisplayUtils.dpToPx(getContext(), 16) + DisplayUtils.dpToPx(getContext(), pageMargin));

            float offsetF = position * offset;

            // In right-to-left layouts pages run the other way, so the shift is mirrored.
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(-offsetF);
            } else {
                page.setTranslationX(offsetF);
            }

        });


    }

    public void setData(List<LoadScoreModel> lapModels) {
        setVisibility(View.VISIBLE);
        data = lapModels;

        viewPager.setAdapter(new LoadAdapter());

        // ViewPager2 rejects a limit below 1, so an empty list keeps the default; otherwise every
        // page is created and kept at once.
        if (data.size() > 0) {
            viewPager.setOffscreenPageLimit(data.size());
        }


    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setNoDataAvailable() {
        setVisibility(View.GONE);
    }


    class LoadAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // ViewPager2 requires each page to fill the pager, hence MATCH_PARENT in both
            // directions.
            ComparativeLoadScoreView comparativeLoadScoreView = new ComparativeLoadScoreView(getContext());
            comparativeLoadScoreView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(comparativeLoadScoreView) {
            };

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ComparativeLoadScoreView comparativeLoadScoreView = (ComparativeLoadScoreView) holder.itemView;
            comparativeLoadScoreView.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }
    }


}
