package track

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Analytics events of the screens: each call becomes one Sensors event whose properties are the
 * element's text, the page or tab names and the caller's own properties. The Sensors SDK sends
 * nothing until it is set up.
 */
object TrackUtils {
    private const val CLICK = "AppClick"

    /** A click on view; properties go with the event, eventName replaces the default event. */
    fun trackClick(
        view: View?,
        elementContent: CharSequence? = null,
        properties: Map<String, Any?> = emptyMap(),
        eventName: String? = null
    ) = send(eventName ?: CLICK, elementContent, null, properties)

    /** A click on view inside the page or area pageName. */
    fun trackClick(view: View?, elementContent: CharSequence?, pageName: String?, properties: Map<String, Any?> = emptyMap()) =
        send(CLICK, elementContent, pageName, properties)

    fun trackButtonClick(view: View?, elementContent: CharSequence?, properties: Map<String, Any?> = emptyMap()) =
        trackClick(view, elementContent, properties)

    fun trackButtonClick(view: View?, elementContent: CharSequence?, pageName: String?, properties: Map<String, Any?> = emptyMap()) =
        trackClick(view, elementContent, pageName, properties)

    fun trackViewClick(view: View?, elementContent: CharSequence?, properties: Map<String, Any?>) =
        trackClick(view, elementContent, properties)

    fun trackCardClick(view: View?, properties: Map<String, Any?>) = trackClick(view, properties = properties)

    fun trackItemClick(actionView: View?, data: Map<String, Any?>) = trackClick(actionView, properties = data)

    fun trackTextClick(view: View?, elementContent: CharSequence?) = trackClick(view, elementContent)

    fun track(view: View?, elementContent: CharSequence?) = trackClick(view, elementContent)

    fun trackElementClick(view: View?, elementContent: CharSequence?, pageName: String?) =
        trackClick(view, elementContent, pageName)

    /** A selected tab; the names run from the outer tab to the inner one (tab1_name, tab2_name ...). */
    fun trackTabSelected(view: View?, vararg tabNames: CharSequence?) =
        send("TabClick", null, null, tabNames.withIndex().associate { (i, name) -> "tab${i + 1}_name" to name?.toString() })

    fun trackTabClick(tabName: CharSequence?, pageName: String?) = send("TabClick", tabName, pageName, emptyMap())

    /** The tab whose text is now shown. */
    fun setTabText(view: View?, text: CharSequence?) = trackTabSelected(view, text)

    fun trackEvent(view: View?, properties: Map<String, Any?>) = send("AppEvent", null, null, properties)

    fun trackEvent(view: View?, tab1Name: CharSequence?, tab2Name: CharSequence?) = trackTabSelected(view, tab1Name, tab2Name)

    /** The items of a list shown on screen. */
    fun trackExposure(view: View?, properties: Map<String, Any?>) = send("AppExposure", null, null, properties)

    /** Later events belong to the user id. */
    fun setUserId(id: String?) {
        if (!id.isNullOrEmpty()) SensorsDataAPI.sharedInstance().login(id)
    }

    /** Later events belong to no user. */
    fun reset() = SensorsDataAPI.sharedInstance().logout()

    private fun send(event: String, elementContent: CharSequence?, pageName: CharSequence?, properties: Map<String, Any?>) {
        val json = JSONObject()
        elementContent?.let { json.put("element_content", it.toString()) }
        pageName?.let { json.put("page_name", it.toString()) }
        properties.forEach { (key, value) -> json.put(key, value) }
        SensorsDataAPI.sharedInstance().track(event, json)
    }
}

/** [TrackUtils.trackButtonClick] for callers that call it unqualified. */
fun trackButtonClick(view: View?, elementContent: CharSequence?, properties: Map<String, Any?> = emptyMap()) =
    TrackUtils.trackButtonClick(view, elementContent, properties)

/** A tab's tap, by its title; the view is the tab. */
fun trackTabClick(view: View?, tabName: CharSequence?) = TrackUtils.trackTabSelected(view, tabName)

/** A card or row shown in a list. */
fun trackExposure(view: View?, properties: Map<String, Any?>) = TrackUtils.trackExposure(view, properties)

/** A tap on a whole card. */
fun trackCardClick(view: View?, properties: Map<String, Any?>) = TrackUtils.trackCardClick(view, properties)

/** A tap on a view, with its properties. */
fun trackViewClick(view: View?, properties: Map<String, Any?>) = TrackUtils.trackClick(view, properties = properties)

/** A tap on an element with its text. */
fun trackElementClick(view: View?, elementContent: CharSequence?, properties: Map<String, Any?>) =
    TrackUtils.trackButtonClick(view, elementContent, properties)

/** A search sent from the field [view]. */
fun trackSearch(view: View?, properties: Map<String, Any?>) = TrackUtils.trackEvent(view, properties)
