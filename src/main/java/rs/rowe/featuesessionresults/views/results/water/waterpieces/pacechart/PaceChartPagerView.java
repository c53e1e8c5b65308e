/*
 * Shows a swipeable set of pace charts, one PiecePaceChart page per LinePagerModel, with a dot
 * indicator under the pager. setData stores the list and installs a fresh PiecePaceAdapter whose
 * pages read from that stored list. It then attaches the indicator to the pager. The list must be
 * in place before the adapter binds, which setData ensures by assigning it first.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.pacechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.chartdata.LinePagerModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece2.RowingPieceView2;
import rs.rowe.viewscommon.pageindicator.CirclePageIndicator;

public class PaceChartPagerView extends RelativeLayout {
    private final String TAG = PaceChartPagerView.class.getSimpleName();
    /**
     * Backing list read by the adapter at bind time; each setData call replaces it as a whole.
     */
    private List<LinePagerModel> data;
    private ViewPager2 viewPager;
    private CirclePageIndicator circlePageIndicator;
    private RowingPieceView2.IRowingPieceView2Callback callback;

    public PaceChartPagerView(Context context) {
        super(context);
        init(null, 0);
    }

    public PaceChartPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PaceChartPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_piece_pace_pager, this);
        viewPager = findViewById(R.id.piecePager);
        circlePageIndicator = findViewById(R.id.circlePageIndicator);
    }

    public void setCallback(RowingPieceView2.IRowingPieceView2Callback callback) {
        this.callback = callback;
    }

    /**
     * Requires a non-null list, since its size is read. Makes this view visible, then rebuilds the
     * adapter so every page reflects the new list.
     */
    public void setData(List<LinePagerModel> linePagerModels) {
        setVisibility(View.VISIBLE);

        data = linePagerModels;
        viewPager.setAdapter(new PiecePaceAdapter());
        // ViewPager2 rejects an offscreen limit of 0, so the limit is only set for a non-empty
        // list. For 5 models all 5 pages stay attached, so pages are not rebound while swiping.
        if (data.size() > 0) {
            viewPager.setOffscreenPageLimit(data.size());
        }
        circlePageIndicator.setViewPager(viewPager);
        // A single page needs no indicator, so it is hidden for 0 or 1 models and shown for 2 or
        // more.
        circlePageIndicator.setVisibility(data.size() <= 1 ? GONE : VISIBLE);
    }

    /**
     * Creates one full-size PiecePaceChart per page and fills it from the outer view's data list.
     */
    class PiecePaceAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PiecePaceChart rowingPieceView2 = new PiecePaceChart(getContext());
            rowingPieceView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // ViewHolder is abstract, so an anonymous subclass wraps the chart; its toString only
            // delegates.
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
            ((PiecePaceChart) holder.itemView).setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            // Reports 0 pages while no list has been set.
            return data != null ? data.size() : 0;
        }

    }

}
