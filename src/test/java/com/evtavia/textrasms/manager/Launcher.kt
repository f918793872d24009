package com.evtavia.textrasms.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the activity that the launcher starts: the one with MAIN and LAUNCHER in the manifest.
 * Screen frames come as the looper's clock advances, so timed steps run when they are due.
 */
fun launchApp(): ActivityController<out Activity> {
    ShadowChoreographer.setPaused(true)
    val context = RuntimeEnvironment.getApplication()
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
    val activity = context.packageManager.resolveActivity(main, 0)!!.activityInfo
    val launch = Intent(main).setClassName(activity.packageName, activity.name)
    return Robolectric.buildActivity(Class.forName(activity.name).asSubclass(Activity::class.java), launch).setup()
}

/** The texts on the screen, in the order of the view tree, of the views that show. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
