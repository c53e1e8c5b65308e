/*
 * Gives focus metadata synchronously: ERGO focuses, SC focuses, or all of them.
 */
package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.FocusMeta;

public interface IFocusesRepository {

    List<FocusMeta> getERGOFocuses();

    List<FocusMeta> getSCFocuses();

    List<FocusMeta> getAllFocuses();
}
