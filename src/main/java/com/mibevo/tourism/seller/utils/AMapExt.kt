/*
 * Connects a TextureMapView to its host, so the host does not have to forward these calls to the
 * map by hand. The first adapter passes low-memory notices on to the map. The second turns
 * lifecycle events into the map's create, resume, pause and destroy calls.
 */
package com.mibevo.tourism.seller.utils

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.TextureMapView

fun TextureMapView.componentCallbacks(): ComponentCallbacks = object : ComponentCallbacks {
    // Configuration changes are ignored; only low memory reaches the map.
    override fun onConfigurationChanged(config: Configuration) {}

    override fun onLowMemory() {
        this@componentCallbacks.onLowMemory()
    }
}

fun TextureMapView.lifecycleObserver(): LifecycleEventObserver = LifecycleEventObserver { _, event ->
    when (event) {
        Lifecycle.Event.ON_CREATE -> {
            // A fresh empty Bundle is passed, so no saved map state is restored.
            this.onCreate(Bundle())
        }
        Lifecycle.Event.ON_RESUME -> {
            this.onResume()
        }
        Lifecycle.Event.ON_PAUSE -> {
            this.onPause()
        }
        Lifecycle.Event.ON_DESTROY -> {
            this.onDestroy()
        }
        else -> {
            // DoNothing.
        }
    }
}
