package app.shipping

/**
 * One region of the area picker tree: a province (level 0), city (1) or district (2), with its
 * children, its checked and expanded state, and its parent (null for a province).
 */
class RegionItem(
    val id: String,
    val name: String,
    val level: Int,
    val parent: RegionItem? = null
) {
    var children: List<RegionItem> = emptyList()
    var checked: Boolean = false
    var expanded: Boolean = false
}
