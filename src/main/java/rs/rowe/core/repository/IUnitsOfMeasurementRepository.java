/*
 * Gives every unit of measurement as one synchronous list.
 */
package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;

public interface IUnitsOfMeasurementRepository {

    List<UnitOfMeasurement> getUInitsOfMeasurement();

}
