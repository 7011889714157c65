package app.settings

import message.MessageRepository

/**
 * The app's services once a user is known: [connect] signs the user in to the chat service.
 */
object AppSettings {
    fun connect(imId: String?, onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) =
        MessageRepository.login(imId, onSuccess, onFailed)
}
