/*
 * Bundles a direction, a field name and an int index, all supplied at construction.
 */
package rs.rowe.coremodels.model.domain.results.resulttable;

import java.io.Serializable;

/**
 * A sort of a results table: the direction, the column's name and its index.
 */
public class SortFiled implements Serializable {
    private EColumnOrder columnOrder;
    /**
     * Has no setter, so the name is fixed once the constructor runs; the direction and the index
     * can still change.
     */
    private String field;
    private int sortOrder;

    /**
     * Stores the arguments as given and accepts a null direction or field.
     */
    public SortFiled(EColumnOrder columnOrder, String field, int sortOrder) {
        this.columnOrder = columnOrder;
        this.field = field;
        this.sortOrder = sortOrder;
    }

    public EColumnOrder getColumnOrder() {
        return columnOrder;
    }

    public void setColumnOrder(EColumnOrder columnOrder) {
        this.columnOrder = columnOrder;
    }

    public String getField() {
        return field;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
