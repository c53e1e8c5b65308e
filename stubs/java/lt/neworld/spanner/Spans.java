// Stand-in for spanner (lt.neworld:spanner, not served): factories for the styles the app uses.
package lt.neworld.spanner;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;

public class Spans {

    private Spans() {
    }

    public static Span bold() {
        return new Span(() -> new StyleSpan(Typeface.BOLD));
    }

    /** Text size in scaled pixels (follows the user's font scale). */
    public static Span sizeSP(int size) {
        return new Span(() -> new AbsoluteSizeSpan(Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().getDisplayMetrics()))));
    }

    /** Text size in density-independent pixels. */
    public static Span sizeDP(int size) {
        return new Span(() -> new AbsoluteSizeSpan(size, true));
    }

    public static Span foreground(int color) {
        return new Span(() -> new ForegroundColorSpan(color));
    }

    public static Span font(String family) {
        return new Span(() -> new TypefaceSpan(family));
    }

    public static Span alignmentNormal() {
        return new Span(() -> new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL));
    }

    public static Span custom(SpanBuilder builder) {
        return new Span(builder);
    }
}
