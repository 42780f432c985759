/*
 * Single-method callback that a caller runs to trigger an action.
 */
package app.ui.action

interface ActionCallback {
    fun onAction()
}
