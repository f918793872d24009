package com.evtavia.textrasms.manager

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start in Robolectric, its Android host here (see the README): it opens the app as
 * the launcher does, lets the welcome screen's timed steps run and prints the texts that show.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = launchApp().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        shownTexts(activity.window.decorView).forEach(::println)
    }
}
