/*
 * Returns the two focus lists offered when picking a focus, the SC set and the ERGO set, by asking
 * the focus repository for each one and returning it synchronously.
 */
package rs.rowe.featurecreatesession.domain.impl;

import java.util.List;

import rs.rowe.core.repository.IFocusesRepository;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.featurecreatesession.domain.IPickFocusUseCase;

public class PickFocusUseCaseImpl implements IPickFocusUseCase {

    private final IFocusesRepository focusesRepository;

    public PickFocusUseCaseImpl(IFocusesRepository focusesRepository) {
        this.focusesRepository = focusesRepository;
    }

    @Override
    public List<FocusMeta> getSCFocuses() {
        return focusesRepository.getSCFocuses();
    }

    @Override
    public List<FocusMeta> getERGOFocuses() {
        return focusesRepository.getERGOFocuses();
    }
}
