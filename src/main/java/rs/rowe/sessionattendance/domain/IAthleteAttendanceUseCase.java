/*
 * Declares the athlete-side queries that return the users attending, and the users not attending,
 * a given agenda.
 */
package rs.rowe.sessionattendance.domain;

import java.util.List;

import rs.rowe.coremodels.model.realm.user.User;

public interface IAthleteAttendanceUseCase {

    List<User> attending(int agendaId);

    List<User> notAttending(int agendaId);

}
