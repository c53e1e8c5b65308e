/*
 * Holds the three result lists as parsed; a list whose key is missing stays null rather than
 * empty.
 */
package rs.rowe.coremodels.dtos.clubsearch;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Result of a search within a club: athletes, squads and events.
 */
public class ClubSearchItem implements Serializable {
    private List<User> athletes;
    private List<Squad> squads;
    /**
     * The JSON key is events, read into Agenda objects.
     */
    private List<Agenda> events;

    public List<User> getAthletes() {
        return athletes;
    }

    public List<Squad> getSquads() {
        return squads;
    }

    public List<Agenda> getEvents() {
        return events;
    }
}
