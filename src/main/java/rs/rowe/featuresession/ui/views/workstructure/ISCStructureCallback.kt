/*
 * Callback for a click on a session structure, handing over the clicked structure.
 */
package rs.rowe.featuresession.ui.views.workstructure

import rs.rowe.coremodels.model.realm.session.structure.SessionStructure

interface ISCStructureCallback {
    fun onScStructureClick(sessionStructure : SessionStructure)
}
