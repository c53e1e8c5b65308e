/*
 * Holds the log of one piece of equipment and a text filter over it. loadEquipment sets status to
 * LOADING, fetches the log for the current club, stores it in all and applies the last query
 * again. filterList keeps the items whose formatted date range contains the query, ignoring case,
 * and publishes them in filtered. The query is kept in a field, so a filter typed before loading
 * ends applies once the data arrives.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import androidx.lifecycle.MutableLiveData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rs.rowe.android.featureequipment.domain.ILogListUseCase;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;

public class LogListScreenViewModel extends BaseViewModel {

    private final ILogListUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;
    private final MutableLiveData<List<EquipmentAssignementModel>> all = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> status = new MutableLiveData<>();
    private final MutableLiveData<List<EquipmentAssignementModel>> filtered = new MutableLiveData<>();
    private String query = "";
    private final DateFormat longFormat;

    @Inject
    public LogListScreenViewModel(ILogListUseCase useCase, IClubPreferencesProvider clubPreferencesProvider, @Named("longDateFormat") DateFormat longFormat) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        this.longFormat = longFormat;
    }

    public void loadEquipment(int equipmentId) {
        // setValue must run on the main thread. The callbacks below call it too, so the use case's
        // stream has to deliver its results on the main thread.
        status.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.listLog(clubPreferencesProvider.getClubId(), equipmentId).subscribe(log -> {
            status.setValue(ServiceStatus.FINISHED);
            all.setValue(log);
            filterList(query);
        }, throwable -> {
            status.setValue(ServiceStatus.ERROR);
        }));
    }

    public MutableLiveData<List<EquipmentAssignementModel>> getFiltered() {
        return filtered;
    }

    public MutableLiveData<ServiceStatus> getStatus() {
        return status;
    }

    public void filterList(String query) {
        // The query is stored before the early return, so loadEquipment can apply it later.
        this.query = query;
        // Log not loaded yet; the stored query is applied once loading finishes
        if (all.getValue() == null) {
            return;
        }
        List<EquipmentAssignementModel> log = new ArrayList<>();

        for (EquipmentAssignementModel item : all.getValue()) {
            StringBuilder sb = new StringBuilder();
            // An item without an assigned date produces empty text, so it matches only an empty
            // query.
            if (item.getAssignedDate() != null) {
                sb.append(longFormat.format(item.getAssignedDate().toDate()));
                if (item.getUnAssignedDate() != null) {
                    sb.append("-");
                    sb.append(longFormat.format(item.getUnAssignedDate().toDate()));
                }
            }

            // An empty query matches every item, since every string contains it. The query "MAR"
            // matches any range whose text contains "mar" in any mix of case.
            if (sb.toString().toLowerCase().contains(query.toLowerCase())) {
                log.add(item);
            }
        }

        filtered.setValue(log);
    }
}
