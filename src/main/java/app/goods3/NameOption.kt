/*
 * Pairs a display label with a numeric code; equals and hashCode both use name and code, so two
 * options match only when both agree.
 */
package app.goods3

class NameOption(var name: String, var code: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameOption) return false
        if (name != other.name) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code
        return result
    }

    override fun toString(): String {
        return "CustomTypeEntity(name=$name, code=$code)"
    }
}
