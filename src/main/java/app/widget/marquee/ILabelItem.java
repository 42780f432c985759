/*
 * Marquee code reads a message's text here; implementations may return null.
 */
package app.widget.marquee;

/**
 * A marquee message shown as picture and text: the text part.
 */
public interface ILabelItem {
    CharSequence getLabelText();
}
