/*
 * An immutable pair of menu texts, set once in the constructor and read through the two getters.
 * Neither text is checked for null.
 */
package app.chat.ui.popup.operator;

/**
 * The texts of the two free entries of the chat message menu (above and below the fixed ones).
 */
public class OperatorBean {
    private final String topText;
    private final String bottomText;

    public OperatorBean(String topText, String bottomText) {
        this.topText = topText;
        this.bottomText = bottomText;
    }

    public String getTopText() {
        return topText;
    }

    public String getBottomText() {
        return bottomText;
    }
}
