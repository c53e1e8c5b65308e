/*
 * Serializable column header that combines a title, a flag for whether the column can be ordered,
 * and the column's current EColumnOrder direction.
 */
package rs.rowe.coremodels.model.domain.results.resulttable;

import java.io.Serializable;

public class HeaderModel implements Serializable {
    private String title;
    private boolean canOrder;
    private EColumnOrder columnOrder;

    /**
     * All three values are set at construction with no checks. columnOrder may be null, and it is
     * kept even when canOrder is false, because nothing links the two.
     */
    public HeaderModel(String title, boolean canOrder, EColumnOrder columnOrder) {
        this.title = title;
        this.canOrder = canOrder;
        this.columnOrder = columnOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public EColumnOrder getColumnOrder() {
        return columnOrder;
    }

    public void setColumnOrder(EColumnOrder columnOrder) {
        this.columnOrder = columnOrder;
    }
}
