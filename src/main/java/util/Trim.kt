package util

/** The text without its leading and trailing blanks; empty where there is none. */
fun String?.trimOrEmpty(): String = this?.trim().orEmpty()
