package cache

import com.mibevo.tourism.seller.repository.entity.AreaEntity

/**
 * The area tree (provinces, cities, districts) once loaded from the server, kept in memory for the
 * rest of the run so the area pickers do not load it again.
 */
object AreaCache {
    private var cached: List<AreaEntity> = emptyList()

    val areas: List<AreaEntity>
        @JvmName("areasValue") get() = cached

    fun areas(): List<AreaEntity> = cached

    fun getAreas(): List<AreaEntity> = cached

    fun get(): List<AreaEntity> = cached

    fun setAreas(areas: List<AreaEntity>) {
        cached = areas
    }

    fun set(areas: List<AreaEntity>) = setAreas(areas)
}
