/*
 * Subclass of TextSpan that adds no behaviour; both constructors pass their arguments straight to
 * TextSpan.
 */
package text.range;

public class TextRange extends TextSpan {
    public TextRange(String text) {
        super(text);
    }

    public TextRange(String text, int styleFlag, int spanFlag) {
        super(text, styleFlag, spanFlag);
    }

}
