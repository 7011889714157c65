package captcha

/**
 * Stand-in for the captcha wrapper's error (Geetest GT3, not on the class path): why no captcha
 * result came.
 */
class GeetestError(private val desc: String) {
    override fun toString() = desc
}
