/*
 * Shows search results as RecyclerView rows, with one layout and holder per item type, and passes
 * row taps to a SearchAdapterCallback. The view type is the ordinal of the item's ItemType, and
 * onCreateViewHolder maps it back to pick a layout. onBindViewHolder hands the item at that
 * position to the holder's setSearchItem. The holder keeps that item, so the click listener it set
 * once in its constructor reports whatever item was bound last. User, squad and event rows are
 * clickable, while header and empty rows only show the item's name.
 */
package rs.rowe.globalsearch.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.globalsearch.SearchListItem;
import rs.rowe.globalsearch.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.session.SessionTypeImageView;

class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is stored as passed, and positions index straight into it, so after
     * changing it the adapter must be notified before RecyclerView sees the change.
     */
    private final List<SearchListItem> data;
    private final SearchAdapterCallback callback;
    private final ImageLoader imageLoader;
    /**
     * 32 dp converted to pixels for this context's display density, computed once when the adapter
     * is built.
     */
    private final int IMAGE_DIM;

    SearchResultsAdapter(Context context, List<SearchListItem> data, SearchAdapterCallback callback) {

        IMAGE_DIM = DisplayUtils.dpToPx(context, 32);
        this.context = context;
        this.data = data;
        this.callback = callback;
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Returns the enum ordinal so onCreateViewHolder can recover the same constant: an item whose
     * type is the third ItemType constant gets view type 2, and values()[2] gives that constant
     * back.
     */
    @Override
    public int getItemViewType(int position) {

        SearchListItem listItem = data.get(position);
        return listItem.getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SearchListItem.ItemType type = SearchListItem.ItemType.values()[viewType];
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (type) {

            // Athletes and coaches share the user layout and holder, so taps on either report
            // through onUserClicked.
            case ATHLETE:
                return new UserProfileHolder(inflater.inflate(R.layout.item_search_user, null));
            case COACH:
                return new UserProfileHolder(inflater.inflate(R.layout.item_search_user, null));
            case SQUAD:
                return new SquadHolder(inflater.inflate(R.layout.item_search_squad, null));
            case EVENT:
                return new EventHolder(inflater.inflate(R.layout.item_search_event, null));
            case HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.item_search_header, null));
            case EMPTY_ITEM:
                return new EmptyItemHolder(inflater.inflate(R.layout.item_search_empty, null));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder class here implements SearchHolder, so this check only skips binding for
        // holders that don't.
        if (holder instanceof SearchHolder) {

            ((SearchHolder) holder).setSearchItem(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row for a person, showing the name and a picture loaded through the shared ImageLoader.
     * Until the first bind, searchItem is null, and a tap would pass null to the callback.
     */
    class UserProfileHolder extends RecyclerView.ViewHolder implements SearchHolder {

        private final ImageView imagePicture;
        private final TextView textName;
        private SearchListItem searchItem;

        public UserProfileHolder(View itemView) {

            super(itemView);

            imagePicture = itemView.findViewById(R.id.imagePicture);
            textName = itemView.findViewById(R.id.textName);

            // The lambda reads the searchItem field at tap time rather than capturing an item,
            // which keeps the reported item right after the holder is recycled and rebound.
            itemView.setOnClickListener(view -> {
                callback.onUserClicked(searchItem);
            });
        }

        @Override
        public void setSearchItem(SearchListItem searchItem) {

            this.searchItem = searchItem;
            textName.setText(searchItem.getName());
            imageLoader.displayImage(searchItem.getPicture(), imagePicture, ImageLoaderUtils.createDefaultUserOptions(searchItem.getName()));
        }
    }

    class SquadHolder extends RecyclerView.ViewHolder implements SearchHolder {

        private final TextView textSquadName;
        private final TextView textSquadDescription;
        private SearchListItem searchItem;

        public SquadHolder(View itemView) {

            super(itemView);

            textSquadName = itemView.findViewById(R.id.textSquadName);
            textSquadDescription = itemView.findViewById(R.id.textSquadDescription);

            itemView.setOnClickListener((view) -> {
                callback.onSquadClicked(searchItem);
            });
        }

        @Override
        public void setSearchItem(SearchListItem searchItem) {
            this.searchItem = searchItem;

            textSquadName.setText(searchItem.getName());
            // The athletes count and then the coaches count fill the resource's two placeholders
            // in that order, so the order must match the string.
            textSquadDescription.setText(context.getString(R.string.squads_list_item_members_count, searchItem.getAthletesCount(), searchItem.getCoachesCont()));
        }
    }

    /**
     * Row for a session, showing its name, sport icon, distance or time, piece, athlete and coach
     * counts, and the date and time range.
     */
    class EventHolder extends RecyclerView.ViewHolder implements SearchHolder {

        public EventHolder(View itemView) {
            super(itemView);

            imageSessionType = itemView.findViewById(R.id.imageSessionType);
            textSessionName = itemView.findViewById(R.id.textSessionName);
            textDuration = itemView.findViewById(R.id.textDuration);
            textNoPieces = itemView.findViewById(R.id.textNoPieces);
            textAthletes = itemView.findViewById(R.id.textAthletes);
            textCoaches = itemView.findViewById(R.id.textCoaches);
            textDate = itemView.findViewById(R.id.textDate);

            itemView.setOnClickListener((view) -> {
                callback.onEventClicked(searchItem);
            });
        }

        /**
         * These final fields are declared below the constructor. Java only requires that the
         * constructor assigns each of them once, whatever the textual order.
         */
        private final SessionTypeImageView imageSessionType;
        private final TextView textSessionName;
        private final TextView textDuration;
        private final TextView textNoPieces;
        private final TextView textAthletes;
        private final TextView textCoaches;
        private final TextView textDate;
        private SearchListItem searchItem;

        @Override
        public void setSearchItem(SearchListItem searchItem) {

            this.searchItem = searchItem;

            textSessionName.setText(searchItem.getName());
            imageSessionType.setGraySport(searchItem.getSportId(), searchItem.isEvent());

            // Distance wins over time. With distance 2000 and time 480, the row shows "2000m".
            // With distance 0 and time 480, it shows TimeUtils' rendering of 480 seconds. If both
            // are 0 or below, the text is cleared so a recycled row keeps no stale value.
            if (searchItem.getDistance() > 0) {

                textDuration.setText(searchItem.getDistance() + "m");

            } else if (searchItem.getTime() > 0) {

                textDuration.setText(TimeUtils.secondsToHMMWithIndicators(searchItem.getTime()));

            } else {

                textDuration.setText("");
            }

            textNoPieces.setText(context.getResources().getQuantityString(R.plurals.calendar_no_pieces, searchItem.getNumberOfPices(), searchItem.getNumberOfPices()));

            int athletesCount = searchItem.getAthletesCount();
            int coachesCont = searchItem.getCoachesCont();

            // getQuantityString picks the plural form from the count and also passes it as the
            // format argument, so a count of 1 selects the singular wording.
            textNoPieces.setText(context.getResources().getQuantityString(R.plurals.global_search_pieces_count, searchItem.getNumberOfPices(), searchItem.getNumberOfPices()));
            textAthletes.setText(context.getResources().getQuantityString(R.plurals.global_search_athletes_count, athletesCount, athletesCount));
            textCoaches.setText(context.getResources().getQuantityString(R.plurals.global_search_coach_count, coachesCont, coachesCont));

            // Both dates must be non-null, because toLocalDate is called on each one below.
            DateTime startDate = searchItem.getStartDate();
            DateTime endDate = searchItem.getEndDate();

            String dateInfo;
            String timeInfo;

            // Only the calendar days are compared, ignoring clock time. An event from 09:00 to
            // 17:00 on one day shows a single date, while one ending the next day shows "start -
            // end".
            if (startDate.toLocalDate().isEqual(endDate.toLocalDate())) {

                dateInfo = DateTimeFormat.forPattern("dd MMMMMMM yyyy ").print(startDate);
            } else {

                dateInfo = DateTimeFormat.forPattern("dd MMMMMMM yyyy ").print(startDate) + " - " + DateTimeFormat.forPattern("dd MMMMMMM yyyy ").print(endDate);
            }

            // All-day events show the resource text instead of clock times. Otherwise a 09:00
            // start and a 10:30 end print as "09:00- 10:30".
            if (searchItem.isAllDay()) {
                timeInfo = context.getString(R.string.session_view_all_day_event);
            } else {

                timeInfo = DateTimeFormat.forPattern("HH:mm-").print(startDate) + " " + DateTimeFormat.forPattern("HH:mm").print(endDate);
            }

            textDate.setText(String.format(Locale.getDefault(), "%s %s", dateInfo, timeInfo));
        }
    }

    /**
     * Static because it needs neither the callback nor the context. It has no click listener and
     * only displays the item's name as header text.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder implements SearchHolder {

        private final TextView headerText;

        public HeaderHolder(View itemView) {

            super(itemView);
            headerText = itemView.findViewById(R.id.headerText);
        }

        @Override
        public void setSearchItem(SearchListItem searchItem) {
            headerText.setText(searchItem.getName());
        }
    }

    /**
     * Static and not clickable, like the header. It shows the item's name as the placeholder text
     * when there are no results.
     */
    static class EmptyItemHolder extends RecyclerView.ViewHolder implements SearchHolder {

        private final TextView emptyText;

        public EmptyItemHolder(View itemView) {

            super(itemView);
            emptyText = itemView.findViewById(R.id.emptyText);
        }

        @Override
        public void setSearchItem(SearchListItem searchItem) {
            emptyText.setText(searchItem.getName());
        }
    }

    /**
     * Implemented by the screen that hosts the list. There is one method per clickable row kind,
     * and each receives the item bound to the tapped row.
     */
    public interface SearchAdapterCallback {

        void onUserClicked(SearchListItem listItem);

        void onSquadClicked(SearchListItem listItem);

        void onEventClicked(SearchListItem listItem);
    }

    /**
     * The binding contract onBindViewHolder relies on, which lets it fill any row without knowing
     * its concrete holder class.
     */
    interface SearchHolder {

        void setSearchItem(SearchListItem searchItem);
    }
}
