package app.role

/**
 * A node of the permission menu tree as the role screens show it: its level from 0 at the top and
 * the ids of up to three ancestors, nearest first, so that the rows below a node can be found when
 * it collapses. expanded / isChecked / isPartChecked hold the row's state on screen.
 */
class AreaNode(
    val id: String,
    val name: String,
    val children: List<AreaNode>,
    val level: Int,
    val parentId: String? = null,
    val ancestorId: String? = null,
    val rootId: String? = null
) {
    var expanded: Boolean = false

    var isChecked: Boolean = false

    var isPartChecked: Boolean = false

    /** [isChecked] under the name the permission picker's page reads and writes. */
    var checked: Boolean
        @JvmName("getCheckedValue") get() = isChecked
        @JvmName("setCheckedValue") set(value) {
            isChecked = value
        }

    /** [expanded] under the name the permission picker reads. */
    val isExpanded: Boolean get() = expanded

    /** The nearest ancestor's id, as [parentId]. */
    val firstLevelId: String? get() = parentId

    /** The second ancestor's id, as [ancestorId]. */
    val secondLevelId: String? get() = ancestorId

    /** The third ancestor's id, as [rootId]. */
    val thirdLevelId: String? get() = rootId
}
