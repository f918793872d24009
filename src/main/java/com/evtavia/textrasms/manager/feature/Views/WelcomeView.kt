package com.evtavia.textrasms.manager.feature.Views

import com.evtavia.textrasms.manager.feature.states.MainState
import io.reactivex.Observable

interface WelcomeView {

    /** True asks for the messages to be loaded. */
    val loadddata: Observable<Boolean>

    /** True when the screen comes to the foreground, false when it leaves it. */
    val activityResumedIntent: Observable<Boolean>

    /** Whether this app holds the default SMS role. */
    fun isDefaultSms(): Boolean

    fun render(state: MainState)
}
