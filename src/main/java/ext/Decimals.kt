package ext

import app.navigation.addDecimal

/** This amount plus [other], as decimal text (a missing or unreadable amount counts as 0). */
fun String?.add2(other: String?): String = addDecimal(this, other)
