/*
 * Callback that receives every intensity model, in bar order, after the user changes a segment's
 * range.
 */
package rs.rowe.viewscommon.createsession.intensity;

import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;

public interface IIntensityBarClickedListener {

    void onIntensityBarChanged(List<IntensityViewModel> intensityList);
}
