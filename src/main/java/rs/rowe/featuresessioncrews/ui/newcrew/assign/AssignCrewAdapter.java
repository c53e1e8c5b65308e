/*
 * Builds a RecyclerView list of sessions grouped under day headers and lets the user tick
 * sessions. setNewData flattens a time-sorted session list into one list that mixes CrewHeader and
 * Agenda items. getItemViewType maps these items to view types 0 and 1, and onBindViewHolder fills
 * the row widgets by looking them up in the item view. Tapping a session row toggles it in the
 * selected list, which getSelected exposes to callers and which also restores each row's check
 * state when the row is bound again.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.viewmodel.CrewHeader;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public class AssignCrewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "AssignCrewAdapter";


    /**
     * Headers and sessions in display order; the positions RecyclerView passes in index into this
     * list.
     */
    private final List<Object> objects;
    /**
     * Header format is the full weekday name, a two-digit day and a short month, for example
     * "Monday 05 Mar" in an English locale.
     */
    private final DateTimeFormatter pattern;
    /**
     * Sessions the user has ticked. Membership is tested with contains, so Agenda equality decides
     * which rows count as selected.
     */
    private final List<Agenda> selected;
    private final Context context;


    /**
     * The start time carries a trailing dash so the two time labels read as one range, for example
     * 07:30- and 09:00 show as 07:30-09:00.
     */
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf2;


    public AssignCrewAdapter(@NonNull Context context, List<Agenda> sessions) {
        this.objects = new ArrayList<>();
        this.context = context;
        pattern = DateTimeFormat.forPattern("EEEEEEEEEE dd MMM");
        sdf = new SimpleDateFormat("HH:mm-");
        sdf2 = new SimpleDateFormat("HH:mm");

        // setNewData touches only objects, so it can run before selected is created.
        setNewData(sessions);

        selected = new ArrayList<>();

    }

    public List<Agenda> getSelected() {
        return selected;
    }

    public Object getItemAt(int position) {
        return this.objects.get(position);
    }


    /**
     * The parameter is an adapter position, not a view type: sessions map to 0 and every other
     * item (headers) maps to 1.
     */
    @Override
    public int getItemViewType(int viewType) {

        Object o = objects.get(viewType);

        if (o instanceof Agenda) {
            return 0;
        } else {
            return 1;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // Type 0 is the session row and any other type is the header row, matching
            // getItemViewType.
            View view = LayoutInflater.from(context).inflate(R.layout.item_assign_crew, null);
            return new AgendaViewHolder(view);
        } else {

            View vg = LayoutInflater.from(context).inflate(R.layout.item_basic_header, null);
            return new HeaderViewHolder(vg);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Object object = this.objects.get(position);

        if (object instanceof Agenda) {
            Agenda session = (Agenda) object;
            getAgendaView(session, holder.itemView);

        } else {
            // Every item that is not an Agenda is cast to CrewHeader, so objects must hold only
            // these two types.
            CrewHeader header = (CrewHeader) object;
            getHeaderView(header, holder.itemView);
        }
    }


    @Override
    public int getItemCount() {
        return objects.size();
    }


    private void getHeaderView(final CrewHeader header, final View view) {

        TextView txtHeader = view.findViewById(R.id.headerText);
        txtHeader.setText(header.getTitle());
    }

    private void getAgendaView(final Agenda agenda, final View convertView) {

        TextView txtSessionTimeStart = convertView.findViewById(R.id.sessionTimeStart);
        TextView txtSessionTimeEnd = convertView.findViewById(R.id.sessionTimeEnd);
        TextView txtSessionName = convertView.findViewById(R.id.textSessionName);

        View viewIntensity = convertView.findViewById(R.id.viewIntensity);
        View viewIntensity2 = convertView.findViewById(R.id.viewIntensity2);

        SessionTypeImageView sessionType = convertView.findViewById(R.id.imageSessionType);

        TextView textDuration = convertView.findViewById(R.id.textDuration);

        TextView textIntensities = convertView.findViewById(R.id.textIntensities);
        TextView textPieces = convertView.findViewById(R.id.textNoPieces);
        TextView textAttendance = convertView.findViewById(R.id.textAttendance);


        CheckBox checkBox = convertView.findViewById(R.id.checkAssignCrew);
        // The checkbox is not clickable, so taps reach the row's click listener, which handles the
        // toggle.
        checkBox.setClickable(false);

        // Holders are recycled, so the check state is reset from selected on every bind.
        checkBox.setChecked(selected.contains(agenda));


        txtSessionTimeStart.setText(sdf.format(agenda.getStartDate()));
        txtSessionTimeEnd.setText(sdf2.format(agenda.getEndDate()));
        txtSessionName.setText(agenda.getName());


        // One intensity paints both bars in its color; two or more use the first two colors; with
        // none, both bars are white.
        if (agenda.getIntensities() != null && agenda.getIntensities().size() > 0) {

            if (agenda.getIntensities().size() == 1) {
                viewIntensity.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(0).getColor()));
                viewIntensity2.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(0).getColor()));


            } else {
                viewIntensity.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(0).getColor()));
                viewIntensity2.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(1).getColor()));
            }
        } else {
            viewIntensity.setBackgroundColor(Color.WHITE);
            viewIntensity2.setBackgroundColor(Color.WHITE);
        }


        Sport sport = agenda.getSport();
        // The row tag is set only when the session has a sport.
        if (sport != null) {
            sessionType.setBlackSport(sport.getId());

            convertView.setTag(agenda);
        }

        if (agenda.isEvent()) {

            // This is set after the sport icon, so an event shows the trophy whatever its sport.
            sessionType.setImageResource(R.drawable.ic_event_trophy);
        }


        if (agenda.getPlannedDistance() != null) {
            // For example, a planned distance of 2000 shows as 2000m; a null distance clears the
            // label.
            textDuration.setText(agenda.getPlannedDistance() + "m");
        } else {
            textDuration.setText("");
        }


        if (agenda.getIntensities() != null && agenda.getIntensities().size() > 0) {

            String intensitiesText = "";

            // At most the first three intensity names are shown
            for (int i = 0; i < agenda.getIntensities().size(); i++) {

                intensitiesText = intensitiesText + agenda.getIntensities().get(i).getName();

                // Trace with names A, B, C, D: i=0 gives A/, i=1 gives A/B/, i=2 gives A/B/C and
                // then the loop breaks. With only A and B, the slash is skipped at i=1, giving
                // A/B.
                if (i < 2) {
                    if (i < agenda.getIntensities().size() - 1) {

                        intensitiesText = intensitiesText + "/";

                    }
                } else {

                    break;
                }
            }

            textIntensities.setText(intensitiesText);
        } else {
            textIntensities.setText("");
        }


        // The count both selects the plural form and fills the format argument.
        textPieces.setText(context.getResources().getQuantityString(R.plurals.calendar_no_pieces, agenda.getPiecesCount(), agenda.getPiecesCount()));


        if (agenda.getStatistics() != null) {

            Integer athletes = agenda.getStatistics().getAthletes();
            Integer coaches = agenda.getStatistics().getCoaches();

            String athletesStr;

            // The singular text is used only for exactly 1; 0 or 5 athletes take the plural text.
            // The athlete and coach parts are joined with nothing between them.
            if (athletes != 1) {
                athletesStr = athletes + context.getString(R.string.agenda_view_ateletes_attending);
            } else {

                athletesStr = athletes + context.getString(R.string.agenda_view_atelete_attending);
            }

            String coachesStr;

            if (coaches != 1) {
                coachesStr = coaches + context.getString(R.string.agenda_view_coaches_attending);
            } else {

                coachesStr = coaches + context.getString(R.string.agenda_view_coach_attending);
            }

            textAttendance.setText(athletesStr + coachesStr);

        } else {

            textAttendance.setText("");

        }


        convertView.setOnClickListener(view -> {
            // The toggle updates the checkbox directly without asking the adapter to rebind the
            // row.
            if (selected.contains(agenda)) {

                selected.remove(agenda);
                checkBox.setChecked(false);
            } else {

                selected.add(agenda);
                checkBox.setChecked(true);
            }
        });
    }


    /**
     * Expects sessions sorted by start time. A header is added only when a session's day is later
     * than the current day, so an earlier day in unsorted input falls under the previous header.
     * For example, Mon 09:00, Mon 14:00, Tue 08:00 gives [Mon header, A, B, Tue header, C].
     */
    public void setNewData(List<Agenda> sortTime) {

        objects.clear();
        LocalDate currentDay = null;

        // An empty list leaves objects empty, and the loop never reads the null currentDay.
        if (sortTime.size() > 0) {
            // The first header comes from the first session's start date, as do later headers.
            currentDay = sortTime.get(0).getStartDateTime().toLocalDate();
            CrewHeader header = new CrewHeader(pattern.print(currentDay));
            objects.add(header);

        }

        for (Agenda a : sortTime) {

            LocalDate day = a.getStartDateTime().toLocalDate();

            // The first session's day equals currentDay, so the first session never adds a second
            // header.
            if (day.isAfter(currentDay)) {

                currentDay = day;
                CrewHeader header = new CrewHeader(pattern.print(currentDay));
                objects.add(header);
            }
            objects.add(a);

        }
    }

    /**
     * Both holders are bare; binding looks up views by id in the item view each time.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);

        }

    }

    class AgendaViewHolder extends RecyclerView.ViewHolder {
        public AgendaViewHolder(@NonNull View itemView) {
            super(itemView);
        }


    }


}
