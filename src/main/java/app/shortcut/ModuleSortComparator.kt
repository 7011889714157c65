package app.shortcut

import com.mibevo.tourism.seller.repository.entity.ModuleEntity

/**
 * [ModuleEntity.sort] 升序排序器
 */
class ModuleSortComparator : Comparator<ModuleEntity> {

    /**
     * Compares two moduleEntity objects for sort ordering. Returns zero if the objects
     * are equal, a negative number if the first argument is less than the second, or
     * a positive number if the first argument is greater than the second.
     */
    override fun compare(o1: ModuleEntity, o2: ModuleEntity): Int = compareValues(o1.sort, o2.sort)

}
