/*
 * Drives WelcomeActivity in Robolectric as the launcher starts it. It checks staged reveals timed
 * against the uptime clock, where the skip, role, settings and permission paths lead, and how sync
 * progress is rendered and then recorded in preferences and MainActivity's static flags. A fake
 * SMS provider counts reads, and shadows set the SMS role, battery exemption and manufacturer.
 */
package com.evtavia.textrasms.manager

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import com.evtavia.textrasms.manager.feature.Activities.MainActivity
import com.evtavia.textrasms.manager.feature.Activities.WelcomeActivity
import com.evtavia.textrasms.manager.feature.states.MainState
import com.evtavia.textrasms.manager.repository.SyncRepository.SyncProgress
import com.evtavia.textrasms.manager.util.Preferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.demo1.backup
import kotlinx.android.synthetic.main.demo1.backupimg
import kotlinx.android.synthetic.main.demo1.syncingProgress1
import kotlinx.android.synthetic.main.demo1.t1
import kotlinx.android.synthetic.main.demo1.t2
import kotlinx.android.synthetic.main.demo1.t3
import kotlinx.android.synthetic.main.demo1.t4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/** The welcome screen's jobs, each through WelcomeActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /** The system SMS provider, with [messages] messages; it counts the times it is read. */
    class SmsProvider : ContentProvider() {
        /**
         * The number of rows each query returns; tests set it after setupContentProvider has
         * created the instance.
         */
        var messages = 0
        /**
         * Goes up once per query, so each sync run shows up as one read.
         */
        var queries = 0

        override fun onCreate() = true

        /**
         * A new cursor per query with only an _id column; the sync needs just its count and
         * positions.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("_id")).apply { queries++; repeat(messages) { addRow(arrayOf(it)) } }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        // The sync's background thread runs in line, so that each step can be checked in order.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Companion flags outlive each activity and test in the process, so every test starts them
        // false.
        MainActivity.ifdissmiss = false
        MainActivity.ifsettingsync = false
        MainActivity.backuprun = false
        MainActivity.permissonallow = false
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Opens the app and lets its first frames come, as they do before anyone can tap. */
    private fun launch() = (launchApp().get() as WelcomeActivity).also { it.idle() }

    /**
     * Runs the main looper for [ms], with a screen frame every 16 ms as on a device: each frame
     * draws the screen and lets 16 ms of real time pass, by which MotionLayout plays a transition.
     */
    private fun Activity.idle(ms: Long = 100) {
        val screen = resources.displayMetrics
        val canvas = Canvas(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888))
        // One step per 16 ms: idle(100) runs steps 0 to 96, which is seven frames with the last
        // advancing only 4 ms, and a negative span runs none.
        for (step in 0 until ms step 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(16, ms - step)))
            window.decorView.draw(canvas)
            // Real sleeping makes long idles slow: idle(2400) runs 150 steps, about 2.4 s of wall
            // time.
            Thread.sleep(16)
        }
    }

    /** Runs the main looper until [ms] after [start], an uptime. */
    private fun Activity.idleUntil(start: Long, ms: Long) = idle(start + ms - SystemClock.uptimeMillis())

    /**
     * Clicks, then runs 100 ms of frames so the click's effects settle; an unknown id gives a null
     * error on performClick.
     */
    private fun WelcomeActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /**
     * The start and end constraint set ids of the activity's motionLayout, which name the
     * transition it sits on.
     */
    private fun WelcomeActivity.motion() = motionLayout.startState to motionLayout.endState

    private fun pref(key: String) = Preferences.getBoolean(app, key)

    /**
     * sms is the authority of Telephony.Sms.CONTENT_URI, so the sync's query reaches this fake.
     */
    private fun smsProvider(messages: Int) =
        Robolectric.setupContentProvider(SmsProvider::class.java, "sms").also { it.messages = messages }

    private fun holdSmsRole() =
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)

    private fun ignoreBatteryOptimizations() =
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)

    private fun assertStartedMain(activity: Activity, flags: Int, finishing: Boolean = true) {
        // Each call consumes one started intent; if none was started, reading its component
        // throws.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(flags, started.flags)
        assertEquals(finishing, activity.isFinishing)
    }

    /** What render does on the first Idle after a sync: flags done, progress bar hidden. */
    private fun assertSyncMarkedDone(activity: WelcomeActivity) {
        // newversion and NewVERSION are separate keys, and both are expected to be set.
        assertTrue(pref("FirstLaunch1") && pref("newversion") && pref("NewVERSION"))
        assertFalse(pref("syncing") || MainActivity.ifsettingsync || MainActivity.backuprun)
        assertTrue(MainActivity.ifdissmiss)
        assertEquals(View.GONE, activity.syncingProgress1.visibility)
    }

    private val mainFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    @Test
    fun launcherOpensWelcomeStepWithLinesOneAfterAnother() {
        // Taken just before launch; each deadline below counts from it.
        val start = SystemClock.uptimeMillis()
        val activity = launchApp().get() as WelcomeActivity
        val lines = listOf(activity.t1, activity.t2, activity.t3, activity.t4)
        for ((i, line) in lines.withIndex()) {
            // Line i must be hidden 50 ms before 600·(i+1) ms and shown 50 ms after it: t1 appears
            // between 550 and 650 ms, t4 between 2350 and 2450 ms.
            activity.idleUntil(start, 600L * (i + 1) - 50)
            assertFalse(line.isShown)
            activity.idleUntil(start, 600L * (i + 1) + 50)
            assertTrue(line.isShown)
        }
        // Buttons are TextViews, so their labels are listed too, after the four lines in tree
        // order.
        assertEquals(
            listOf("Welcome", "Fast, simple messaging", "Your messages stay on your phone",
                "Back up and restore your texts", "Import backup", "Skip"),
            shownTexts(activity.window.decorView))
    }

    @Test
    fun importBackupMovesToBackupStepAndShowsImageThenText() {
        // 2400 ms of frames lets all four welcome lines show before the click.
        val activity = launch().also { it.idle(2400) }
        val start = SystemClock.uptimeMillis()
        activity.click(R.id.import_backup)
        // The image appears between 650 and 750 ms after the click, and its text between 850 and
        // 950 ms.
        activity.idleUntil(start, 650)
        assertFalse(activity.backupimg.isShown)
        activity.idleUntil(start, 750)
        assertTrue(activity.backupimg.isShown)
        activity.idleUntil(start, 850)
        assertFalse(activity.backup.isShown)
        activity.idleUntil(start, 950)
        assertTrue(activity.backup.isShown)
        assertEquals(listOf("Restore your messages from a backup", "Skip"), shownTexts(activity.window.decorView))
        assertEquals(1f, activity.backupimg.alpha)
        assertEquals(1f, activity.backup.alpha)
    }

    @Test
    fun skipBackupGoesOnByDefaultSmsRoleAndBatteryState() {
        // With zero rows moveToNext fails at once, so no percent is computed and only the final
        // Idle is sent.
        val provider = smsProvider(0)
        holdSmsRole()
        var activity = launch()
        // With the role held and the manufacturer untouched, skip syncs once and moves to the
        // second-to-third transition instead of leaving.
        activity.click(R.id.skip_backup)
        assertTrue(pref("INTRODUCTION"))
        assertEquals(1, provider.queries)
        assertTrue(pref("FirstLaunch1"))
        assertEquals(R.id.secondtransition to R.id.seconddthirdtransition, activity.motion())

        ShadowBuild.setManufacturer("samsung")
        activity = launch()
        activity.click(R.id.skip_backup)
        assertEquals(2, provider.queries)
        // Without the exemption this manufacturer gets a cleared task with no animation, the
        // screen finishes, and the provider is read once more.
        assertStartedMain(activity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // With the exemption, the same manufacturer gets the plain mainFlags start.
        ignoreBatteryOptimizations()
        activity = launch()
        activity.click(R.id.skip_backup)
        assertEquals(3, provider.queries)
        assertStartedMain(activity, mainFlags)

        // Without the role, skip on the backup step must show the set-as-default step and not
        // sync, so queries stays at 3.
        shadowOf(app.getSystemService(RoleManager::class.java)).removeHeldRole(RoleManager.ROLE_SMS)
        activity = launch().also { it.idle(2400) }
        activity.click(R.id.import_backup)
        activity.idle(1000)
        activity.click(R.id.skip_backup)
        activity.idle(600)
        assertEquals(listOf("Set as default", "Skip"), shownTexts(activity.window.decorView))
        assertEquals(3, provider.queries)
    }

    @Test
    fun setAsDefaultAsksForTheSmsRole() {
        val activity = launch()
        // Expected to record the three intro flags and to ask for the SMS role for a result.
        activity.click(R.id.next_iconfifth)
        assertTrue(pref("INTRODUCTION") && pref("FirstLaunch1") && pref("newversion"))
        val request = shadowOf(activity).nextStartedActivityForResult
        // The result tests below feed this same code back to onActivityResult.
        assertEquals(42389, request.requestCode)
        assertEquals(RoleManager.ROLE_SMS, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))
    }

    @Test
    fun skipSetAsDefaultClosesWithoutMainScreen() {
        val activity = launch()
        // Must mark the intro done and finish without starting any activity.
        activity.click(R.id.skip_fifth)
        assertTrue(pref("INTRODUCTION"))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun batteryExemptionScreenDependsOnManufacturer() {
        // Compared with filterEquals, which checks action, data, type, class and categories, not
        // extras or flags.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
        val request = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${app.packageName}"))
        // Each case gives the manufacturer, the screen expected under request code 50, and whether
        // notification 1 is posted.
        val cases = listOf(
            Triple("vivo", Intent(Settings.ACTION_SETTINGS), true),
            Triple("OPPO", details, true),
            Triple("Xiaomi", request, true),
            Triple("OnePlus", details, true),
            Triple("Google", request, false))
        for ((maker, expected, notified) in cases) {
            ShadowBuild.setManufacturer(maker)
            // Clears the previous case's notification so getNotification(1) reflects only this
            // launch.
            notificationManager.cancelAll()
            val activity = launch()
            activity.click(R.id.setdefault)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(maker, 50, started.requestCode)
            assertTrue(maker, expected.filterEquals(started.intent))
            val notification = shadowOf(notificationManager).getNotification(1)
            assertEquals(maker, notified, notification != null)
            if (notified) {
                // android.text is Notification.EXTRA_TEXT, so the reason string must be the
                // notification's body text.
                assertEquals("i.apps.notifications", notification.channelId)
                assertEquals(app.getString(R.string.reason_to_change_battery),
                    notification.extras.getString("android.text"))
            }
        }

        ShadowBuild.setManufacturer("samsung")
        var activity = launch()
        activity.click(R.id.setdefault)
        assertStartedMain(activity, mainFlags, finishing = false)

        // Once exempt, even a manufacturer with a settings screen above goes on to MainActivity.
        ShadowBuild.setManufacturer("vivo")
        ignoreBatteryOptimizations()
        activity = launch()
        activity.click(R.id.setdefault)
        assertStartedMain(activity, mainFlags, finishing = false)
    }

    @Test
    fun resultsOfRoleRequestAndSettingsScreens() {
        // With the manufacturer untouched, a granted role leads to the background-use step and the
        // screen stays open.
        var activity = launch().also { it.idle(2400) }
        shadowOf(activity).callOnActivityResult(42389, Activity.RESULT_OK, null)
        activity.idle(600)
        assertEquals(listOf("Allow background use"), shownTexts(activity.window.decorView))
        assertFalse(activity.isFinishing)

        ShadowBuild.setManufacturer("samsung")
        activity = launch()
        shadowOf(activity).callOnActivityResult(42389, Activity.RESULT_OK, null)
        assertStartedMain(activity, mainFlags)

        ShadowBuild.setManufacturer("Google")
        ignoreBatteryOptimizations()
        activity = launch()
        shadowOf(activity).callOnActivityResult(42389, Activity.RESULT_OK, null)
        assertStartedMain(activity, mainFlags)

        activity = launch()
        // Even a canceled return from the battery screen marks the intro done and moves on.
        shadowOf(activity).callOnActivityResult(50, Activity.RESULT_CANCELED, null)
        assertTrue(pref("INTRODUCTION"))
        assertStartedMain(activity, mainFlags)
    }

    @Test
    fun permissionResultChecksBatteryOnlyWhenGranted() {
        ignoreBatteryOptimizations()
        val activity = launch()
        val permissions = arrayOf(Manifest.permission.READ_SMS)
        // An empty result, as when the request is interrupted, and a denial must both start
        // nothing.
        activity.onRequestPermissionsResult(1, permissions, intArrayOf())
        activity.onRequestPermissionsResult(1, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Only a grant reaches the battery check, which the exemption passes.
        activity.onRequestPermissionsResult(1, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertStartedMain(activity, mainFlags, finishing = false)
    }

    @Test
    fun renderFollowsTheSyncAndThenMarksItDone() {
        val activity = launch()
        activity.syncingProgress1.progress = 30
        activity.render(MainState(syncing = SyncProgress.Running(55)))
        assertTrue(pref("syncing") && MainActivity.ifsettingsync)
        assertFalse(MainActivity.ifdissmiss)
        // The bar still shows 30 right after render; the new value lands only after frames run.
        assertEquals(30, activity.syncingProgress1.progress)
        activity.idle(1000)
        assertEquals(55, activity.syncingProgress1.progress)

        // An Idle that follows a Running is what counts as the sync's end.
        activity.render(MainState(syncing = SyncProgress.Idle))
        assertSyncMarkedDone(activity)
    }

    @Test
    fun firstLaunchAfterIntroductionLoadsTheMessagesOnce() {
        // Two rows make the sync send 50 and then 100.
        val provider = smsProvider(2)
        holdSmsRole()
        // Set beforehand, as on a launch after the intro was done.
        Preferences.setBoolean(app, "INTRODUCTION", true)
        launch().idle(1000)
        // Exactly one read across 1000 ms of frames, so the load is asked for once per launch.
        assertEquals(1, provider.queries)
        assertTrue(pref("FirstLaunch1"))
    }

    @Test
    fun comingBackToTheScreenRechecksTheSmsRole() {
        val screen = launchApp()
        screen.get().idle()
        assertFalse(MainActivity.ifdissmiss)
        holdSmsRole()
        // The role is granted only now, so ifdissmiss turning true must come from rechecking on
        // resume.
        screen.pause().resume()
        screen.get().idle()
        assertTrue(MainActivity.ifdissmiss)
        assertTrue(pref("FirstLaunch1"))
    }

    @Test
    fun failedSyncClosesTheScreen() {
        // No provider is registered under sms here, and this test treats that as a failed sync.
        holdSmsRole()
        val activity = launch()
        activity.click(R.id.skip_backup)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backGoesHomeAndCloses() {
        val screen = launchApp()
        val activity = screen.get()
        // Back must open the home screen and finish, not return to an earlier screen.
        activity.onBackPressed()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun wholeFirstRunReadsTheMessagesAndEndsTheSync() {
        // Three rows give 33, 66 and 100 by integer division, so the bar ends at 100.
        val provider = smsProvider(3)
        holdSmsRole()
        val activity = launch()
        activity.idle(2400)
        activity.click(R.id.skip_backup)
        activity.idle(1000)
        assertEquals(1, provider.queries)
        assertEquals(100, activity.syncingProgress1.progress)
        assertSyncMarkedDone(activity)
        assertEquals(R.id.secondtransition to R.id.seconddthirdtransition, activity.motion())
    }
}
