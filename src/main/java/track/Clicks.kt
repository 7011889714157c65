package track

import android.view.View

/** A click on view, with its text, inside the page or area pageName (see TrackUtils.trackClick). */
fun trackClick(view: View?, elementContent: CharSequence?, pageName: String?) =
    TrackUtils.trackClick(view, elementContent, pageName)

/** A click on this view, with its text and the event's properties. */
fun View.trackClick(elementContent: CharSequence?, properties: Map<String, Any?>) =
    TrackUtils.trackClick(this, elementContent, properties)

/** A click on this list item, with the card's properties (see TrackUtils.trackItemClick). */
fun View.trackItemClick(properties: Map<String, Any?>) = TrackUtils.trackItemClick(this, properties)
