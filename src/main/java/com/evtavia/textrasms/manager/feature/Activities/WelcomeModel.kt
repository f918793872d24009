/*
 * Folds sync progress, screen resumes and load requests into successive MainState values held in a
 * BehaviorSubject. Each state that differs from the last is rendered on the main thread, so a
 * repeated identical progress reaches the view once. onCleared disposes every subscription that
 * bindView made.
 */
package com.evtavia.textrasms.manager.feature.Activities

import androidx.lifecycle.ViewModel
import com.evtavia.textrasms.manager.feature.Views.WelcomeView
import com.evtavia.textrasms.manager.feature.states.MainState
import com.evtavia.textrasms.manager.repository.SyncRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/** Keeps the welcome screen's MainState; every change is handled on the main thread. */
class WelcomeModel @Inject constructor(private val syncRepository: SyncRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val state = BehaviorSubject.createDefault(MainState())

    fun bindView(view: WelcomeView) {
        disposables.add(syncRepository.syncProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { syncing -> newState { copy(syncing = syncing) } })

        // startWith(true) makes one role check at bind time; after that only resumes trigger it,
        // since false values are filtered out.
        disposables.add(view.activityResumedIntent.filter { it }.startWith(true)
            .subscribe { newState { copy(defaultSms = view.isDefaultSms()) } })

        // concatMapCompletable runs one sync at a time and queues repeated requests; a failure
        // sets hasError and ends this stream, so later requests go unheard.
        disposables.add(view.loadddata.filter { it }
            .concatMapCompletable { syncRepository.syncMessages() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { newState { copy(hasError = true) } }))

        disposables.add(state.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::render))
    }

    private fun newState(reducer: MainState.() -> MainState) = state.onNext(state.value!!.reducer())

    override fun onCleared() {
        disposables.dispose()
    }
}
