/*
 * Signals that the list of pieces changed length, so piece views can be renumbered.
 */
package rs.rowe.viewscommon.createsession.structure;

public interface IPiecesChangedCallback {
    void onPieceNumberChanged();
}
