/*
 * Common contract for session structures: resetting fields, reporting emptiness and pieces, and
 * building the post body from the parent session.
 */
package rs.rowe.coremodels.model.domain.createsession.structure;

import com.google.gson.JsonElement;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;

public abstract class StructureViewModel implements Serializable {
    public abstract void clearAll();
    public abstract boolean hasPieces();
    public abstract boolean isEmptyModel();
    public abstract JsonElement toPostJson(CreateSessionModel parent);
}
