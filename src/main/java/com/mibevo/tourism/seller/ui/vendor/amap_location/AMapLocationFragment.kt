/*
 * Lets the user pick a location on an AMap map and returns it. A marker pinned to the screen
 * center marks the choice. Either panning the map, which reverse-geocodes the camera target once
 * it stops, or choosing a result in SearchDialogFragment fills currentLocation. Tapping the center
 * marker passes currentLocation to sendResult under TAG_KEY_LOCATION and pops back. The flag
 * shouldReverseGeocode decides which source wins: a search pick clears it, and a map touch or the
 * refresh icon sets it again. initView must create geocodeSearch before any reverse geocode can
 * answer, and the marker exists only after the map has loaded and a location request has returned.
 */
package com.mibevo.tourism.seller.ui.vendor.amap_location

import android.Manifest
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import core.AppContextHolder
import app.ui.base.BaseVmFragment
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.componentCallbacks
import com.mibevo.tourism.seller.utils.lifecycleObserver
import app.map.state.LocationEntity
import app.map.state.PoiItemCacheEntity
import app.map.state.SavedStateViewModel
import app.map.state.SearchDialogFragment
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.PermissionUtils
import app.navigation.ToastUtils
import widget.TopBar
import java.lang.reflect.InvocationTargetException

class AMapLocationFragment : BaseVmFragment<SavedStateViewModel>() {
    /**
     * Stays null until the first location callback after map load creates it through
     * addCenterMarker; later callbacks only move the camera.
     */
    var centerMarker: Marker? = null
    /**
     * Together with poiItems, this keeps the search dialog's last input and results, so reopening
     * the dialog restores them through TAG_KEY_CACHE.
     */
    private var searchText = ""
    /**
     * When true, each finished camera move reverse-geocodes the new center. A search pick sets it
     * false, so the camera animation to the POI does not overwrite the POI's address.
     */
    private var shouldReverseGeocode = true
    private var poiItems: List<PoiItem> = arrayListOf()
    private var searchDialog: SearchDialogFragment? = null
    private var geocodeSearch: GeocodeSearch? = null

    override val viewModel: SavedStateViewModel by viewModels()

    companion object {
        fun navigateToSellerDirections(navController: NavController?) {
            // Does nothing when navController is null.
            navController?.let { NavigationUtils.navigate(it, SellerDirections.actionOnly2131230970()) }
        }
    }

