/*
 * Reads every UnitOfMeasurement stored in the default Realm and returns them as detached copies.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import java.util.List;

import rs.rowe.core.repository.IUnitsOfMeasurementRepository;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;

public class UnitsOfMeasurementRepositoryImpl implements IUnitsOfMeasurementRepository {

    @Override
    public List<UnitOfMeasurement> getUInitsOfMeasurement() {
        Realm realm = Realm.getDefaultInstance();
        // The copy is needed because live results become invalid once the instance is closed on
        // the next line.
        List<UnitOfMeasurement> unitOfMeasurements = realm
            .copyFromRealm(realm.where(UnitOfMeasurement.class).findAll());
        realm.close();
        return unitOfMeasurements;
    }
}
