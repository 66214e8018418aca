/*
 * Holds a restore token, a guid and a restore type, which default to empty strings and phone
 * restore. equals and hashCode both use all three fields, so equal values give equal hashes and
 * the objects behave as map or set keys.
 */
package app.restore

import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType

class RestoreTokenData constructor(
        val token: String = "",
        val guid: String = "",
        val type: RestoreType = RestoreType.RESTORE_BY_PHONE
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RestoreTokenData) return false

            if (token != other.token) return false
            if (guid != other.guid) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = token.hashCode()
            // The hash folds the fields in order: token hash, then result times 31 plus guid hash,
            // then times 31 plus type hash. Int overflow wraps.
            result = 31 * result + guid.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "TokenRestoreData(token=$token, guid=$guid, type=$type)"
        }
    }
