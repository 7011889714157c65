package app.livedata

/**
 * 一页列表数据：页码、是否还有下一页，以及本页的条目。pageNum 为 1 时是第一页。
 */
class PageResult<T>(
    val pageNum: Int = 1,
    val hasMore: Boolean = false,
    val list: MutableList<T> = mutableListOf()
)