    @Composable
    override fun CustomComposeView() {
        // The map view is remembered, so recomposition reuses the same native view and its
        // listeners instead of building a new map.
        val map = remember { TextureMapView(context) }
        // The same LocationEntity is kept for the whole composition. Its fields are changed in
        // place through .value, and the address Text below reads locationAddress from it.
        val currentLocation by remember {
            mutableStateOf(LocationEntity())
        }
        map.map.uiSettings.setLogoBottomMargin(-100)
        map.map.uiSettings.isZoomControlsEnabled = false

        // Ties the map view's lifecycle and configuration callbacks to this composition before any
        // listener is set.
        MapLifecycle(map)

        // selectCallback fills currentLocation straight from the chosen POI, including its id,
        // while dismissCallback only stores the cache. Either way the next opening shows the same
        // text and list.
        searchDialog = SearchDialogFragment().apply {
            selectCallback = { vm ->
                this@AMapLocationFragment.poiItems = vm.cacheList
                this@AMapLocationFragment.searchText = vm.inputText

                shouldReverseGeocode = false

                vm.poiItem?.let { poi ->
                    map.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude),
                            17f
                        )
                    )

                    // Runs once the camera animation has been started, so the hop uses the camera
                    // target at that moment.
                    animateMarker(map, centerMarker)

                    // The address is joined from province, city, district and title. Province and
                    // city are merged by joinProvinceCity so a repeated name appears once.
                    currentLocation.locationAddress.value =
                        "${joinProvinceCity(poi.provinceName, poi.cityName)}${poi.adName}${poi.title}"
                    currentLocation.locationId.value = poi.poiId
                    currentLocation.locationLatitude.value = poi.latLonPoint.latitude.toString()
                    currentLocation.locationLongitude.value = poi.latLonPoint.longitude.toString()
                }
            }
            dismissCallback = { vm ->
                this@AMapLocationFragment.poiItems = vm.cacheList
                this@AMapLocationFragment.searchText = vm.inputText
            }
        }

        // Camera, projection and marker work waits until the map has loaded, because
        // addCenterMarker and animateMarker convert between screen pixels and coordinates.
        map.map.setOnMapLoadedListener {
            requestLocation { aMapLocation ->
                if (aMapLocation.errorCode == 0) {
                    val latitude = aMapLocation.latitude
                    val longitude = aMapLocation.longitude

                    map.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude, longitude),
                            17f
                        )
                    )
                    // The null check keeps one center marker even if a later request reaches this
                    // point again.
                    if (centerMarker == null) {
                        addCenterMarker(map)

                        animateMarker(map, centerMarker)
                    }
                } else {
                    // 定位失败时使用默认坐标
                    map.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(39.908879, 116.397357),
                            17f
                        )
                    )

                    if (centerMarker == null) {
                        addCenterMarker(map)

                        animateMarker(map, centerMarker)
                    }
                }
            }

            // Returning true consumes every marker click, so the map does not apply its own
            // handling. Only the center marker leads to a result.
            map.map.setOnMarkerClickListener {
                if (it == centerMarker) {
                    // An empty address means no reverse geocode or POI pick has filled it yet. The
                    // user gets a toast and the screen stays open.
                    if (currentLocation.locationAddress.value.isEmpty()) {
                        ToastUtils.showToast("定位中，请稍等")
                        return@setOnMarkerClickListener true
                    }
                    sendResult("TAG_KEY_LOCATION", currentLocation)
                    navController?.popBackStack()
                }
                true
            }
        }

        map.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}
            // The marker hop runs after every camera move, including moves started by search
            // picks. Reverse geocoding is the only step gated by the flag.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                animateMarker(map, centerMarker)

                if (shouldReverseGeocode) {
                    // A null position or target falls back to 0.0 for both coordinates.
                    var latitude = position?.target?.latitude ?: 0.0
                    var longitude = position?.target?.longitude ?: 0.0

                    val latLonPoint = LatLonPoint(latitude, longitude)
                    // The coordinates are captured before the async call, so the callback stores
                    // the point that was queried. The POI id is cleared because a panned center no
                    // longer matches a search result.
                    reverseGeocode(latLonPoint) {
                        currentLocation.locationLatitude.value = latitude.toString()
                        currentLocation.locationLongitude.value = longitude.toString()
                        currentLocation.locationAddress.value = it?.formatAddress ?: ""
                        currentLocation.locationId.value = ""
                    }
                }
            }
        })

        // Any touch means the user is moving the map by hand, so the next camera stop should be
        // geocoded again, even after a search pick.
        map.map.setOnMapTouchListener {
            shouldReverseGeocode = true
        }

        Column(Modifier.fillMaxSize().background(colorResource(R.color.color_F7F7F7))) {
            TopBar(title = "选择位置") { navController?.popBackStack() }
            Box {
                AndroidView({ map })

                Row(
                    Modifier
                        .padding(top = 20.dp, start = 21.dp, end = 21.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(33.dp))
                        .border(1.dp, colorResource(R.color.color_E1E1E1), RoundedCornerShape(33.dp))
                        .padding(start = 10.dp, top = 8.dp, end = 26.dp, bottom = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The field is copied to a local so the null check and the
                            // isDialogShowing check refer to the same instance. The dialog is only
                            // opened when it is not already showing.
                            val dialog = searchDialog
                            if (dialog != null && !NavigationUtils.isDialogShowing(dialog)) {
                                // The current camera center and the cached search state are passed
                                // as arguments, so the dialog can search near the visible area and
                                // restore earlier input.
                                val cameraTarget = map.map.cameraPosition.target
                                searchDialog?.arguments = Bundle().apply {
                                    putParcelable("TAG_KEY_POSITION", cameraTarget)
                                    putParcelable(
                                        "TAG_KEY_CACHE",
                                        PoiItemCacheEntity(inputText = searchText, cacheList = poiItems)
                                    )
                                }
                                searchDialog?.show(childFragmentManager, "Fragment")
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_search_location_amap_location),
                        null,
                        tint = Color.Unspecified
                    )

                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "当前位置", color = colorResource(R.color.color_666666), fontSize = 12.sp)
                        Text(
                            text = currentLocation.locationAddress.value,
                            Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(),
                            color = colorResource(R.color.color_2B2B2B),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                Icon(
                    painterResource(R.drawable.ic_refresh_location_amap_location),
                    null,
                    Modifier
                        .padding(bottom = 60.dp, end = 20.dp)
                        .align(Alignment.BottomEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Set before the permission request, so the camera move to the new fix
                            // is reverse-geocoded even after an earlier search pick.
                            shouldReverseGeocode = true
                            PermissionUtils.requestPermissionNotReminderAgain(this@AMapLocationFragment, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) { granted ->
                                if (granted) {
                                    // Unlike the first load, a failed fix here does nothing: the
                                    // camera stays where it is and no fallback point is used.
                                    requestLocation { aMapLocation ->
                                        if (aMapLocation.errorCode == 0) {
                                            val latitude = aMapLocation.latitude
                                            val longitude = aMapLocation.longitude

                                            map.map.animateCamera(
                                                CameraUpdateFactory.newLatLngZoom(
                                                        LatLng(latitude, longitude),
                                                        17f
                                                )
                                            )
                                            if (centerMarker == null) {
                                                addCenterMarker(map)

                                                animateMarker(map, centerMarker)
                                            }
                                        }
                                    }
                                }
                            }
                        },
                    tint = Color.Unspecified
                )
            }
        }
    }

    @Composable
    private fun MapLifecycle(map: TextureMapView) {
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Keyed on context, lifecycle and map, so a change to any of them removes the old
        // observers before new ones are registered.
        DisposableEffect(context, lifecycle, map) {
            val mapLifecycle = map.lifecycleObserver()
            val mapLifecycleConfiguration = map.componentCallbacks()

            lifecycle.addObserver(mapLifecycle)

            context.registerComponentCallbacks(mapLifecycleConfiguration)

            // Unregistering on dispose keeps the observer and callbacks from outliving the
            // composition that owns the map view.
            onDispose {
                lifecycle.removeObserver(mapLifecycle)

                context.unregisterComponentCallbacks(mapLifecycleConfiguration)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // FLAG_ALT_FOCUSABLE_IM changes how this window interacts with the input method.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

            // If the constructor throws InvocationTargetException, geocodeSearch stays null.
            // reverseGeocode then never calls back, and the address stays at whatever was last
            // set.
            geocodeSearch = GeocodeSearch(requireContext())
        } catch (e: InvocationTargetException) {
        }
    }

    private fun reverseGeocode(latLonPoint: LatLonPoint, callback: (RegeocodeAddress?) -> Unit) {
        // The query asks for the address around the point, with 100 as the search range.
        val query = RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP)
        // Each call replaces the shared listener, so a late result from an earlier query reaches
        // the newest listener. The point comparison drops it because its query point differs from
        // the newest one.
        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only rCode 1000 with a matching point reaches the callback; any other result is
                // ignored silently.
                if (rCode == 1000 && result?.regeocodeQuery?.point == latLonPoint) {
                    callback(result?.regeocodeAddress)
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })
        geocodeSearch?.getFromLocationAsyn(query)
    }

    private fun requestLocation(callback: (AMapLocation) -> Unit) {
        // A fresh client is made per request and set to locate once.
        val aMapLocationClient = AMapLocationClient(requireContext())
        val aMapLocationClientOption =
            AMapLocationClientOption().apply { isOnceLocation = true }
        aMapLocationClient.setLocationOption(aMapLocationClientOption)
        // After the first result it stops and destroys itself, so each request delivers at most
        // one callback.
        aMapLocationClient.setLocationListener {
            callback.invoke(it)
            aMapLocationClient.stopLocation()
            aMapLocationClient.onDestroy()
        }
        aMapLocationClient.startLocation()
    }

    // 省名与市名相同时只保留一次
    private fun joinProvinceCity(province: String, city: String): String =
        if (province != city) province + city else city

    private fun addCenterMarker(map: TextureMapView) {
        val target = map.map.cameraPosition.target
        // The camera target is converted to screen pixels so the marker can be fixed to that
        // pixel.
        val screenPosition = map.map.projection.toScreenLocation(target)
        val markerOptions = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_center_marker))
        centerMarker = map.map.addMarker(markerOptions)
        // A marker placed by pixels stays at that screen point while the map pans, which keeps it
        // over the camera center.
        centerMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
        // Z-index 1 draws it above markers with a lower index.
        centerMarker?.setZIndex(1f)
        centerMarker?.setTitle((""))
    }

    private fun animateMarker(map: TextureMapView, centerMarker: Marker?) {
        val target = map.map.cameraPosition.target
        val screenPosition = map.map.projection.toScreenLocation(target)
        // Moves the destination 30f * 2f = 60dp up the screen from the center, converted to pixels
        // with the app's display metrics.
        screenPosition.y -= TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f * 2f,
            AppContextHolder.getAppContext().resources.displayMetrics
        ).toInt()
        // The raised pixel is turned back into a map coordinate, because TranslateAnimation takes
        // a LatLng destination.
        val destinationPoint = map.map.projection.fromScreenLocation(screenPosition)
        val translateAnimation = TranslateAnimation(destinationPoint)
        // The interpolator gives 0 at input 0, 0.375 at 0.25, 0.5 at 0.5, about 0.067 at 0.75 and
        // 0 at 1. The marker therefore moves halfway toward the 60dp point, about 30dp, and then
        // drops back to the center.
        translateAnimation.setInterpolator { input -> if (input <= 0.5) (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat() else (0.5f - java.lang.Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat() }
        // The hop runs for 600 ms.
        translateAnimation.setDuration(600)
        // The parameter shadows the field, so a null marker makes this call do nothing.
        centerMarker?.setAnimation(translateAnimation)
        centerMarker?.startAnimation()
    }

}
