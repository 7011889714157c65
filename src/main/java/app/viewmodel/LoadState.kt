package app.viewmodel

/**
 * The loading state a [StateViewModel] publishes: nothing asked yet, loading, or no longer loading.
 */
sealed class LoadState {
    object Initial : LoadState()

    object Loading : LoadState()

    object Idle : LoadState()
}
