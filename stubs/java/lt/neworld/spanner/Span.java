// Stand-in for spanner (lt.neworld:spanner, not served): one style to apply to appended text.
package lt.neworld.spanner;

public class Span {

    private final SpanBuilder builder;

    public Span(SpanBuilder builder) {
        this.builder = builder;
    }

    Object buildSpan() {
        return builder.build();
    }
}
