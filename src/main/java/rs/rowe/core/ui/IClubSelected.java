/*
 * Callback interface that receives the Club the user chose.
 */
package rs.rowe.core.ui;

import rs.rowe.coremodels.model.realm.club.Club;

public interface IClubSelected {
    void onClubSelected(Club club);
}
