package com.evtavia.textrasms.manager.utils

object Constants {
    /** Users who came through an ad campaign are shown no interstitials; none are known here. */
    val IS_COMPAIGN_USER = false
}
