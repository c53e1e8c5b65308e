package rs.rowe.coremodels.model.domain.imports.viewmodel;

import java.io.Serializable;

/**
 * A slot of the import selection: slot 0 is the whole session, the others the session's pieces by their ids.
 * floatId and name are those of the Float session picked for the slot, null when none is.
 */
public class PiecesSelectionItem implements Serializable {
    private int originalId;
    private boolean wholeSession;
    private String floatId;
    private String name;

    public PiecesSelectionItem(int originalId, boolean wholeSession) {
        this.originalId = originalId;
        this.wholeSession = wholeSession;
    }

    public int getOriginalId() {
        return originalId;
    }

    public boolean isWholeSession() {
        return wholeSession;
    }

    public String getFloatId() {
        return floatId;
    }

    public void setFloatId(String floatId) {
        this.floatId = floatId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
