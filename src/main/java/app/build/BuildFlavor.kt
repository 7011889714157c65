package app.build

import com.solbebex.baselib.Environment
import core.AppContextHolder

/**
 * The app's build settings that depend on its server: the environment is read from the server
 * address (AppContextHolder's base-URL setting), where joint-debugging and test servers carry
 * "joint" or "test" in their name; any other address is the live server.
 */
object BuildFlavor {
    fun currentEnvironment(): Environment {
        val name = AppContextHolder.environmentName
        return if (name.contains("joint") || name.contains("test")) Environment.TEST else Environment.RELEASE
    }

    fun getEnvironment(): Environment = currentEnvironment()

    val environment: Environment
        @JvmName("environmentValue") get() = currentEnvironment()
}
