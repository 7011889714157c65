package app.livedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the view model's scope ([BaseViewModel.launchInScope]). */
fun BaseViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block = block)
