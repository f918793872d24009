/*
 * Shows a view, or hides it with GONE so it takes no space.
 */
package com.evtavia.textrasms.manager.common.util.extensions

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
