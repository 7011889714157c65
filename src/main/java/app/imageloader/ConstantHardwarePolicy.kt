package app.imageloader

import coil.size.Size

/**
 * Gives the same [allowHardware] answer for every request.
 */
class ConstantHardwarePolicy(private val allowHardware: Boolean) : HardwarePolicy() {
    /**
     * Both checks ignore their input and return the constructor value.
     */
    override fun allowsHardware(size: Size): Boolean = allowHardware
    override fun allowsHardwareInBackground(): Boolean = allowHardware
}
