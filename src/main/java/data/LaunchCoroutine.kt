package data

import app.livedata.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts a coroutine in the view model's scope, as [BaseViewModel.launchInScope] does.
 */
fun BaseViewModel.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block = block)
