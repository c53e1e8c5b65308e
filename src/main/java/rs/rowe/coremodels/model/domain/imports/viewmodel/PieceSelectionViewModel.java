/*
 * Keeps a list of selection slots and fills one slot from a chosen import item. Slot 0 and the
 * other slots exclude each other: filling slot 0 clears every other slot, and filling any other
 * slot clears slot 0. Slots must first be appended with create before addModelAt can fill them.
 */
package rs.rowe.coremodels.model.domain.imports.viewmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PieceSelectionViewModel implements Serializable {

    /**
     * Package-private and replaceable through setItems; a null list makes create and addModelAt
     * throw NullPointerException.
     */
    List<PiecesSelectionItem> items = new ArrayList<>();

    public List<PiecesSelectionItem> getItems() {
        return items;
    }

    public void setItems(List<PiecesSelectionItem> items) {
        this.items = items;
    }


    public void create(int id, boolean isWholeSession) {
        this.items.add(new PiecesSelectionItem(id, isWholeSession));
    }

    /**
     * Example: with three slots, addModelAt(m, 2) copies m's id and name into slot 2 and clears
     * slot 0, leaving slot 1 untouched. A position outside the list throws
     * IndexOutOfBoundsException before anything changes.
     */
    public void addModelAt(ImportItemViewModel model, int position) {
        PiecesSelectionItem item = this.items.get(position);

        item.setFloatId(model.getId());
        item.setName(model.getName());

        if (position == 0) {
            if (items.size() > 1) {
                // clear all other cells
                for (int i = 1; i < items.size(); i++) {
                    items.get(i).setFloatId(null);
                    items.get(i).setName(null);
                }
            }
        } else {
            items.get(0).setFloatId(null);
            items.get(0).setName(null);
        }
    }
}
