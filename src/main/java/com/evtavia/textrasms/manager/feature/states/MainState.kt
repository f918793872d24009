/*
 * Immutable welcome-screen snapshot; the defaults mean no error, an idle sync and no SMS role.
 */
package com.evtavia.textrasms.manager.feature.states

import com.evtavia.textrasms.manager.repository.SyncRepository

data class MainState(
    val hasError: Boolean = false,
    val syncing: SyncRepository.SyncProgress = SyncRepository.SyncProgress.Idle,
    val defaultSms: Boolean = false
)
