/*
 * Callbacks for moving items by drag (from and to positions), dismissing an item, and ending a
 * drag.
 */
package rs.rowe.viewscommon.dragmove;

public interface ItemTouchHelperAdapter
{
	void onItemMove(int fromPosition, int toPosition);

	void onItemDismiss(int position);
	void onClearView();
}
