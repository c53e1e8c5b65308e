/*
 * Callbacks for when a held item becomes selected and when it is released.
 */
package rs.rowe.viewscommon.dragmove;

public interface ItemTouchHelperViewHolder
{

	void onItemSelected();

	void onItemClear();
}
