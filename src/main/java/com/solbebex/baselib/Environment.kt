package com.solbebex.baselib

/**
 * The server environment the app talks to: a joint-debugging or test server, or the live one
 * (see app.build.BuildFlavor).
 */
enum class Environment {
    TEST,
    RELEASE
}
