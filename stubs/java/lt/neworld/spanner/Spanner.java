// Stand-in for spanner (lt.neworld:spanner, not served): a SpannableStringBuilder that appends
// text with styles.
package lt.neworld.spanner;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

public class Spanner extends SpannableStringBuilder {

    public Spanner() {
        super();
    }

    @Override
    public Spanner append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Appends the text and marks it with every given style. */
    public Spanner append(CharSequence text, Span... spans) {
        int start = length();
        super.append(text);
        int end = length();
        for (Span span : spans) {
            setSpan(span.buildSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
