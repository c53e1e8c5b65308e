package rs.rowe.viewscommon.stickyheader;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Draws the header of the section that the top visible row belongs to, pinned over the list, and
 * pushes it up as the next section's header scrolls into it.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

	private static final String TAG = "HeaderItemDecoration";
	/*
	 * This field is being used for keeping layout inflated instances.
	 * HashMap is O(1) time complixity storage for this type of search
	 */
	protected HashMap<Integer, View> header = new HashMap<>();
	/**
	 * Adapter position of the header last drawn, or -1 before the first draw. Touch handling uses
	 * it to pick the cached view that receives events.
	 */
	protected int currentPosition = -1;
	/*
	 * size of header.
	 */
	protected int mStickyHeaderHeight;

	/*
	 * Listener for communication between datasource (RecyclerView.Adapter) and
	 * UI (this.HeaderItemDecoration)
	 */
	protected StickyHeaderInterface mListener;

	protected HeaderItemDecoration() {}

	public HeaderItemDecoration(RecyclerView recyclerView, StickyHeaderInterface listener) {
		this.mListener = listener;
		// On Sticky Header Click
		recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			private float mDownY;
			private float mLastY;
			private boolean mDragging;

			@Override
			public boolean onInterceptTouchEvent(
					@NonNull RecyclerView rv, @NonNull MotionEvent e) {
				// Touches within the last measured header height from the list top are taken here,
				// so rows under the pinned header don't get them. mStickyHeaderHeight is 0 until
				// the first draw, so until then only touches at y <= 0 are taken.
				if (e.getY() <= mStickyHeaderHeight) {
					mDownY = e.getY();
					mDragging = false;
					// Handle the clicks on the header here ...
					if (header != null) {
						View headerView = header.get(currentPosition);
						if (headerView != null) {
							headerView.onTouchEvent(e);
						}
					}
					// Returning true takes the gesture away from the RecyclerView's children.
					return true;
				}
				return false;
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
			}

			@Override
			public void onTouchEvent(
					@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
				float y = motionEvent.getY();
				View headerView = header.get(currentPosition);
				if (!mDragging && motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE
						&& Math.abs(y - mDownY)
								> ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()) {
					mDragging = true;
					mLastY = y;
					if (headerView != null) {
						MotionEvent cancel = MotionEvent.obtain(motionEvent);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						headerView.onTouchEvent(cancel);
						cancel.recycle();
					}
				}
				if (mDragging) {
					int dy = (int) (mLastY - y);
					recyclerView.scrollBy(0, dy);
					mLastY -= dy;
					return;
				}
				if (headerView != null) {
					headerView.onTouchEvent(motionEvent);
				}
			}
		});
	}

	@Override
	public void onDrawOver(
			@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDrawOver(c, parent, state);

		// Child 0 is the topmost laid-out row. An empty list draws nothing.
		View topChild = parent.getChildAt(0);
		if (topChild == null) {
			return;
		}

		int topChildPosition = parent.getChildAdapterPosition(topChild);
		// Skips a row that has no adapter position, such as one being removed.
		if (topChildPosition == RecyclerView.NO_POSITION) {
			return;
		}

		View currentHeader = getHeaderViewForItem(topChildPosition, parent);
		// The header must be measured and laid out before getBottom is meaningful. This call also
		// updates mStickyHeaderHeight.
		fixLayoutSize(parent, currentHeader);
		// The header is laid out at top 0, so its bottom equals its height. This is the line the
		// next header has to cross.
		int contactPoint = currentHeader.getBottom();
		View childInContact = getChildInContact(parent, contactPoint);

		if (childInContact == null) {
			return;
		}

		// If the row on that line is itself a header, the pinned one is drawn shifted up so the
		// new header pushes it off.
		if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
			moveHeader(c, currentHeader, childInContact);
			return;
		}

		drawHeader(c, currentHeader);
	}

	/**
	 * Inflates at most one view per header position, then reuses it. It is rebound on every draw
	 * and also updates currentPosition.
	 */
	private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
		int headerPosition = mListener.getHeaderPositionForItem(itemPosition);
		currentPosition = headerPosition;
		View view = this.header.get(headerPosition);
		if (view != null) {
			mListener.bindHeaderData(view, headerPosition);
			return view;
		} else {
			int layoutResId = mListener.getHeaderLayout(headerPosition);
			// With attachToRoot false the view is never added to the RecyclerView. It is only
			// drawn onto the canvas.
			view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
			mListener.bindHeaderData(view, headerPosition);
			this.header.put(currentPosition, view);
			return view;
		}
	}

	private void drawHeader(Canvas c, View header) {
		c.save();
		c.translate(0, 0);
		header.draw(c);
		c.restore();
	}

	private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
		c.save();
		// While the next header overlaps, the offset is negative. For example, next top 30 and
		// header height 50 give -20, so the pinned header's bottom meets the next header's top.
		c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
		currentHeader.draw(c);
		c.restore();
	}

	private View getChildInContact(RecyclerView parent, int contactPoint) {
		View childInContact = null;
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			// Finds the first child whose span holds the point, with top inclusive and bottom
			// exclusive. Returns null if no child does.
			if (child.getBottom() > contactPoint) {
				if (child.getTop() <= contactPoint) {
					// This child overlaps the contactPoint
					childInContact = child;
					break;
				}
			}
		}

		return childInContact;
	}

	/**
	 * Properly measures and layouts the top sticky header.
	 * @param parent ViewGroup: RecyclerView in this case.
	 */
	protected void fixLayoutSize(ViewGroup parent, View view) {

		// Specs for parent (RecyclerView)
		int widthSpec =
				View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
		// Height is UNSPECIFIED so the header takes its own height instead of being limited by the
		// list height.
		int heightSpec =
				View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

		// Specs for children (headers)
		int childWidthSpec =
				ViewGroup.getChildMeasureSpec(
						widthSpec,
						parent.getPaddingLeft() + parent.getPaddingRight(),
						view.getLayoutParams().width);
		int childHeightSpec =
				ViewGroup.getChildMeasureSpec(
						heightSpec,
						parent.getPaddingTop() + parent.getPaddingBottom(),
						view.getLayoutParams().height);

		view.measure(childWidthSpec, childHeightSpec);

		// Always laid out at the origin. The measured height is kept for touch hit-testing.
		view.layout(0, 0, view.getMeasuredWidth(), mStickyHeaderHeight = view.getMeasuredHeight());
	}

	public interface StickyHeaderInterface {

		/**
		 * This method gets called by {@link HeaderItemDecoration} to fetch the position of the
		 * header item in the adapter that is used for (represents) item at specified position.
		 *
		 * @param itemPosition int. Adapter's position of the item for which to do the search of the
		 *     header item position.
		 * @return int. Position of the header item in the adapter.
		 */
		int getHeaderPositionForItem(int itemPosition);

		/**
		 * This method gets called by {@link HeaderItemDecoration} to get layout resource id for the
		 * header item at specified adapter's position.
		 *
		 * @param headerPosition int. Position of the header item in the adapter.
		 * @return int. Layout resource id.
		 */
		int getHeaderLayout(int headerPosition);

		/**
		 * This method gets called by {@link HeaderItemDecoration} to setup the header View.
		 *
		 * @param header View. Header to set the data on.
		 * @param headerPosition int. Position of the header item in the adapter.
		 */
		void bindHeaderData(View header, int headerPosition);

		/**
		 * This method gets called by {@link HeaderItemDecoration} to verify whether the item
		 * represents a header.
		 *
		 * @param itemPosition int.
		 * @return true, if item at the specified adapter's position represents a header.
		 */
		boolean isHeader(int itemPosition);
	}
}
