/*
 * Presents an Agenda's results as a ViewPager of lists for choosing what to score. Page 0 lists
 * crews for water sport groups or athletes otherwise, and page 1 lists the pieces of the first
 * session structure; SC sport groups get only page 0. Each row stores its model object as the view
 * tag, and the holder's click listener reads that tag and forwards it to IAddScoresListsCallback.
 * setTabbedHeaderProvider must be called before setData unless the agenda is an SC sport group,
 * and setCalback before any row is tapped.
 */
package rs.rowe.featuesessionaddscores.views.lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.ITabbedHeaderProvider;
import rs.rowe.utility.utils.TimeUtils;

public class ChooseCrewOrPieceView extends RelativeLayout {
    private static final String TAG = "ChooseCrewOrPieceView";
    private ViewPager viewPager;
    private Agenda agenda;
    private IAddScoresListsCallback callback;
    private ITabbedHeaderProvider tabbedHeaderProvider;

    public ChooseCrewOrPieceView(Context context) {
        super(context);
        init(null, 0);
    }

    public ChooseCrewOrPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChooseCrewOrPieceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_choose_piece_or_crew, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    /**
     * Each call builds a fresh pager adapter from the given agenda. Tabs are wired to the pager
     * only when there is more than one page, so SC sport groups show no tab strip.
     */
    public void setData(Agenda agenda) {
        this.agenda = agenda;
        ChooseCrewOrPieceView.ChoosePieceOrCrewAdapter adapter = new ChooseCrewOrPieceView.ChoosePieceOrCrewAdapter();
        viewPager.setAdapter(adapter);
        if (!agenda.isSCSportGroup())
            tabbedHeaderProvider.getTabLayout().setupWithViewPager(viewPager);
    }

    public void setCalback(IAddScoresListsCallback addScoresListsCallback) {
        this.callback = addScoresListsCallback;
    }

    public void setTabbedHeaderProvider(ITabbedHeaderProvider tabbedHeaderProvider) {
        this.tabbedHeaderProvider = tabbedHeaderProvider;
    }


    class ChoosePieceOrCrewAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The page is inflated without a parent and added to the collection by hand. The same
            // view is returned as the page key that isViewFromObject compares by identity.
            View recyclerView = LayoutInflater.from(getContext()).inflate(R.layout.view_recycler_list, null);
            RecyclerView list = recyclerView.findViewById(R.id.list);
            if (position == 0) {
                if (agenda.isWaterSportGroup()) {
                    // Water sport groups list the crews of the first SportCrewResult only; an
                    // empty result list would make get(0) throw.
                    list.setAdapter(new CrewsAdapter(getContext(), agenda.getSportCrewResults().get(0).getCrews()));
                } else {
                    // Without sport user results no adapter is set, and page 0 stays an empty
                    // list.
                    if (agenda.hasSportUserResults()) {
                        ArrayList<ResultUser> resultUsers = agenda.findAllSCUseres();
                        list.setAdapter(new SportUsersAdapter(getContext(), resultUsers));
                    }
                }

            } else {
                // Pieces always come from the first session structure, and the agenda's sport
                // decides whether an overall row and which click callback are used.
                list.setAdapter(new ChooseCrewOrPieceView.PiecesAdapter(getContext(), agenda.getSession().getSessionStructures().get(0).getPieces(), agenda.getSport()));
            }


            collection.addView(recyclerView);

