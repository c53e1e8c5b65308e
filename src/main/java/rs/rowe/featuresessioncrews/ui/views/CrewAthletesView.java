/*
 * Shows athletes to pick for a crew in a ViewPager. Water crews get five pages, one per rowing
 * position (bow, stroke, sculler, cox, undefined), and canoe crews get one page. setModel picks
 * the pager adapter from model.isWater(). The list setters store each list in a field and also
 * push it into that page's RecyclerView if the page view exists, found through the integer tag set
 * on each page root. Row adapters read selection state from the shared model field, and a tap
 * writes the page's position into the tapped user and passes it to the callback. Because of this,
 * setModel must come before any page exists and setCallback before any tap.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.viewscommon.SelectableImageView;

/**
 * Compound view whose per-position lists outlive the pages. A page built later, or rebuilt, takes
 * its list from these fields instead of from an earlier setter call.
 */
public class CrewAthletesView extends LinearLayout {
    private static final String TAG = CrewAthletesView.class.getSimpleName();
    private PositionsToggleButtons positionsToggleButtons;
    private ViewPager pager;
    /**
     * The crew being edited. Every row bind on every page reads selection state from here, not
     * from the adapters' own crewViewModel fields.
     */
    private CrewViewModel model;
    /**
     * Each list stays null until its setter runs. A page instantiated before that gets a null
     * list, which the water row adapter replaces with an empty one.
     */
    private List<CrewUserViewModel> bowUseres;
    private List<CrewUserViewModel> strokeUseres;
    private List<CrewUserViewModel> scullerUseres;
    private List<CrewUserViewModel> coxUseres;
    private List<CrewUserViewModel> undefinedUseres;
    private List<CrewUserViewModel> canoeUsers;
    private ICrewAthleteCallback callback;

    public CrewAthletesView(Context context) {
        super(context);
        init();
    }

    public CrewAthletesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrewAthletesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both child lookups need the inflated layout, and the toggle buttons are tied to the pager
     * before any adapter is set.
     */
    private void init() {
        inflate(getContext(), R.layout.view_new_crew_athletes, this);
        positionsToggleButtons = (PositionsToggleButtons) findViewById(R.id.positionsToggleButtons);
        pager = (ViewPager) findViewById(R.id.pager);
        positionsToggleButtons.setViewPager(pager);
    }

    public void setCallback(ICrewAthleteCallback callback) {
        this.callback = callback;
    }

    /**
     * No adapter is set on the pager until this runs, so no page, binding or click can happen
     * before a model exists.
     */
    public void setModel(CrewViewModel model) {
        this.model = model;
        if (model.isWater()) {
            // In water mode an existing water adapter is reused; its notifyDataSetChanged rebuilds
            // all pages. Canoe mode always installs a new single-page adapter and hides the toggle
            // buttons.
            if (!(pager.getAdapter() instanceof AthletesPager)) {
                // Switching from canoe back to water lands here, because the current adapter is a
                // CanoeAthletesPager. It also shows the toggle buttons again, since canoe mode hid
                // them.
                pager.setAdapter(new AthletesPager());
                positionsToggleButtons.setVisibility(VISIBLE);
            } else {
                pager.getAdapter().notifyDataSetChanged();
            }
        } else {
            pager.setAdapter(new CanoeAthletesPager());
            positionsToggleButtons.setVisibility(GONE);
        }
    }

    public CrewViewModel getModel() {
        return model;
    }

    /**
     * Index 0 is the bow page. The index must match the case order in
     * AthletesPager.instantiateItem, because updateViews finds the page by that tag.
     */
    public void setBowUsers(List<CrewUserViewModel> users) {
        bowUseres = users;
        updateViews(0, users);
    }

    public void setStrokeUsers(List<CrewUserViewModel> users) {
        strokeUseres = users;
        updateViews(1, users);
    }

    public void setScullerUsers(List<CrewUserViewModel> users) {
        scullerUseres = users;
        updateViews(2, users);
    }

    public void setCoxUsers(List<CrewUserViewModel> users) {
        coxUseres = users;
        updateViews(3, users);
    }

    public void setUndefinedUsers(List<CrewUserViewModel> users) {
        undefinedUseres = users;
        updateViews(4, users);
    }

    /**
     * The single canoe page is also tagged 0, so it shares the index with the bow page. The
     * adapter type check in updateViews tells the two apart.
     */
    public void setCanoeUsers(List<CrewUserViewModel> users) {
        canoeUsers = users;
        updateViews(0, users);
    }

