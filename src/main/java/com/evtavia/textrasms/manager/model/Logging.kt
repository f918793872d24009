/*
 * Writes a debug line to Logcat under one fixed tag.
 */
package com.evtavia.textrasms.manager.model

import android.util.Log

fun logDebug(message: String) {
    Log.d("SmsManager", message)
}
