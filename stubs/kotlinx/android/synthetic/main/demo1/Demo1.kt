// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin makes for
// layout demo1: the plugin cannot load in kotlin-maven-plugin, so each accessor finds its view
// by id, as the plugin's do.
package kotlinx.android.synthetic.main.demo1

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.evtavia.textrasms.manager.R

val Activity.t1: TextView get() = findViewById(R.id.t1)
val Activity.t2: TextView get() = findViewById(R.id.t2)
val Activity.t3: TextView get() = findViewById(R.id.t3)
val Activity.t4: TextView get() = findViewById(R.id.t4)
val Activity.syncingProgress1: ProgressBar get() = findViewById(R.id.syncingProgress1)
val Activity.backupimg: ImageView get() = findViewById(R.id.backupimg)
val Activity.backup: TextView get() = findViewById(R.id.backup)
