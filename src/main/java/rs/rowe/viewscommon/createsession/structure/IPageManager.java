/*
 * Asks an implementer to rebuild its views from its current model state.
 */
package rs.rowe.viewscommon.createsession.structure;

public interface IPageManager {
    void notifyChange();
}
