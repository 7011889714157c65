package app.imageloader

import coil.size.Dimension
import coil.size.Size
import coil.util.Logger

/**
 * Allows hardware if both dimensions are larger than 100 px; a dimension without a pixel value counts as unbounded.
 */
class SizeHardwarePolicy(private val logger: Logger) : HardwarePolicy() {

    override fun allowsHardware(size: Size): Boolean {
        // A dimension that is not Pixels becomes Int.MAX_VALUE and always passes; e.g. 200 by 100
        // is refused.
        val width = ((size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE)
        val height = ((size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE)
        return width > 100 && height > 100
    }

    override fun allowsHardwareInBackground(): Boolean = HardwareBitmapLimits.hasCapacity(logger)
}
