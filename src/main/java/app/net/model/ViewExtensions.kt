/*
 * Holds the view tag key shared by the click-time extension functions.
 */
@file:JvmName("ViewExtensions")
package app.net.model

internal const val TAG_VIEW_LAST_CLICK_TIME = 1766613352
