package com.solbebex.baselib

/**
 * The kind of build the app runs as: a debuggable (development or test) build, or a release.
 */
enum class Environment {
    DEBUG,
    RELEASE
}
