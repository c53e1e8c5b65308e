/*
 * Callback pair through which an intensity entry reports being checked or unchecked.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import rs.rowe.coremodels.model.realm.general.IntensityMeta;

interface IIntensityChecked {
    void onIntesityChecked(IntensityMeta intensityMeta);

    void onIntesityUnChecked(IntensityMeta intensityMeta);
}
