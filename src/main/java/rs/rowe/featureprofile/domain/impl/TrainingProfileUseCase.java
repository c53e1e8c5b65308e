/*
 * Turns one athlete's agenda entries for a date range into a flat, date-ordered list of display
 * rows. The public method fetches the agendas through the repository and expands each agenda into
 * one row per calendar day it covers, using the two private builders. Both builders share a
 * per-call map that counts how many rows have already been placed on each date, and that count
 * decides each row's first-in-day flag. After sorting by row date, a single pass sets day
 * boundaries, last-in-day rows and a background colour that alternates per day.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featureprofile.domain.ITrainingProfileUseCase;

public class TrainingProfileUseCase implements ITrainingProfileUseCase {

    /**
     * Set once in the constructor and the only collaborator; every query goes through it.
     */
    private IAgendaRepository agendaRepository;

    public TrainingProfileUseCase(IAgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    @Override
    public Maybe<List<AgendaItemViewModel>> getAgendasForTrainigProgram(int clubId,int athleteId, LocalDate from, LocalDate to) {
        // The repository query takes a list of athlete ids, so the single id is wrapped in a
        // one-element list.
        ArrayList<Integer> athlList = new ArrayList<>();
        athlList.add(athleteId);
        // The range runs from the start of the `from` day to the last millisecond of the `to` day,
        // because LocalTime.MIDNIGHT.minusMillis(1) wraps around to 23:59:59.999, so both end days
        // are included. Work is subscribed on the io scheduler, but observeOn comes before map, so
        // the grouping below runs on the Android main thread.
        return agendaRepository.getAgendasForTrainigProgram(athlList,from.toDateTime(LocalTime.MIDNIGHT),to.toDateTime(LocalTime.MIDNIGHT.minusMillis(1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(root -> {
                    List<AgendaItemViewModel> agendaItems = new ArrayList<AgendaItemViewModel>();
                    // Created fresh for each emission and passed to both builders, which read and
                    // increment it, so first-in-day flags depend on the order in which rows are
                    // built.
                    HashMap<LocalDate,Integer> eventsInDayCounter = new HashMap<LocalDate,Integer>();
                    AgendaItemViewModel currentAgendaItem = null;
                    // Seeded with the date of epoch millisecond 0 so that the first agenda's start
                    // date normally differs and its first-in-day flag gets computed.
                    LocalDate currentDate = new LocalDate(0);
                    for(Agenda currentAgenda:root.getData().getData()){
                        // The builder receives the previous row's date, and the returned row's
                        // date becomes the comparison base for the next agenda.
                        currentAgendaItem = createAgendaItemViewModel(clubId,currentDate,currentAgenda,eventsInDayCounter);
                        currentDate = new LocalDate(currentAgendaItem.getCurrentDate().getTime());
                        // Counts calendar days inclusive of both ends: an agenda from day D to day
                        // D+2 gives daysBetween(D, D+3) = 3, and a same-day agenda gives 1, which
                        // adds no extra rows.
                        int daySpan = Days.daysBetween(currentAgenda.getStartDateTime().toLocalDate(),currentAgenda.getEndDateTime().toLocalDate().plusDays(1)).getDays();
                        agendaItems.add(currentAgendaItem);
                        if(daySpan>1) {
                            LocalDate initDate = new LocalDate(currentDate);
                            // currentDate is now the agenda's start date, so i = 1 and i = 2 in
                            // the D to D+2 example add rows for D+1 and D+2.
                            for(int i=1;i<daySpan;i++) {
                               agendaItems.add(createMultiDayAgendaItemViewModel(clubId, initDate.plusDays(i),  currentAgenda, eventsInDayCounter));
                            }

                        }
                    }

                        // Every row date is midnight of its day, so rows on the same day compare
                        // equal, and Collections.sort is stable, so they keep their build order;
                        // first-in-day flags were set in that order before sorting.
                        Collections.sort(agendaItems, (lhs, rhs) -> {
                            return lhs.getCurrentDate().compareTo(rhs.getCurrentDate());
                        });

                    // Empty and single-row lists skip this pass, so a lone row gets none of the
                    // divider, last-in-day or colour flags set here.
                    if(agendaItems.size()>1){
                        AgendaItemViewModel current = null;
                        AgendaItemViewModel previous = null;
                        boolean greyBackground = false;
                        // Each step finalises the previous row by looking at its successor. For
                        // dates A, A, B: row 0 gets no divider and colour false; row 1 gets a
                        // divider and colour false, and the colour flips; row 2 is closed by the
                        // last-row branch with colour true.
                        for(int i=1;i<agendaItems.size();i++){
                            current = agendaItems.get(i);
                            previous = agendaItems.get(i-1);
                            boolean differentDay = false;
                            if(!(new LocalDate(previous.getCurrentDate())).isEqual(new LocalDate(current.getCurrentDate()))){
                                differentDay = true;
                            }
                            previous.setHasDivider(differentDay);
                            previous.setLastInDay(differentDay);
                            previous.setAlternateColor(greyBackground);
                            // The flip happens after the previous row is coloured, so the next
                            // day's group starts with the other colour.
                            if(differentDay)
                            greyBackground = !greyBackground;


                            // The last row has no successor, so it is closed explicitly as the end
                            // of its day, using its own group's colour.
                            if(i==agendaItems.size()-1) {
                                current.setAlternateColor(greyBackground);
                                current.setLastInDay(true);
                                current.setHasDivider(true);
                            }
                        }
                    }

                    return agendaItems;
                });
    }

        /**
         * Builds the row for a continuation day (second day onward) of a multi-day agenda. Unlike
         * the start-day builder, it always looks up the counter for the given date, sets
         * first-in-day from it, and then increments it.
         */
        private AgendaItemViewModel createMultiDayAgendaItemViewModel(int clubId,LocalDate currentDate, Agenda currentAgenda, HashMap<LocalDate,Integer> eventsInDayCounter) {

            AgendaItemViewModel agendaItem = new AgendaItemViewModel();



            // A missing entry is stored as 0 first, so the increment below always has a value to
            // add to.
            Integer otherEventsInDay = eventsInDayCounter.get(currentDate);
            if(otherEventsInDay==null){
                otherEventsInDay = Integer.valueOf(0);
                eventsInDayCounter.put(currentDate,otherEventsInDay);
            }

            agendaItem.setFirstInDay(otherEventsInDay==0?true:false);

            // Compared with the device's current local date.
            if(currentDate.isEqual(new LocalDate())){
                agendaItem.setToday(true);
            }

            agendaItem.setClubPicture(currentAgenda.getClub()!=null && currentAgenda.getClub().getPicture()!=null?currentAgenda.getClub().getPicture().getUrl_128x128():null);
            agendaItem.setDifferentClub(currentAgenda.getClubId()!=clubId);
            agendaItem.setClubName(currentAgenda.getClub()!=null?currentAgenda.getClub().getName():"");
            agendaItem.setClubId(currentAgenda.getClubId());
            agendaItem.setId(currentAgenda.getId());
            agendaItem.setName(currentAgenda.getName());
            agendaItem.setEvent(currentAgenda.isEvent());
            agendaItem.setAllDay(currentAgenda.isAllDayEvent());
            // A missing sport is reported as -1.
            agendaItem.setSportId(currentAgenda.getSport()!=null?currentAgenda.getSport().getId():-1);
            agendaItem.setStartDate(currentAgenda.getStartDate());
            agendaItem.setEndDate(currentAgenda.getEndDate());
            agendaItem.setCurrentDate(currentDate.toDate());
            // Only a positive limit counts as limited; 0 or a negative value means no limit.
            agendaItem.setLimitedAttendance(currentAgenda.getAttendanceLimit()>0?true:false);
            agendaItem.setMaxAttendance(currentAgenda.getAttendanceLimit());
            agendaItem.setCurrentAttendance(currentAgenda.getStatistics().getAttendingAthletes());
            eventsInDayCounter.put(currentDate,otherEventsInDay+1);
            // One-based position of this day within the agenda: the D+1 row of a D to D+2 agenda
            // gets daysBetween(D, D+2) = 2.
            agendaItem.setCurrentDaySpan(Days.daysBetween(currentAgenda.getStartDateTime().toLocalDate(),currentDate.plusDays(1)).getDays());
            // Same inclusive count as daySpan in the caller, 3 in the D to D+2 example.
            agendaItem.setTotalDaysSpan(Days.daysBetween(currentAgenda.getStartDateTime().toLocalDate(),currentAgenda.getEndDateTime().toLocalDate().plusDays(1)).getDays());

            return agendaItem;
    }

    /**
     * Builds the row for an agenda's start day. The passed currentDate is the previous row's date,
     * and first-in-day is only evaluated when the start date differs from it. On the same date the
     * map entry already exists from that earlier row, and the flag is left unchanged.
     */
    private AgendaItemViewModel createAgendaItemViewModel(int clubId,LocalDate currentDate,  Agenda currentAgenda, HashMap<LocalDate,Integer> eventsInDayCounter){
        AgendaItemViewModel agendaItem = new AgendaItemViewModel();


        // Reassigning the parameter makes every later step use the agenda's start date.
        if(!currentDate.isEqual(currentAgenda.getStartDateTime().toLocalDate())) {
           currentDate = currentAgenda.getStartDateTime().toLocalDate();
            Integer otherEventsInDay = eventsInDayCounter.get(currentDate);
            if(otherEventsInDay==null){
                otherEventsInDay = Integer.valueOf(0);
                eventsInDayCounter.put(currentDate,otherEventsInDay);
            }
            agendaItem.setFirstInDay(otherEventsInDay==0?true:false);
        }

       if(currentDate.isEqual(new LocalDate())){
            agendaItem.setToday(true);
        }

        agendaItem.setLimitedAttendance(currentAgenda.getAttendanceLimit()>0);
        agendaItem.setMaxAttendance(currentAgenda.getAttendanceLimit());
        agendaItem.setCurrentAttendance(currentAgenda.getStatistics().getAttendingAthletes());

        agendaItem.setDifferentClub(currentAgenda.getClubId()!=clubId);
        agendaItem.setClubPicture(currentAgenda.getClub()!=null && currentAgenda.getClub().getPicture()!=null?currentAgenda.getClub().getPicture().getUrl_128x128():null);
        agendaItem.setClubName(currentAgenda.getClub()!=null?currentAgenda.getClub().getName():"");
        agendaItem.setClubId(currentAgenda.getClubId());
        agendaItem.setId(currentAgenda.getId());
        agendaItem.setName(currentAgenda.getName());
        agendaItem.setEvent(currentAgenda.isEvent());
        agendaItem.setAllDay(currentAgenda.isAllDayEvent());
        agendaItem.setSportId(currentAgenda.getSport()!=null?currentAgenda.getSport().getId():-1);
        agendaItem.setStartDate(currentAgenda.getStartDate());
        agendaItem.setEndDate(currentAgenda.getEndDate());
        agendaItem.setCurrentDate(currentDate.toDate());
        // Relies on the map already holding an entry for currentDate, either inserted just above
        // or left by the earlier row on the same date.
        eventsInDayCounter.put(currentDate,eventsInDayCounter.get(currentDate)+1);
        // For a start-day row this is always 1.
        agendaItem.setCurrentDaySpan(Days.daysBetween(currentAgenda.getStartDateTime().toLocalDate(),currentDate.plusDays(1)).getDays());
        agendaItem.setTotalDaysSpan(Days.daysBetween(currentAgenda.getStartDateTime().toLocalDate(),currentAgenda.getEndDateTime().toLocalDate().plusDays(1)).getDays());
        return agendaItem;
    }

}
