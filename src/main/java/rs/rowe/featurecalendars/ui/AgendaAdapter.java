/*
 * Flattens date-ordered sessions plus today's events into one RecyclerView list with three row
 * kinds: date headers, session rows and a single today block. setNewData builds the mixed objects
 * list, and getItemViewType maps each entry's class to a view type. onCreateViewHolder and
 * onBindViewHolder switch on that same mapping to create and fill rows. The today block is an
 * AgendaTodayView wired to the interactor and attendance callback given at construction, and
 * showAttendanceProgress toggles its progress flag by rebinding. Session rows store their Agenda
 * as the view tag so that a click opens that session through the router.
 */
package rs.rowe.featurecalendars.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.AgendaHeader;
import rs.rowe.featurecalendars.ui.viewmodel.TodayAgendas;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.AgendaTodayView;
import rs.rowe.viewscommon.IAgendaTodayInteractor;
import rs.rowe.viewscommon.attendance.AttendanceQuickView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

/**
 * This adapter class is being used to populate agenda list
 */

public class AgendaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AgendaAdapter";
    /**
     * Mixed rows in display order (Agenda, TodayAgendas or AgendaHeader), rebuilt in place by
     * setNewData, so every position refers to this list.
     */
    private final List<Object> objects;
    private final Context context;
    private final DateTimeFormatter pattern;
    /**
     * sdf appends a dash to the start time so start and end read as one range, for example 07:30-
     * followed by 09:00.
     */
    private final SimpleDateFormat sdf, sdf2;
    private final IAgendaTodayInteractor interactor;
    private final AttendanceQuickView.IAttendanceChanged attendanceCallback;
    private final INavigationRouter router;

    public AgendaAdapter(Context context, List<Agenda> sessionList, List<Agenda> allEventsForToday, IAgendaTodayInteractor interactor, AttendanceQuickView.IAttendanceChanged attendanceCallback, INavigationRouter router) {

        this.objects = new ArrayList<>();
        this.context = context;
        this.interactor = interactor;
        this.attendanceCallback = attendanceCallback;
        this.router = router;
        // Header label: full weekday name, two-digit day and short month.
        pattern = DateTimeFormat.forPattern("EEEEEEEEEE dd MMM");
        sdf = new SimpleDateFormat("HH:mm-");
        sdf2 = new SimpleDateFormat("HH:mm");
        setNewData(sessionList, allEventsForToday);
    }


    /**
     * Used by the fragment to find the today block's position when scrolling.
     */
    public Object getItemAt(int position) {

        return objects.get(position);
    }

    /**
     * Type codes are shared with onCreateViewHolder: 0 for a session, 1 for the today block, and 2
     * for anything else, which onBindViewHolder treats as a header.
     */
    @Override
    public int getItemViewType(int position) {

        Object object = objects.get(position);
        if (object instanceof Agenda) {
            return 0;
        } else if (object instanceof TodayAgendas) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // Inflating against the parent keeps the layout params declared on the item root.
            final View v = LayoutInflater.from(context).inflate(R.layout.item_agenda, parent, false);
            return new AgendaViewHolder(v);
        } else if (viewType == 1) {//today view holder
            // The today view is built in code rather than inflated, and it gets the callbacks once
            // here; binding later only swaps its agendas and progress state.
            AgendaTodayView agendaTodayView = new AgendaTodayView(context);
            agendaTodayView.setAttendanceChangedCallback(attendanceCallback);
            agendaTodayView.setAgendaTodayInteractor(interactor);
            return new TodayAgendaViewHolder(agendaTodayView);
        } else { //header
            View v = LayoutInflater.from(context).inflate(R.layout.item_basic_header, null);
            return new HeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Object object = objects.get(position);
        if (object instanceof Agenda) {
            getAgendaView((Agenda) object, holder.itemView);
        } else if (object instanceof TodayAgendas) {
            getTodayView((TodayAgendas) object, (AgendaTodayView) holder.itemView);
        } else {//header
            // The cast relies on setNewData adding only AgendaHeader entries besides Agenda and
            // TodayAgendas.
            getHeaderView((AgendaHeader) object, holder.itemView);
        }
    }

    @Override
    public int getItemCount() {

        return objects.size();
    }

    private void getTodayView(TodayAgendas todayAgendas, AgendaTodayView atv) {

        atv.setAgendas(todayAgendas.getAgendas());
        // Reflects the flag set by showAttendanceProgress, so a rebind keeps the progress state.
        atv.showAttendanceProgress(todayAgendas.isPostingAttendace());
    }

    private void getHeaderView(AgendaHeader header, View item_view) {

        ((TextView) item_view.findViewById(R.id.headerText)).setText(header.getTitle());
    }

    @SuppressLint("SetTextI18n")
    private void getAgendaView(Agenda agenda, View itemView) {

        TextView timestart = itemView.findViewById(R.id.sessionTimeStart);
        TextView timeend = itemView.findViewById(R.id.sessionTimeEnd);
        TextView sessionName = itemView.findViewById(R.id.textSessionName);
        View view1 = itemView.findViewById(R.id.viewIntensity);
        View view2 = itemView.findViewById(R.id.viewIntensity2);

        SessionTypeImageView session_image_type = itemView.findViewById(R.id.imageSessionType);
        TextView durationTextView = itemView.findViewById(R.id.textDuration);
        TextView intensitiesTextView = itemView.findViewById(R.id.textIntensities);
        TextView numberOfPiecesTextView = itemView.findViewById(R.id.textNoPieces);
        TextView attendingTextView = itemView.findViewById(R.id.textAttendance);


        timestart.setText(sdf.format(agenda.getStartDate()));
        timeend.setText(sdf2.format(agenda.getEndDate()));
        sessionName.setText(agenda.getName());
        // One intensity colours both bars. With two or more, only the first two are shown as bars,
        // so a third intensity appears only in the text below.
        if (agenda.getIntensities() != null && agenda.getIntensities().size() > 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            if (agenda.getIntensities().size() == 1) {
                view1.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(0).getColor()));
                view2.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(0).getColor()));
            } else {
                view1.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(0).getColor()));
                view2.setBackgroundColor(Color.parseColor(agenda.getIntensities().get(1).getColor()));
            }
        } else { // We need to hide intensities views
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
        }

        session_image_type.setBlackSport(agenda);
        // Set on every bind because holders are reused; the click listener reads this tag, so it
        // opens the agenda currently shown in that row.
        itemView.setTag(agenda);

        // Distance wins over time when both are set; for example, a distance of 2000 shows as
        // 2000m.
        if (agenda.getPlannedDistance() != null) {// distance
            durationTextView.setText(agenda.getPlannedDistance() + "m");
        } else if (agenda.getPlannedTime() != null) { // time
            // Planned time is a string of seconds. If it is not numeric, the duration is cleared
            // for this row.
            try {
                durationTextView.setText(TimeUtils.secondsToHMMWithIndicators(Integer.parseInt(agenda.getPlannedTime())));
            } catch (NumberFormatException ignored) {
                durationTextView.setText("");
            }
        } else {
            durationTextView.setText("");
        }

        // Joins at most three names with slashes. The break comes after the third name is appended
        // and before its slash, so A, B, C, D gives A/B/C, and A, B gives A/B with no trailing
        // slash.
        if (agenda.getIntensities() != null && agenda.getIntensities().size() > 0) {
            String intensitiesTextView_text = "";
            for (int i = 0; i < agenda.getIntensities().size(); i++) {
                intensitiesTextView_text += agenda.getIntensities().get(i).getName();
                if (i >= 2) break;
                if (i < agenda.getIntensities().size() - 1) {
                    intensitiesTextView_text += "/";
                }
            }
            intensitiesTextView.setText(intensitiesTextView_text);
        } else {
            intensitiesTextView.setText("");
        }

        // The piece count both picks the plural form and is filled into it.
        numberOfPiecesTextView.setText(context.getResources().getQuantityString(R.plurals.calendar_no_pieces, agenda.getPiecesCount(), agenda.getPiecesCount()));
        if (agenda.getStatistics() != null) {

            String attendingText = "";
            Integer atletes = agenda.getStatistics().getAthletes();
            Integer coaches = agenda.getStatistics().getCoaches();

            // Only a count of exactly 1 takes the singular text, so 0 athletes uses the plural;
            // the coach text is appended directly after the athlete text.
            if (atletes != 1) {
                attendingText = atletes + context.getString(R.string.agenda_view_ateletes_attending);
            } else {
                attendingText = atletes + context.getString(R.string.agenda_view_atelete_attending);
            }
            if (coaches != 1) {
                attendingText += coaches + context.getString(R.string.agenda_view_coaches_attending);
            } else {
                attendingText += coaches + context.getString(R.string.agenda_view_coach_attending);
            }
            attendingTextView.setText(attendingText);
        } else {
            attendingTextView.setText("");
        }
    }

    /**
     * Expects sessionList sorted by start time: a header is added only when a session's date is
     * later than the last header's date, so an earlier date would join the current group. The
     * today block goes in before the first session dated after today, ahead of that session's
     * header, or at the end if there is none. Example: sessions on days 3, 4 and 6 with today on
     * day 5 give header 3, session, header 4, session, today, header 6, session.
     */
    public void setNewData(List<Agenda> sessionList, List<Agenda> allEventsForToday) {

        // Does not notify observers; resetAdapter calls notifyDataSetChanged after it.
        objects.clear();

        LocalDate previousDate = null;
        boolean wasAddedToday = false;
        LocalDate today = null;
        // Today's date comes from the first of today's events; with no events, today stays null
        // and no today block is added anywhere.
        if (allEventsForToday.size() > 0) {
            today = allEventsForToday.get(0).getStartDateTime().toLocalDate();
        }

        if (sessionList.size() > 0) {
            // The first header is labelled with the first session's start date, as are later
            // headers.
            previousDate = sessionList.get(0).getStartDateTime().toLocalDate();

            AgendaHeader head = new AgendaHeader(pattern.print(previousDate));
            objects.add(head);
        }

        for (Agenda session : sessionList) {

            LocalDate sessionDate = session.getStartDateTime().toLocalDate();

            if (today != null &&
                    sessionDate.isAfter(today) && !wasAddedToday) {
                TodayAgendas todayElement = new TodayAgendas(allEventsForToday);
                objects.add(todayElement);
                wasAddedToday = true;
            }

            if (sessionDate.isAfter(previousDate)) {
                AgendaHeader header = new AgendaHeader(pattern.print(sessionDate));
                objects.add(header);
                previousDate = sessionDate;
            }

            objects.add(session);
        }

        if (!wasAddedToday && allEventsForToday.size() > 0) {
            TodayAgendas todayElement = new TodayAgendas(allEventsForToday);
            objects.add(todayElement);
        }
    }

    /**
     * Marks every today block and rebinds all rows, so getTodayView passes the flag on to the
     * view.
     */
    public void showAttendanceProgress(Boolean shouldShow) {

        for (Object object : objects) {

            if (object instanceof TodayAgendas) {
                ((TodayAgendas) object).setPostingAttendace(shouldShow);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Non-static so the click listener can reach the adapter's router and context.
     */
    class AgendaViewHolder extends RecyclerView.ViewHolder {

        public AgendaViewHolder(View itemView) {

            super(itemView);
            itemView.setOnClickListener(view -> {
                Agenda agenda = (Agenda) view.getTag();
                router.goToSessionView(context, agenda.getId());
            });
        }
    }

    static class TodayAgendaViewHolder extends RecyclerView.ViewHolder {

        public TodayAgendaViewHolder(View itemView) {

            super(itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {

            super(itemView);
        }
    }
}
