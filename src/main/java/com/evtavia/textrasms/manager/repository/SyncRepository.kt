package com.evtavia.textrasms.manager.repository

import android.content.Context
import android.provider.Telephony
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncRepository @Inject constructor(private val context: Context) {

    sealed class SyncProgress {
        object Idle : SyncProgress()

        /** [progress] is the percent of the messages read so far, 0 to 100. */
        data class Running(val progress: Int) : SyncProgress()
    }

    val syncProgress: Subject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)

    /**
     * Reads the messages of the system SMS provider on a background thread, sending Running as it
     * goes and Idle when it ends. It fails when the provider cannot be read.
     */
    fun syncMessages(): Completable = Completable.fromAction {
        val cursor = context.contentResolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)
            ?: throw IllegalStateException("The SMS provider cannot be read")
        cursor.use {
            while (it.moveToNext()) {
                syncProgress.onNext(SyncProgress.Running((it.position + 1) * 100 / it.count))
            }
        }
    }.doFinally { syncProgress.onNext(SyncProgress.Idle) }.subscribeOn(Schedulers.io())
}
