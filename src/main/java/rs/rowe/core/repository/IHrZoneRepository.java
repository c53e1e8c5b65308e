/*
 * Gives every heart-rate zone metadata entry as one synchronous list.
 */
package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.HrZoneMeta;

public interface IHrZoneRepository {

    List<HrZoneMeta> getAllHrZones();
}
