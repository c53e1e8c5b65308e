/*
 * Declares two synchronous lookups, each returning a list of FocusMeta.
 */
package rs.rowe.featurecreatesession.domain;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.FocusMeta;

public interface IPickFocusUseCase {

    List<FocusMeta> getERGOFocuses();

    List<FocusMeta> getSCFocuses();
}
