package ext

import android.content.Context
import app.navigation.NavigationUtils

/** Opens the dialler with phone. */
fun Context.callPhone(phone: String?) = NavigationUtils.dial(this, phone)
