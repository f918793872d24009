package com.evtavia.textrasms.manager.feature.Activities

import com.evtavia.textrasms.manager.common.base.QkThemedActivity

/** The screen that the welcome steps hand on to; its own screen is not part of this build. */
class MainActivity : QkThemedActivity() {

    companion object {
        var ifdissmiss = false
        var ifsettingsync = false
        var backuprun = false
        var permissonallow = false
    }
}
