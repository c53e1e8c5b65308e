/*
 * Gives the focus-picking screen two lists of FocusMeta, SC and ERGO, by passing each call
 * straight to the injected use case. It holds no state of its own.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.featurecreatesession.domain.IPickFocusUseCase;

public class PickFocusViewModel extends BaseViewModel {
    private final IPickFocusUseCase useCase;

    @Inject
    public PickFocusViewModel(IPickFocusUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Each call asks the use case again, so callers get whatever list it returns at that moment.
     */
    public List<FocusMeta> getSCFocuses() {
        return useCase.getSCFocuses();
    }

    public List<FocusMeta> getERGOFocuses() {
        return useCase.getERGOFocuses();
    }
}
