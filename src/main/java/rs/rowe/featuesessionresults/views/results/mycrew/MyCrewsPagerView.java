/*
 * Lists the user's crews as swipeable MyCrewItemView pages behind a collapsible header. setData
 * stores the list, sets a singular or plural header title from its size, and installs a new
 * CrewsAdapter that reads the same stored list. Selecting a page writes that crew's boat, age,
 * gender and weight into the stats line. Tapping the header shows or hides the pager, and
 * setNoDataAvailable hides the whole view.
 */
package rs.rowe.featuesessionresults.views.results.mycrew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class MyCrewsPagerView extends RelativeLayout {
    private final String TAG = MyCrewsPagerView.class.getSimpleName();
    private ViewPager2 viewPager;
    /**
     * Shared by the adapter and the page-change callback; both assume setData has run before any
     * page exists.
     */
    private List<CrewViewModel> data;
    private TextView textCrewStats;
    private TextView textMyCrewTitle;
    private ImageView imgExpand;
    private View layoutClickable;
    /**
     * Starts collapsed and flips on each header tap; the pager's visibility and the arrow icon
     * follow it.
     */
    private boolean expanded = false;
    public MyCrewsPagerView(Context context) {
        super(context);
        init(null, 0);
    }

    public MyCrewsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MyCrewsPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_my_crews_pager, this);

        layoutClickable = findViewById(R.id.layoutClickable);
        textCrewStats = findViewById(R.id.textCrewStats);
        textMyCrewTitle = findViewById(R.id.textMyCrewTitle);
        imgExpand = findViewById(R.id.imgExpand);
        viewPager = findViewById(R.id.myCrewsPager);
        viewPager.setClipToPadding(false);

        viewPager.setClipToPadding(false);
        // Without clipping, the shifted neighbouring pages can draw past the pager's padding and
        // bounds.
        viewPager.setClipChildren(false);

        // shift neighbouring pages so that they peek in at the edges
        viewPager.setPageTransformer((page, position) -> {
            // For the page one step to the right (position 1), the shift is minus twice the pixel
            // value of 16 dp, pulling it toward the current page; position 0 is left in place.
            float myOffset = position * -(2 * DisplayUtils.dpToPx(getContext(), 16) + DisplayUtils.dpToPx(getContext(), 0));
            // Mirrored for right-to-left layouts, where pages run the other way.
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(-myOffset);
            } else {
                page.setTranslationX(myOffset);
            }
        });

        layoutClickable.setOnClickListener(view -> {
            expanded = !expanded;
            viewPager.setVisibility(expanded ? VISIBLE : GONE);
            imgExpand.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_drop_down);
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the non-null parts are shown, joined by a spaced slash, and a separator is
                // added only after earlier text. So a crew with a boat type and gender but no age
                // or weight reads as the boat name, a slash, then the gender name, with no stray
                // slash.
                CrewViewModel item = data.get(position);
                StringBuilder builder = new StringBuilder();
                if(item.getBoatType() != null) builder.append(item.getBoatType().getName());
                if(item.getAge() != null) {
                    if(builder.length() > 0) builder.append(" / ");
                    builder.append(item.getAge().getName());
                }
                if(item.getGender() != null) {
                    if(builder.length() > 0) builder.append(" / ");
                    builder.append(item.getGender().getName());
                }
                if(item.getWeight() != null) {
                    if(builder.length() > 0) builder.append(" / ");
                    builder.append(item.getWeight().getName());
                }
                // Stays empty when all four parts are null.
                textCrewStats.setText(builder.toString());
            }
        });
    }

    public void setData(List<CrewViewModel> resultPieces) {
        setVisibility(VISIBLE);
        this.data = resultPieces;
        // getQuantityText picks the plural form that matches the count, for example the singular
        // wording for one crew.
        textMyCrewTitle.setText(getResources().getQuantityText(R.plurals.view_results_my_crews, resultPieces.size()));
        viewPager.requestLayout();
        viewPager.setAdapter(new CrewsAdapter());
        // Skipped for an empty list because ViewPager2 rejects a limit of zero; otherwise all
        // pages are kept built.
        if (data.size() > 0) {
            viewPager.setOffscreenPageLimit(data.size());
        }
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    class CrewsAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyCrewItemView myCrewItemView = new MyCrewItemView(getContext());
            myCrewItemView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(myCrewItemView) {
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((MyCrewItemView)holder.itemView).setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            // Returns zero before setData, so the pager shows no pages until a list arrives.
            return data != null ? data.size() : 0;
        }
    }

}
