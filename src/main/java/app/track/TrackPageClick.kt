package app.track

import android.view.View
import track.TrackUtils

/** A click on a card of a page (view), reported with the caller's properties as [TrackUtils.trackCardClick]. */
fun trackPageClickOf(view: View?, properties: Map<String, Any?>) = TrackUtils.trackCardClick(view, properties)
