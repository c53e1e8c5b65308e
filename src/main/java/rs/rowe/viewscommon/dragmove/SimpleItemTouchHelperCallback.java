/*
 * Receives ItemTouchHelper's callbacks. A long press starts a vertical drag, and each step of it
 * goes to the adapter's onItemMove. A sideways swipe of an ItemTouchHelperViewHolder goes to
 * onItemDismiss. Holders of that type are told when a drag or swipe starts and when it ends, and
 * the adapter gets onClearView after every finished gesture.
 */
package rs.rowe.viewscommon.dragmove;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows be dragged up and down (long press) and rows whose holder is an
 * ItemTouchHelperViewHolder be swiped sideways. Moves and swipes go to the adapter; while a row is
 * swiped, the given empty-slot view is drawn in the place it leaves.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;
    private final View emptyView;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, View emptyView) {
        this.adapter = adapter;
        this.emptyView = emptyView;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Other holders get no swipe flags, so they can only be dragged.
        int swipeFlags = viewHolder instanceof ItemTouchHelperViewHolder
                ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move took place, so the drag continues from the
        // target slot.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // onItemSelected fires only when a drag or swipe starts on a holder of that type; the end
        // of a gesture is reported in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
        // Called after each drag or swipe ends, so the adapter can act once on the final order.
        adapter.onClearView();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        // The empty view is measured and laid out at the row's size, then drawn with the canvas
        // shifted to the row's position. This happens before super so the sliding row is painted
        // over it.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && emptyView != null) {
            View item = viewHolder.itemView;
            emptyView.measure(
                    View.MeasureSpec.makeMeasureSpec(item.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(item.getHeight(), View.MeasureSpec.EXACTLY));
            emptyView.layout(0, 0, item.getWidth(), item.getHeight());
            c.save();
            c.translate(item.getLeft(), item.getTop());
            emptyView.draw(c);
            c.restore();
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
