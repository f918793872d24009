/*
 * Runs the app's introduction screen: text lines slide in on a timer, then MotionLayout
 * transitions move between steps that offer a backup import, ask to become the default SMS app,
 * and ask for exemption from battery optimization. The flow ends by starting MainActivity. Each
 * request is launched with startActivityForResult under request code 42389 or 50, and
 * onActivityResult picks the next step by that code. render takes a MainState and, depending on
 * sync progress, updates shared preference flags and MainActivity's static flags, animates
 * syncingProgress1, and can emit on loadddata. onCreate must run first, because it assigns
 * motionLayout, the animations and disposables, which the click handlers, onActivityResult and
 * onDestroy use.
 */
package com.evtavia.textrasms.manager.feature.Activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Telephony
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RemoteViews

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evtavia.textrasms.manager.R
import com.evtavia.textrasms.manager.common.base.QkDialog
import com.evtavia.textrasms.manager.common.base.QkThemedActivity
import com.evtavia.textrasms.manager.common.util.Navigator
import com.evtavia.textrasms.manager.common.util.extensions.setVisible
import com.evtavia.textrasms.manager.feature.Views.WelcomeView
import com.evtavia.textrasms.manager.feature.blocking.BlockingDialog
import com.evtavia.textrasms.manager.feature.states.MainState
import com.evtavia.textrasms.manager.model.logDebug
import com.evtavia.textrasms.manager.repository.SyncRepository
import com.evtavia.textrasms.manager.util.Preferences

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.demo1.*

class WelcomeActivity : QkThemedActivity(), WelcomeView {
    // Assigned from R.id.motion_container in onCreate. The click handlers and onActivityResult
    // call setTransition and transitionToEnd on it to move between the intro steps, so none of
    // them may run before onCreate.
    lateinit var motionLayout: MotionLayout
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var blockingDialog: BlockingDialog

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languageDialog: QkDialog

    @Inject
    lateinit var nightModeDialog: QkDialog

    @Inject
    lateinit var textSizeDialog: QkDialog

    @Inject
    lateinit var mmsSizeDialog: QkDialog

    @Inject
    lateinit var drawerBadgesExperiment: DrawerBadgesExperiment

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Emits true when render's first-launch checks pass or when skip_backup finds the version
    // threshold met. Being a PublishSubject, it delivers only to observers already subscribed and
    // replays nothing to later ones.
    override val loadddata: Subject<Boolean> = PublishSubject.create()

