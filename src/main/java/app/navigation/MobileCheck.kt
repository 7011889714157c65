package app.navigation

/** Whether the text is a mainland mobile number (see StringUtils.isMobile); false for null. */
fun String?.isMobile(): Boolean = StringUtils.isMobile(this)
