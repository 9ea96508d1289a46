/*
 * A SpannableString subclass. The three-argument constructor covers the whole text with one
 * StyleSpan at construction.
 */
package text.range;

import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * Text to show: plain, or with one style span over all of it.
 */
public class TextSpan extends SpannableString {
    public TextSpan(final String text) {
        super(text);
    }

    /**
     * styleFlag: a Typeface style; spanFlag: Spanned flags.
     */
    public TextSpan(final String text, final int styleFlag, final int spanFlag) {
        super(text);
        // The span runs from 0 to the length: for a two-character text, from 0 to 2.
        this.setSpan(new StyleSpan(styleFlag), 0, text.length(), spanFlag);
    }
}
