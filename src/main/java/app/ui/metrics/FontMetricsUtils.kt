package app.ui.metrics

import android.graphics.Paint

/**
 * Text placement from a paint's font metrics.
 */
object FontMetricsUtils {
    /**
     * How far below a centre line the baseline goes so that the text is centred on it vertically:
     * half the text height (descent - ascent) less the descent.
     */
    fun baselineOffset(fontMetrics: Paint.FontMetrics): Float =
        (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
}
