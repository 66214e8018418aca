/*
 * Gives city regions value semantics: two instances are equal only when both id and name match,
 * and hashCode mixes the same two fields, so equal cities hash alike.
 */
package app.geo2

class GeoRegionCity(val id: Int, val name: String) : GeoRegion() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeoRegionCity) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (name != other.name) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 5 gives 31 * 5 = 155 plus the name's hash code.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeoRegionCity(id=$id, name=$name)"
    }
}
