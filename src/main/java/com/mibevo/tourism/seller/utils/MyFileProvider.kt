/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.mibevo.tourism.seller.utils

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
    companion object
}
