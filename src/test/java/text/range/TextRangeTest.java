/*
 * Checks TextRange's styled constructor: one StyleSpan with the given style, start, end and flags.
 */
package text.range;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Styled text carries one style span over all of it.
 */
@RunWith(RobolectricTestRunner.class)
public final class TextRangeTest {
    @Test
    public void styledTextSpansItsWholeLength() {
        // Two characters, so the span must run from 0 to 2; the flags are expected back unchanged
        // from getSpanFlags.
        final TextRange text = new TextRange("重塑", Typeface.BOLD, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Searching the full length finds every StyleSpan, so a count of 1 rules out any extra
        // span.
        final StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));
        assertEquals(Spanned.SPAN_EXCLUSIVE_INCLUSIVE, text.getSpanFlags(spans[0]));
    }
}
