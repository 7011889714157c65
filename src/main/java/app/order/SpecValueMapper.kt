/*
 * Stateless function object that maps a spec entry to its specValue as a CharSequence.
 */
package app.order

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity

object SpecValueMapper : (RawOrderEntity.SpecEntity) -> CharSequence {
    override fun invoke(spec: RawOrderEntity.SpecEntity): CharSequence {
        return spec.specValue
    }
}
