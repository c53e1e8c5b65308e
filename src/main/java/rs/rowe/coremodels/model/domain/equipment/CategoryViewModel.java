/*
 * Describes one equipment category row for the lists. The id and name can be changed through
 * setters, but the item count can only be given through the three-argument constructor. isMiniMax
 * derives its answer from the current name, so renaming a category changes it.
 */
package rs.rowe.coremodels.model.domain.equipment;

import java.io.Serializable;

/**
 * An equipment category in the lists, with the number of items in it.
 */
public class CategoryViewModel implements Serializable {
    private int categoryId;
    private String categoryName;
    private int itemCount;
    private boolean allCategory;

    /**
     * Leaves categoryId and itemCount at 0 and the name null. Until a name is set, isMiniMax
     * returns false.
     */
    public CategoryViewModel() {
    }

    public CategoryViewModel(int categoryId, String categoryName, int itemCount) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.itemCount = itemCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public boolean isAllCategory() {
        return allCategory;
    }

    public void setAllCategory(boolean allCategory) {
        this.allCategory = allCategory;
    }

    /**
     * MiniMax devices carry extra measurement details (sampling rates, correction factors...).
     */
    public boolean isMiniMax() {
        // Trims surrounding whitespace and ignores case, so " MINIMAX " matches. A null name
        // returns false instead of throwing.
        return categoryName != null && categoryName.trim().equalsIgnoreCase("minimax");
    }
}
