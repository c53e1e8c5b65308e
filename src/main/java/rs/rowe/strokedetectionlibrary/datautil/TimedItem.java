/*
 * Contract for buffered samples: a numeric value paired with a time stamp.
 */
package rs.rowe.strokedetectionlibrary.datautil;

public interface TimedItem
{
    public double getValue();

    public long getTime();
}
