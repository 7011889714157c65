/*
 * Section row whose isHeader flag picks TYPE_HEADER or TYPE_CONTENT; pos chooses the content row's
 * background.
 */
package zenvaria

import com.chad.library.adapter.base.entity.MultiItemEntity as a_2

class SectionItem(
    private val isHeader: Boolean = false,
    val title: String = "",
    val content: String = "",
    val pos: Int = 0
) : a_2 {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_CONTENT = 2
    }

    override val itemType: Int
        get() = if (isHeader) TYPE_HEADER else TYPE_CONTENT

}