            return recyclerView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                if (agenda.isWaterSportGroup()) {
                    return getContext().getString(R.string.add_scores_tab_by_crew);
                } else {
                    return getContext().getString(R.string.add_scores_tab_by_athlete);
                }

            } else
                return getContext().getString(R.string.add_scores_tab_by_pieces);
        }

        @Override
        public int getCount() {
            // SC sport groups have a single page. This matches setData skipping the tab setup and
            // keeps instantiateItem from ever being asked for position 1.
            if (agenda.isSCSportGroup()) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    class CrewsAdapter extends RecyclerView.Adapter<CrewsAdapter.CrewViewHolder> {

        private final Context context;
        private final List<Crew> crews;

        public CrewsAdapter(Context context, List<Crew> crews) {
            this.context = context;
            this.crews = crews;
        }

        public Object getItemAt(int index) {
            return crews.get(index);
        }

        @Override
        public CrewsAdapter.CrewViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_crew_or_piece, null);
            return new CrewsAdapter.CrewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CrewsAdapter.CrewViewHolder viewHolder, int position) {
            Crew data = crews.get(position);
            viewHolder.text1.setText(data.getName());
            // The subtitle is the crew's piece count formatted into the piece-number string, for
            // example a crew with 4 pieces gets 4 substituted.
            viewHolder.text2.setText(getResources().getString(R.string.global_piece_no, data.getPieces().size()));

            // The crew is stored as the tag so the click listener, set once per holder, always
            // sends the crew currently bound to that row.
            viewHolder.itemView.setTag(data);

        }

        @Override
        public int getItemCount() {
            return crews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        class CrewViewHolder extends RecyclerView.ViewHolder {

            private final TextView text1;
            private final TextView text2;

            public CrewViewHolder(View view) {
                super(view);
                text1 = view.findViewById(R.id.text1);
                text2 = view.findViewById(R.id.text2);

                view.setOnClickListener(v -> {
                    callback.onCrewClicked((Crew) view.getTag());
                });
            }
        }

    }

    class PiecesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<PieceStructure> pieceStructures;
        private final Context context;
        private final Sport sport;

        public PiecesAdapter(Context context, List<PieceStructure> pieces, Sport sport) {
            this.context = context;
            // A null piece list becomes an empty list, so the count and lookups work without null
            // checks. A non-water sport then still shows the overall row.
            if (pieces != null) {
                this.pieceStructures = pieces;
            } else {
                this.pieceStructures = new ArrayList<>();
            }
            this.sport = sport;

        }

        public Object getItemAt(int index) {
            Object object = null;
            // For non-water sports an index equal to the piece count returns the overall-results
            // string instead of a PieceStructure. With 3 pieces, index 3 yields that string.
            if (sport.isWaterBased()) {
                object = pieceStructures.get(index);
            } else {
                if (index < pieceStructures.size()) {
                    object = pieceStructures.get(index);
                } else {
                    object = getContext().getString(R.string.add_scores_overall_results);
                }
            }

            return object;
        }

        // non-water sports get an extra "overall" row after the pieces
        @Override
        public int getItemViewType(int position) {
            // Type 1 marks the overall row, and onCreateViewHolder uses it to pick
            // OverallViewHolder. Both types inflate the same layout and differ only in binding and
            // click routing.
            if (sport.isWaterBased()) {
                return 0;
            } else {
                if (position < pieceStructures.size()) {
                    return 0;
                } else
                    return 1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            RecyclerView.ViewHolder viewHolder = null;
            if (type == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_crew_or_piece, null);
                viewHolder = new PiecesAdapter.PiecesViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_crew_or_piece, null);
                viewHolder = new PiecesAdapter.OverallViewHolder(view);

            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof PiecesAdapter.PiecesViewHolder) {
                PieceStructure pieceStructure = pieceStructures.get(position);
                ((PiecesAdapter.PiecesViewHolder) viewHolder).text1.setText(getResources().getString(R.string.global_piece_no, position + 1));
                ((PiecesAdapter.PiecesViewHolder) viewHolder).text2.setVisibility(View.VISIBLE);
                ((PiecesAdapter.PiecesViewHolder) viewHolder).textSlash.setVisibility(View.VISIBLE);
                // A positive planned distance is shown in metres, for example "500 m". Otherwise
                // the planned time in seconds is formatted as hours, minutes and seconds.
                if (pieceStructure.getPlannedDistance() > 0) {
                    ((PiecesAdapter.PiecesViewHolder) viewHolder).text2.setText(String.format(Locale.getDefault(), "%d m", pieceStructure.getPlannedDistance()));
                } else {
                    ((PiecesAdapter.PiecesViewHolder) viewHolder).text2.setText(TimeUtils.secondsToHHMMSS(pieceStructure.getPlannedTime()));
                }
                // No tag is set on the overall row, since its click passes no data.
                viewHolder.itemView.setTag(pieceStructure);
            } else {
                ((OverallViewHolder) viewHolder).text1.setText(R.string.add_scores_pieces_list_overall);
                ((OverallViewHolder) viewHolder).text2.setVisibility(View.GONE);
                ((OverallViewHolder) viewHolder).textSlash.setVisibility(View.GONE);

            }

        }

        @Override
        public int getItemCount() {
            // Non-water sports get one extra row, so 3 pieces give a count of 4 and the last
            // position becomes the overall row.
            if (sport.isWaterBased()) {
                return pieceStructures.size();
            } else {
                return pieceStructures.size() + 1;
            }
        }

        class OverallViewHolder extends RecyclerView.ViewHolder {

            private final TextView text1;
            private final TextView text2;
            private final TextView textSlash;

            public OverallViewHolder(View view) {
                super(view);
                text1 = view.findViewById(R.id.text1);
                textSlash = view.findViewById(R.id.textSlash);
                text2 = view.findViewById(R.id.text2);

                // The overall row reports a tap with no argument.
                view.setOnClickListener(v -> {
                    callback.onOverallClicked();
                });
            }
        }

        class PiecesViewHolder extends RecyclerView.ViewHolder {

            private final TextView text1;
            private final TextView text2;
            private final TextView textSlash;


            public PiecesViewHolder(View view) {
                super(view);
                text1 = view.findViewById(R.id.text1);
                text2 = view.findViewById(R.id.text2);
                textSlash = view.findViewById(R.id.textSlash);
                // The click is routed by sport: water-based sports report the piece as coming from
                // a crew, all other sports as coming from a user.
                view.setOnClickListener(v -> {
                    if (sport.isWaterBased()) {
                        callback.onPieceStructureFromCrewClicked((PieceStructure) view.getTag());
                    } else {
                        callback.onPieceStructureFromUserClicked((PieceStructure) view.getTag());
                    }
                });
            }
        }

    }


    class SportUsersAdapter extends RecyclerView.Adapter<SportUsersAdapter.SportUsersHolder> {

        private final List<ResultUser> resultUsers;
        private final Context context;
        private final ImageLoader imageLoader;

        public SportUsersAdapter(Context context, List<ResultUser> users) {
            this.context = context;
            // sorting
            Collections.sort(users, (user1, user2) -> user1.getFullName().compareTo(user2.getFullName()));
            this.resultUsers = users;
            imageLoader = ImageLoader.getInstance();
        }

        public Object getItemAt(int index) {
            return resultUsers.get(index);
        }

        @Override
        public SportUsersAdapter.SportUsersHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_scores_athlete, null);
            return new SportUsersAdapter.SportUsersHolder(view);
        }

        @Override
        public void onBindViewHolder(SportUsersAdapter.SportUsersHolder viewHolder, int position) {
            ResultUser user = resultUsers.get(position);
            viewHolder.text1.setText(user.getFullName());
            // Without a picture a null URL is passed with default options built from the user's
            // full name.
            String url = user.getPicture() != null ? user.getPicture().getUrl_128x128() : null;
            imageLoader.displayImage(url, viewHolder.imageView, ImageLoaderUtils.createDefaultUserOptions(user.getFullName()));
            // The user is stored as the tag and read back by the holder's click listener, so the
            // reported user always matches the row's current binding.
            viewHolder.itemView.setTag(user);
        }

        @Override
        public int getItemCount() {
            return resultUsers.size();
        }


        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        class SportUsersHolder extends RecyclerView.ViewHolder {

            private final ImageView imageView;
            private final TextView text1;

            public SportUsersHolder(View view) {
                super(view);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                text1 = (TextView) view.findViewById(R.id.text1);

                view.setOnClickListener(v -> {
                    // Sends the ResultUser bound to this row.
                    callback.onResultUserClicked((ResultUser) view.getTag());
                });
            }
        }
    }

}
