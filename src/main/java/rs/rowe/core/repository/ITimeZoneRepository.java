/*
 * Gives all time zones as one synchronous list.
 */
package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.TimeZone;

public interface ITimeZoneRepository {

    List<TimeZone> getTimezones();
}
