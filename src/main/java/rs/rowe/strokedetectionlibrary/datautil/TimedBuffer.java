package rs.rowe.strokedetectionlibrary.datautil;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Generic data structure that introduces a time component into the list of values (rather than queuing a fixed number of
 * values. The main purpose of this data structure is to get an average of values over a particular time frame (for example
 * over the last 5 seconds.
 * @param <I>
 */
public class TimedBuffer<I extends TimedItem>
{
    protected Deque<I> buffer;
    protected long timeWindow;
    /**
     * Must always equal the sum of values in buffer, so removals go through removeFirst.
     */
    protected double totalValue;
    protected long currentTime;
    protected int maxSize;

    public TimedBuffer(long timeWindow, int maxSize) {
        this.maxSize = maxSize;
        this.timeWindow = timeWindow;
        buffer = new ArrayDeque<I>();
    }

    /**
     * Reset all data and totals
     */
    public void reset() {
        buffer.clear();
        currentTime = 0;
        totalValue = 0;
    }

    /**
     * Add an item to the buffer, removing items outside the time window. If the time window is set to 0 items are
     * not removed by time. If a maximum size is set, the oldest items beyond it are removed.
     * @param item
     */
    public void add(I item) {
        // Eviction only checks the head, so items must arrive in time order. With timeWindow 0,
        // add never evicts by time.
        if (timeWindow > 0)
            updateCurrentTime(item.getTime());
        buffer.add(item);
        totalValue += item.getValue();
        if (maxSize > 0) {
            if (buffer.size() > maxSize) {
                // Example: maxSize 3 with 5 items removes the two oldest.
                removeFirstN(buffer.size() - maxSize);
            }
        }
    }

    /**
     * Moves the window without adding an item. With timeWindow 0 the edge equals time, so every
     * older item is dropped.
     */
    public void addTime(long time) {
        updateCurrentTime(time);
    }


    /**
     * Return number of items in array
     * @return number of items in arrau
     */
    public int count() {
        return buffer.size();
    }

    public long getFirstTime() {
        // Returns 0 when empty.
        return buffer.size() > 0 ? buffer.getFirst().getTime() : 0;
    }


    /**
     * Get running average of the buffer
     * @return running average
     */
    public double average() {
        // Uses the running total, so no loop is needed. Returns 0 when empty.
        return buffer.isEmpty() ? 0 : totalValue / (double) count();
    }

    /**
     * Averages the newest items. Values 1, 2, 3, 4 with last 2 give 3.5. Returns 0 when last <= 0
     * or the buffer is empty.
     */
    public double averageLastN(int last) {
        double total = 0;
        int maxItems = Math.min(last, buffer.size());
        if (maxItems <= 0)
            return 0;

        Iterator<I> iter = buffer.descendingIterator();
        int i = 0;
        while(iter.hasNext() && i < maxItems) {
            total += iter.next().getValue();
            i++;
        }
        return total / maxItems;
    }


    /**
     * Calculate the timespan of the data in the buffer (time between first and last)
     * @return timespan of the data in the buffer
     */
    public long timespan() {
        // Throws NoSuchElementException when empty.
        return buffer.getLast().getTime() - buffer.getFirst().getTime();
    }

    /**
     * Update timer, move window if necessary (remove all values that are now outside the window).
     * @param time
     */
    protected void updateCurrentTime(long time) {
        currentTime = time;
        moveBufferWindow();
    }


    /**
     * Remove data that is outside the buffer window
     */
    protected void moveBufferWindow() {
        long windowEdge = currentTime - timeWindow;
        // The edge is exclusive: with a 5 s window at time 10 s, an item at 5 s stays.
        while (!buffer.isEmpty() && buffer.getFirst().getTime() < windowEdge)
            removeFirst();
    }

    protected void removeFirst() {
        totalValue -= buffer.getFirst().getValue();
        buffer.removeFirst();
    }

    protected void removeFirstN(int numberToRemove) {
        for(int removed = 1;removed <= numberToRemove;removed ++) {
            removeFirst();
        }
    }

    protected void removeItem(I i) {
        totalValue -= i.getValue();
    }

    public long getTimeWindow() {
        return timeWindow;
    }

    /**
     * Get the minimum value from the list
     *
     * @return
     */
    public double min() {
        if (buffer.size() > 0) {
            // An empty buffer returns 0, not the sentinel.
            double min = Double.MAX_VALUE;
            for (I item : buffer) {
                min = Math.min(min, item.getValue());
            }
            return min;
        }
        return 0;
    }

    /**
     * Get the maximum value from the list
     *
     * @return
     */
    public double max() {
        if (buffer.size() > 0) {
            // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive double.
            double max = -Double.MAX_VALUE;
            for (I item : buffer) {
                max = Math.max(max, item.getValue());
            }
            return max;
        }
        return 0;
    }



}
