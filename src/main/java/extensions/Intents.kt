package extensions

import android.content.Intent
import app.navigation.NavigationUtils

/** The intent with the pairs put in as extras (see NavigationUtils.putExtras). */
fun Intent.withExtras(vararg pairs: Pair<String, Any?>): Intent = NavigationUtils.putExtras(this, *pairs)