    /**
     * Refreshes only pages that currently exist; findViewWithTag returns null for the rest, and
     * they bind with fresh state when the pager builds them again. Example: with five pages and
     * only pages 0 to 2 attached, three adapters are notified.
     */
    public void notifyAllViews() {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View view = pager.findViewWithTag(i);
            if (view != null) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.athleteRecyclerView);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * If the page for position is not attached, nothing happens here. The list set by the caller
     * still reaches the page through the stored field when the page is next instantiated.
     */
    private void updateViews(int position, List<CrewUserViewModel> clubUsers) {
        View viewWithTag = pager.findViewWithTag(position);
        Log.d(TAG, "updateViews: "  + position +" ");
        // The page root's tag is an Integer, and findViewWithTag compares by equals, so the boxed
        // int position matches.
        if(viewWithTag!=null){
            Log.d(TAG, "updateViews: "  + viewWithTag +" ");
            RecyclerView viewById = (RecyclerView) viewWithTag.findViewById(R.id.athleteRecyclerView);
            RecyclerView.Adapter adapter = viewById.getAdapter();
            // In water mode every page holds a CrewAthleteAdapter. The canoe page holds the other
            // adapter type.
            if (adapter instanceof CrewAthleteAdapter) {
                ((CrewAthleteAdapter) adapter).setUsers(clubUsers);
            } else {
                ((CanoeCrewAthleteAdapter) adapter).setUsers(clubUsers);
            }
        }
    }


    /**
     * Row adapter for one water position page. rowerPosition is the position written into a user
     * when their row is tapped on this page.
     */
    class CrewAthleteAdapter extends RecyclerView.Adapter<CrewAthleteAdapter.AthleteViewHolder> {

        private final CrewUserViewModel.RowerPosition rowerPosition;

        private List<CrewUserViewModel> users;
        private final CrewViewModel crewViewModel;
        private final ImageLoader imageLoader;

        public CrewAthleteAdapter(CrewViewModel crewViewModel, List<CrewUserViewModel> users, CrewUserViewModel.RowerPosition rowerPosition) {
            this.crewViewModel = crewViewModel;
            // Lists not yet set arrive as null. Substituting an empty list lets getItemCount
            // return 0 for such a page.
            this.users = users == null ? new ArrayList<CrewUserViewModel>() : users;
            this.rowerPosition = rowerPosition;
            imageLoader = ImageLoader.getInstance();
        }

