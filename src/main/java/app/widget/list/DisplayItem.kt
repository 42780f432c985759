/*
 * Implementers supply only displayText(); the default getLabelText() hands it to the marquee code.
 */
package app.widget.list

import app.widget.marquee.ILabelItem

/**
 * An item shown by its text; in a marquee that text is the label.
 */
interface DisplayItem : ILabelItem {
    fun displayText(): CharSequence?

    override fun getLabelText(): CharSequence? = displayText()
}
