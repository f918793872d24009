/*
 * Base activity whose subclasses get the shared Preferences in prefs; reading prefs before
 * injection throws.
 */
package com.evtavia.textrasms.manager.common.base

import androidx.appcompat.app.AppCompatActivity
import com.evtavia.textrasms.manager.util.Preferences
import javax.inject.Inject

abstract class QkThemedActivity : AppCompatActivity() {

    @Inject
    lateinit var prefs: Preferences
}