    // Lazy, so the factory is read only on first access. That access is bindView in onCreate,
    // which comes after AndroidInjection.inject has set viewModelFactory.
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(WelcomeModel::class.java) }
    lateinit var animation1 : Animation
    lateinit var animation2 : Animation
    lateinit var animation3 : Animation
    lateinit var animation4 : Animation
    private val sdf = SimpleDateFormat("dd/MM/yyyy")
    lateinit var animation5 : Animation
    lateinit var animation6 : Animation
    // Created in onCreate and disposed in onDestroy; being lateinit, it must be assigned before
    // onDestroy runs.
    lateinit var disposables : CompositeDisposable
    private val progressAnimatornotification by lazy {
        ObjectAnimator.ofInt(syncingProgress1, "progress", 0, 0)
    }

    // Built with a 0 to 0 range and lazily, so syncingProgress1 is looked up only after
    // setContentView. render replaces the range with setIntValues before each start.
    private val progressAnimator by lazy { ObjectAnimator.ofInt(syncingProgress1, "progress", 0, 0) }



    // Emits true from onResume and false from onPause, so observers can track whether this screen
    // is in the foreground.
    override val activityResumedIntent: Subject<Boolean> = PublishSubject.create()

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        activityResumedIntent.onNext(true)
    }

    override fun onPause() {
        super.onPause()
        activityResumedIntent.onNext(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    // Only two sync cases are handled. Idle settles the first-launch preference flags, and Running
    // records that a sync is in progress and animates the bar. The "syncing" preference carries
    // state from a Running render to the next Idle render.
    override fun render(state: MainState) {

        // On error the screen finishes at once, and none of the sync handling below runs.
        if (state.hasError) {
            finish()
            return
        }
        when (state.syncing) {
            is SyncRepository.SyncProgress.Idle -> {
                // "syncing" is set true only by the Running branch, so this block runs once on the
                // first Idle after a sync. It marks the first launch done, resets MainActivity's
                // sync flags and hides the bar. For example, Running(40) and then Idle sets
                // FirstLaunch1 to true, so the check below takes its else branch.
                if(Preferences.getBoolean(this, "syncing")){
                    Preferences.setBoolean(this, "FirstLaunch1", true)
                    Preferences.setBoolean(this, "newversion", true)
                    Preferences.setBoolean(this, "NewVERSION", true)
                    logDebug("checkstatestable")
                    MainActivity.ifdissmiss = true
                    Preferences.setBoolean(this, "syncing", false)
                    MainActivity.ifsettingsync=false
                    MainActivity.backuprun=false
                    syncingProgress1?.setVisible(false)
                }
                // This path runs only while FirstLaunch1 is still false. It stores 3 under
                // "which", then branches on whether this app is already the default SMS app.
                if(!Preferences.getBoolean(this, "FirstLaunch1")) {
                    MainActivity.ifdissmiss = false
                    Preferences.setIntVal(applicationContext, "which", 3)
                    // When the app is not yet the default SMS app, only flags are updated.
                    // loadddata is not emitted on this path.
                    if (!state.defaultSms) {
                        Preferences.setBoolean(this, "NewVERSION", true)
                        if(!MainActivity.ifsettingsync) {
                            logDebug("checkstatefirst")
                            MainActivity.ifdissmiss = false

                        }
                    } else {
                        MainActivity.ifdissmiss = true
                        // FirstLaunch1 is set here only if "newversion" is still false;
                        // next_icon's click sets both flags to true together.
                        if(!(Preferences.getBoolean(this, "newversion"))) {
                            logDebug("checkstateload")
                            Preferences.setBoolean(this, "FirstLaunch1", true)
                        }
                        logDebug("checkstate"+prefs.version.get())

                        // Both the version threshold and the "INTRODUCTION" preference must hold
                        // before data loading is requested. "FirstLaunch1" is set in the same
                        // step, so the request is not repeated on later Idle states.
                        if((prefs.version.get())  >= 44 && Preferences.getBoolean(this, "INTRODUCTION")) {
                            loadddata.onNext(true)
                            Preferences.setBoolean(this, "FirstLaunch1", true)
                            logDebug("checkstateloadtwotimes")
                        }
                    }
                }else {
                    // FirstLaunch1 is already true. A pending dismiss clears
                    // MainActivity.ifsettingsync and makes sure "NewVERSION" is set.
                    if(MainActivity.ifdissmiss) {
                        if(!Preferences.getBoolean(this, "NewVERSION")) {
                            Preferences.setBoolean(this, "NewVERSION", true)
                        }
                        logDebug("checkstatedismiss")
                        MainActivity.ifsettingsync = false

                    }
                    // ifdissmiss is set true just before the nested check, so that check always
                    // passes and permissonallow always ends true on this path.
                    MainActivity.ifdissmiss = true
                    logDebug("checkstateelse")
                    if(!MainActivity.permissonallow) {
                        if(MainActivity.ifdissmiss) {
                            MainActivity.permissonallow = true
                        }
                    }
                }
            }

            is SyncRepository.SyncProgress.Running -> {
                // Sets ifsettingsync and the "syncing" preference, so the next Idle render runs
                // the completion block. The bar animates from its current value to the reported
                // one: with the bar at 20 and progress 55, it animates 20 to 55.
                MainActivity.ifsettingsync = true
                logDebug("progress"+state.syncing.progress)
                Preferences.setBoolean(this, "syncing", true)
                progressAnimator.setIntValues(syncingProgress1.progress, state.syncing.progress)
                progressAnimator.start()
                MainActivity.ifdissmiss = false
                logDebug("checkstatecountrunning"+state.syncing.progress)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so every @Inject field is set before the base
        // class and the code below run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // The layout comes from the "layout_file_id" extra and falls back to demo1. The synthetic
        // references (t1 to t4, backupimg, backup, syncingProgress1) resolve against whatever
        // layout is set here, so a substitute layout needs the same ids.
        setContentView((intent.getIntExtra("layout_file_id", R.layout.demo1)))
        // Binding follows setContentView, so the views that render touches already exist.
        viewModel.bindView(this)
        animation1 = AnimationUtils.loadAnimation(applicationContext, R.anim.right_to_left)
        motionLayout = findViewById(R.id.motion_container)
        // t1 to t4 appear one after another at 600, 1200, 1800 and 2400 ms, each sliding
        // right_to_left. Each uses its own Animation instance, so the four can run at the same
        // time.
        Handler().postDelayed(
            {
                t1.setVisible(true)
                t1.startAnimation(animation1)
            },
            600 // value in milliseconds
        )

        animation2 = AnimationUtils.loadAnimation(applicationContext, R.anim.right_to_left)
        Handler().postDelayed(
            {
                t2.setVisible(true)
                t2.startAnimation(animation2)

            },
            1200 // value in milliseconds
        )

        animation3= AnimationUtils.loadAnimation(applicationContext, R.anim.right_to_left)
        Handler().postDelayed(
            {


                t3.setVisible(true)
                t3.startAnimation(animation3)

            },
            1800 // value in milliseconds
        )

        animation4 = AnimationUtils.loadAnimation(applicationContext, R.anim.right_to_left)
        Handler().postDelayed(
            {

                t4.setVisible(true)
                t4.startAnimation(animation4)

            },
            2400 // value in milliseconds
        )
        // pull_out and slide_in_bottom are used only by the import_backup handler, on backup and
        // backupimg.
        animation5 = AnimationUtils.loadAnimation(applicationContext, R.anim.pull_out)
        animation6 = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_bottom)


        val next_icon: View = findViewById(R.id.next_iconfifth)
        val skip_text: View = findViewById(R.id.skip_fifth)
        val import_backup: View = findViewById(R.id.import_backup)
        val skip_backup: View = findViewById(R.id.skip_backup)
        // Moves from firsttrasition to secondtransition. It then reveals backupimg after 700 ms
        // and backup after 900 ms, so the two appear in turn while the transition plays.
        import_backup.setOnClickListener {
            motionLayout.setTransition(R.id.firsttrasition, R.id.secondtransition)
            motionLayout.transitionToEnd()
            Handler().postDelayed(
                {

                    backupimg.setVisible(true)
                    backupimg.startAnimation(animation6)
                },
                700 // value in milliseconds
            )
            Handler().postDelayed(
                {

                    backup.setVisible(true)
                    backup.startAnimation(animation5)
                },
                900 // value in milliseconds
            )
        }
        // Marks the introduction as seen. If the app is already the default SMS app, the flow
        // moves on to the battery step or MainActivity; otherwise it moves to the step that asks
        // for the default SMS role (secondtransition to second).
        skip_backup.setOnClickListener {
            Preferences.setBoolean(this, "INTRODUCTION", true)
            if (isDefaultSms()) {
                // This path uses a version threshold of 50, while render's Idle branch uses 44.
                // Here it also does not check "INTRODUCTION", which was set true just above.
                if ((prefs.version.get())  >= 50) {
                    loadddata.onNext(true)
                    Preferences.setBoolean(this, "FirstLaunch1", true)
                    logDebug("checkstateloadtwotimes")
                }
                // On API 28 and later, the battery step is shown only if the app is not yet exempt
                // from battery optimization. An exempt app goes straight to MainActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val powerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
                    if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                        // For this manufacturer the battery step is skipped, and MainActivity
                        // starts with CLEAR_TASK and no animation flag, replacing the current
                        // task.
                        if(Build.MANUFACTURER.toUpperCase().contains("SAMSUNG")){
                            val mainIntent = Intent(this, MainActivity::class.java)
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(mainIntent)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finish()
                        }
                        else {
                            motionLayout.setTransition(
                                R.id.secondtransition,
                                R.id.seconddthirdtransition
                            )
                            motionLayout.transitionToEnd()
                        }
                    }
                    else {
                        val mainIntent = Intent(this, MainActivity::class.java)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mainIntent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finish()
                    }
                }
                else{
                    Preferences.setBoolean(this, "INTRODUCTION", true)
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(mainIntent)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                    finish()
                }
            }
            else {
                motionLayout.setTransition(R.id.secondtransition, R.id.second)
                motionLayout.transitionToEnd()

            }
        }
        val setasdefault : View  = findViewById(R.id.setdefault)
        // Sets all three first-launch flags before asking for the default SMS role. The result
        // arrives in onActivityResult under 42389.
        next_icon.setOnClickListener {
            Preferences.setBoolean(this, "INTRODUCTION", true)
            Preferences.setBoolean(this, "FirstLaunch1", true)
            Preferences.setBoolean(this, "newversion", true)
            showDefaultSmsDialog()
        }
        // Finishes without starting MainActivity. Only the "INTRODUCTION" flag records that the
        // intro was skipped.
        skip_text.setOnClickListener {
            Preferences.setBoolean(this, "INTRODUCTION", true)
            finish()
        }
        // Goes straight to the battery optimization request without asking for the default SMS
        // role first.
        setasdefault.setOnClickListener{
            checkAndAskForBatteryOptimization()

        }
    }

    @SuppressLint("BatteryLife")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        logDebug("requesty>permission"+requestCode)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                checkAndAskForBatteryOptimization()
            } else {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                finish()
            }
        }
    }

    // requestCode 42389 matches both launches in showDefaultSmsDialog, and 50 matches every
    // settings screen that checkAndAskForBatteryOptimization opens.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the default SMS app request
        if (requestCode == 42389) {
            // resultCode is not examined, so this branch runs whether or not the role was granted.
            // It mirrors skip_backup's branching, but starts the transition from R.id.second and
            // uses CLEAR_TOP in the manufacturer branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val powerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
                if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    if(Build.MANUFACTURER.toUpperCase().contains("SAMSUNG")){
                        val mainIntent = Intent(this, MainActivity::class.java)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mainIntent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finish()
                    }
                    else {
                        motionLayout.setTransition(
                            R.id.second,
                            R.id.seconddthirdtransition
                        )
                        motionLayout.transitionToEnd()
                    }
                }
                else {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(mainIntent)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                    finish()
                }
            } else {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                finish()
            }
        }
        // Returning from the battery / app settings screens
        if (requestCode == 50) {

            Preferences.setBoolean(this, "INTRODUCTION", true)
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
            finish()
        }
    }

    // On API 28 and later, an app that is not yet exempt gets a settings screen chosen by
    // manufacturer, launched under request code 50 so onActivityResult opens MainActivity on
    // return. An exempt app, or any device below API 28, goes straight to MainActivity.
    private fun checkAndAskForBatteryOptimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val powerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                val intent = Intent()
                intent.action =
                        android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS

                // The first matching arm wins. Three arms compare the whole uppercased
                // manufacturer string, and two use contains.
                when {
                    Build.MANUFACTURER.toUpperCase() == "VIVO" -> {
                        startActivityForResult(
                            Intent(android.provider.Settings.ACTION_SETTINGS),
                            50
                        )
                        // The notification is posted right after the settings screen is launched,
                        // and it stays up because setAutoCancel is false on API 26 and later.
                        headsUpNotification()
                    }
                    // This arm and the ONEPLUS arm declare their own intent, hiding the outer one.
                    // They open this package's app details screen, built from a package URI.
                    Build.MANUFACTURER.toUpperCase() == "OPPO" || Build.MANUFACTURER.toUpperCase() == "REALME" -> {
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, 50)
                        headsUpNotification()
                    }
                    Build.MANUFACTURER.toUpperCase() == "XIAOMI"-> {
                        intent.action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(intent, 50)
                        headsUpNotification()
                    }
                    Build.MANUFACTURER.toUpperCase().contains("ONEPLUS") -> {
                        val intent =
                            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, 50)
                        headsUpNotification()
                    }

                    // This arm starts MainActivity without a request code and without finish(), so
                    // onActivityResult does not run, unlike the pre-P branch below.
                    Build.MANUFACTURER.toUpperCase().contains("SAMSUNG") -> {
                        val mainIntent = Intent(this, MainActivity::class.java)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(mainIntent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                    else -> {
                        // The fallback uses the outer intent, now carrying the
                        // ignore-battery-optimizations action and a package URI for this app.
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(
                                intent,
                                50
                        )
                    }
                }
            } else {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        } else {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
            finish()
        }
    }

    // Both branches use 42389, so onActivityResult handles them the same way. On API 29 and later
    // the RoleManager ROLE_SMS request is used; older versions use ACTION_CHANGE_DEFAULT with this
    // package name.
    fun showDefaultSmsDialog() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(RoleManager::class.java) as RoleManager
            val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
            startActivityForResult(roleRequestIntent, 42389)
        }
        else {
            // If launching the older intent throws, the exception is swallowed and the screen
            // stays on its current step.
            try {
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                startActivityForResult(intent, 42389)
            }catch (e : Exception){
            }
            }
        }

    // On API 26 and later, creates a high-importance channel and builds a titled text
    // notification. Older versions instead use the floting_laout RemoteViews with a content
    // intent. The fixed id 1 means each call replaces the previous notification.
    private fun headsUpNotification(){
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val contentView = RemoteViews(packageName, R.layout.floting_laout)
        // Wraps the activity's current intent with request code 0. FLAG_UPDATE_CURRENT makes a
        // matching existing PendingIntent take the new extras, and it is attached only in the
        // pre-O branch.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)


        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("i.apps.notifications", "Test notification", NotificationManager.IMPORTANCE_HIGH)
            builder = NotificationCompat.Builder(this, "i.apps.notifications")
            builder.setSmallIcon(R.mipmap.appicon)
            builder.setContentTitle(resources.getString(R.string.app_name))
            builder.setContentText(resources.getString(R.string.reason_to_change_battery))
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setPriority(Notification.PRIORITY_MAX)
            builder.setAutoCancel(false)
            // Configure the notification channel.
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(false)
            // The channel is registered before notify, because on API 26 and later a notification
            // posted to a channel that does not exist is not shown. Registering the same id again
            // does not create a duplicate.
            notificationManager.createNotificationChannel(notificationChannel)
        } else {

            builder =  NotificationCompat.Builder(this)
            builder.setContent(contentView)
            builder.setSmallIcon(R.mipmap.appicon)
            builder.setLargeIcon(BitmapFactory.decodeResource(this.resources,
                R.mipmap.appicon
            ))
            builder.setContentIntent(pendingIntent)
        }
        val notification = builder.build()
        notificationManager.notify(1, notification)
    }

    // On API 29 and later, a missing RoleManager counts as not default. Older versions compare
    // package names, so a null default SMS package also gives false.
    override fun isDefaultSms() : Boolean{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(RoleManager::class.java)
            roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_SMS)
        } else {
            packageName == Telephony.Sms.getDefaultSmsPackage(this)
        }

    }
    // Back opens the home screen and finishes this activity instead of returning to the previous
    // screen.
    override fun onBackPressed() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(startMain)
        finish()
    }

}