        @Override
        public AthleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AthleteViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_crew_athlete_view, null));
        }

        @Override
        public void onBindViewHolder(AthleteViewHolder holder, int position) {
            CrewUserViewModel model = users.get(position);

            // The checkbox and the background below both follow the same isUserSelected answer, so
            // they never disagree for a row.
            holder.chkSelected.setChecked(CrewAthletesView.this.model.isUserSelected(model.getUserId()));
            if (CrewAthletesView.this.model.isUserSelected(model.getUserId())) {
                holder.backgroundSelection.setBackgroundResource(R.drawable.selected_club_member);
            } else {
                holder.backgroundSelection.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            }

            imageLoader.displayImage(model.getImage(), holder.imageAthlete, ImageLoaderUtils.createDefaultUserOptions(model.getFullName()));
            holder.textAthleteName.setText(model.getFullName());
            holder.textAthleteBow.setVisibility(model.isBow() ? VISIBLE : GONE);
            holder.textAthleteStroke.setVisibility(model.isStroke() ? VISIBLE : GONE);
            holder.textAthleteCox.setVisibility(model.isCox() ? VISIBLE : GONE);
            holder.textAthleteSculler.setVisibility(model.isSculler() ? VISIBLE : GONE);
            holder.textAthleteUndefined.setVisibility(model.isUndefined() ? VISIBLE : GONE);

            // The selected position is read from the crew's own selected entry, not from this
            // list's model. So the highlight shows where the athlete sits in the crew, whichever
            // page is being viewed.
            CrewUserViewModel selectedUserById = CrewAthletesView.this.model.getSelectedUserById(model.getUserId());

            // Every label is reset to the light color first because holders are recycled. Without
            // this, a highlight from an earlier bind would stay on a reused row.
            holder.textAthleteBow.setTextColor(getResources().getColor(R.color.text_light));
            holder.textAthleteStroke.setTextColor(getResources().getColor(R.color.text_light));
            holder.textAthleteCox.setTextColor(getResources().getColor(R.color.text_light));
            holder.textAthleteSculler.setTextColor(getResources().getColor(R.color.text_light));
            holder.textAthleteUndefined.setTextColor(getResources().getColor(R.color.text_light));

            // Highlight the position the athlete is currently selected for
            if(selectedUserById != null){
                if(CrewUserViewModel.RowerPosition.BOW.equals(selectedUserById.getSelectedPosition())){
                    holder.textAthleteBow.setTextColor(getResources().getColor(R.color.main));
                } else if(CrewUserViewModel.RowerPosition.STROKE.equals(selectedUserById.getSelectedPosition())){
                    holder.textAthleteStroke.setTextColor(getResources().getColor(R.color.main));
                }else if(CrewUserViewModel.RowerPosition.SCULLER.equals(selectedUserById.getSelectedPosition())){
                    holder.textAthleteSculler.setTextColor(getResources().getColor(R.color.main));
                }else if(CrewUserViewModel.RowerPosition.COX.equals(selectedUserById.getSelectedPosition())){
                    holder.textAthleteCox.setTextColor(getResources().getColor(R.color.main));
                }else if(CrewUserViewModel.RowerPosition.UNDEFINED.equals(selectedUserById.getSelectedPosition())){
                    holder.textAthleteUndefined.setTextColor(getResources().getColor(R.color.main));
                }
            }

            // The click listener is created once per holder, so it reads the current row's user
            // from this tag rather than holding a fixed reference.
            holder.itemView.setTag(model);

        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        public void setUsers(List<CrewUserViewModel> users) {
            this.users = users;
            notifyDataSetChanged();
        }

        class AthleteViewHolder extends RecyclerView.ViewHolder {
            ImageView imageAthlete;
            TextView textAthleteName;
            TextView textAthleteBow;
            TextView textAthleteStroke;
            TextView textAthleteSculler;
            TextView textAthleteCox;
            TextView textAthleteUndefined;
            View backgroundSelection;
            CheckBox chkSelected;

            AthleteViewHolder(View itemView) {
                super(itemView);
                imageAthlete = (ImageView) itemView.findViewById(R.id.imageAthlete);
                textAthleteName = (TextView) itemView.findViewById(R.id.textAthleteName);
                textAthleteBow = (TextView) itemView.findViewById(R.id.textAthleteBow);
                textAthleteStroke = (TextView) itemView.findViewById(R.id.textAthleteStroke);
                textAthleteSculler = (TextView) itemView.findViewById(R.id.textAthleteSculler);
                textAthleteCox = (TextView) itemView.findViewById(R.id.textAthleteCox);
                textAthleteUndefined = (TextView) itemView.findViewById(R.id.textAthleteUndefined);
                backgroundSelection = itemView.findViewById(R.id.backgroundSelection);
                chkSelected = (CheckBox) itemView.findViewById(R.id.chkSelected);

                // Example: tapping a row on the stroke page sets that user's selected position to
                // STROKE, then calls the callback. This adapter does not redraw itself after the
                // tap. Rows change only when a setter, setModel or notifyAllViews runs.
                itemView.setOnClickListener(view -> {
                    Log.d(TAG, "onClick: ");
                    CrewUserViewModel user = (CrewUserViewModel) view.getTag();
                    user.setSelectedPosition(rowerPosition);
                    callback.onAthleteSelected(user);
                });
            }
        }
    }

    /**
     * Row adapter for the single canoe page. Unlike the water adapter it keeps a null list as null
     * and treats it as empty in getItemCount.
     */
    class CanoeCrewAthleteAdapter extends RecyclerView.Adapter<CanoeCrewAthleteAdapter.CanoeAthleteViewHolder> {

        private final CrewUserViewModel.RowerPosition rowerPosition;

        private List<CrewUserViewModel> users;
        private final CrewViewModel crewViewModel;
        private final ImageLoader imageLoader;

        public CanoeCrewAthleteAdapter(CrewViewModel crewViewModel, List<CrewUserViewModel> users, CrewUserViewModel.RowerPosition rowerPosition) {
            this.crewViewModel = crewViewModel;
            this.users = users;
            this.rowerPosition = rowerPosition;
            imageLoader = ImageLoader.getInstance();
        }

        @Override
        public CanoeAthleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CanoeAthleteViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_canoe_crew_athlete_view, null));
        }

        @Override
        public void onBindViewHolder(CanoeAthleteViewHolder holder, int position) {
            CrewUserViewModel model = users.get(position);

            // Selection is shown through the image view's selected state. These rows have no
            // checkbox and no position labels.
            holder.imageAthlete.setSelected(CrewAthletesView.this.model.isUserSelected(model.getUserId()));


            imageLoader.displayImage(model.getImage(), holder.imageAthlete, ImageLoaderUtils.createDefaultUserOptions(model.getFullName()));
            holder.textAthleteName.setText(model.getFullName());

            // As in the water adapter, the tag carries the bound user to the holder's click
            // listener.
            holder.itemView.setTag(model);

        }

        @Override
        public int getItemCount() {
            return users == null ? 0 : users.size();
        }

        public void setUsers(List<CrewUserViewModel> users) {
            this.users = users;
            notifyDataSetChanged();
        }

        class CanoeAthleteViewHolder extends RecyclerView.ViewHolder {
            SelectableImageView imageAthlete;
            TextView textAthleteName;
            CanoeAthleteViewHolder(View itemView) {
                super(itemView);
                imageAthlete = (SelectableImageView) itemView.findViewById(R.id.imageAthlete);
                textAthleteName = (TextView) itemView.findViewById(R.id.textAthleteName);
                // Every canoe tap writes the same rowerPosition, which the canoe pager sets to
                // UNDEFINED.
                itemView.setOnClickListener(view -> {
                    Log.d(TAG, "onClick: ");
                    CrewUserViewModel user = (CrewUserViewModel) view.getTag();
                    user.setSelectedPosition(rowerPosition);
                    callback.onAthleteSelected(user);
                    // Redraws the whole list right after the callback, so the selected state of
                    // each image reflects the model at once.
                    notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Five-page adapter for water crews. Page index, setter index and tab title share one order: 0
     * bow, 1 stroke, 2 sculler, 3 cox, 4 undefined.
     */
    class AthletesPager extends PagerAdapter {

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE marks every page as stale on notifyDataSetChanged. The pager
            // then destroys and re-instantiates each one, and the new page reads the current list
            // fields and model.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            final View view = inflater.inflate(R.layout.item_new_crew_athlete_list, null);
            // The Integer tag is the key that updateViews and notifyAllViews use to find this page
            // later.
            view.setTag(position);
            final RecyclerView athleteList = (RecyclerView) view.findViewById(R.id.athleteRecyclerView);

            switch (position) {
                case 0:
                    // Passes the current field value. A later setBowUsers reaches this adapter
                    // only through updateViews while the page is attached.
                    athleteList.setAdapter(new CrewAthleteAdapter(model, bowUseres, CrewUserViewModel.RowerPosition.BOW));
                    athleteList.setLayoutManager(new LinearLayoutManager(getContext()));
                    break;
                case 1:
                    athleteList.setAdapter(new CrewAthleteAdapter(model, strokeUseres, CrewUserViewModel.RowerPosition.STROKE));
                    athleteList.setLayoutManager(new LinearLayoutManager(getContext()));
                    break;
                case 2:
                    athleteList.setAdapter(new CrewAthleteAdapter(model, scullerUseres, CrewUserViewModel.RowerPosition.SCULLER));
                    athleteList.setLayoutManager(new LinearLayoutManager(getContext()));
                    break;
                case 3:
                    athleteList.setAdapter(new CrewAthleteAdapter(model, coxUseres, CrewUserViewModel.RowerPosition.COX));
                    athleteList.setLayoutManager(new LinearLayoutManager(getContext()));
                    break;
                case 4:
                    athleteList.setAdapter(new CrewAthleteAdapter(model, undefinedUseres, CrewUserViewModel.RowerPosition.UNDEFINED));
                    athleteList.setLayoutManager(new LinearLayoutManager(getContext()));
                    break;
            }

            // PagerAdapter requires the page to be added to the container here. The view itself is
            // returned as the page key, which isViewFromObject compares by identity.
            collection.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Once removed, the page's tag can no longer be found, so a setter called now only
            // updates its stored field.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return arg0 == arg1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same index order as the pages. Any index outside 0 to 4 falls
            // through to null.
            switch (position) {
                case 0:
                    return getResources().getString(R.string.new_crew_athletes_tab1);
                case 1:
                    return getResources().getString(R.string.new_crew_athletes_tab2);
                case 2:
                    return getResources().getString(R.string.new_crew_athletes_tab3);
                case 3:
                    return getResources().getString(R.string.new_crew_athletes_tab4);
                case 4:
                    return getResources().getString(R.string.new_crew_athletes_tab5);
            }

            return null;
        }
    }

    /**
     * Single-page adapter for canoe crews. Its only page is tagged 0 and lists canoeUsers.
     */
    class CanoeAthletesPager extends PagerAdapter {

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public int getItemPosition(Object object) {
            // As in the water pager, this makes notifyDataSetChanged rebuild the page. Note that
            // setModel installs a fresh canoe adapter each time rather than notifying this one.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            final View view = inflater.inflate(R.layout.item_new_crew_athlete_list, null);
            view.setTag(position);
            final RecyclerView athleteList = (RecyclerView) view.findViewById(R.id.athleteRecyclerView);

            // Canoe crews have no rowing positions, so every tapped user is given UNDEFINED.
            athleteList.setAdapter(new CanoeCrewAthleteAdapter(model, canoeUsers, CrewUserViewModel.RowerPosition.UNDEFINED));
            athleteList.setLayoutManager(new LinearLayoutManager(getContext()));

            collection.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * Called on each row tap. The user passed in already carries the selected position of the page
     * it was tapped on.
     */
    public interface ICrewAthleteCallback {
        void onAthleteSelected(CrewUserViewModel user);
    }

}
