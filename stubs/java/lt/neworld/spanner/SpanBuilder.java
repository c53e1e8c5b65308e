// Stand-in for spanner (lt.neworld:spanner, not served): makes a fresh platform span object
// each time a Span is applied, since one span object can mark only one range.
package lt.neworld.spanner;

public interface SpanBuilder {
    Object build();
}
