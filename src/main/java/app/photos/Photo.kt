/*
 * Holds one photo record parsed from JSON, with each private field bound to a key by
 * SerializedName and read back only through equals, hashCode and toString. No field is assigned
 * inside the class, so values come from Gson writing the fields directly. equals and hashCode
 * cover the same eighteen fields, so objects that compare equal always get the same hash.
 */
package app.photos

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId
import vk.base.model.BaseBoolInt

class Photo {
    //** Photo ID */
    @SerializedName("id") private var id: Int = 0

    @SerializedName("album_id") private var albumId: Int = 0

    //**  ID of the photo owner */
    @SerializedName("owner_id") private var ownerId: UserId? = null

    @SerializedName("access_key") private var accessKey: String? = null

    /**
     * Kept as a raw Int, with no conversion in this class.
     */
    @SerializedName("date") private var date: Int = 0

    @SerializedName("has_tags") private var hasTags: Boolean = false

    //** Photo height */
    @SerializedName("height") private var height: Int? = null

    //** Additional images */
    @SerializedName("images") private var images: List<Any>? = null

    //** Latitude where the photo has been taken. */
    @SerializedName("lat") private var lat: Float? = null

    //** Longitude where the photo has been taken. */
    @SerializedName("long") private var long: Float? = null

    //** Photo in 256 pixels resolution */
    @SerializedName("photo_256") private var photo256: String? = null

    @SerializedName("can_comment")
    private var canComment: BaseBoolInt? = null

    @SerializedName("place") private var place: String? = null

    @SerializedName("post_id") private var postId: Int? = null

    //**  Available sizes */
    @SerializedName("sizes") private var sizes: List<Any>? = null

    //** Photo caption */
    @SerializedName("text") private var text: String? = null

    @SerializedName("user_id") private var userId: UserId? = null

    //**  Photo width */
    @SerializedName("width") private var width: Int? = null

    /**
     * Checks identity first, then every field in turn. Nullable values compare with ==, so two
     * nulls match and a null never matches a set value. images and sizes compare as lists, element
     * by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo) return false

        if (albumId != other.albumId) return false
        if (date != other.date) return false
        if (id != other.id) return false
        if (ownerId != other.ownerId) return false
        if (hasTags != other.hasTags) return false

        if (accessKey != other.accessKey) return false
        if (height != other.height) return false
        if (images != other.images) return false
        if (lat != other.lat) return false
        if (long != other.long) return false
        if (photo256 != other.photo256) return false
        if (canComment != other.canComment) return false
        if (place != other.place) return false
        if (postId != other.postId) return false
        if (sizes != other.sizes) return false
        if (text != other.text) return false
        if (userId != other.userId) return false
        if (width != other.width) return false

        return true
    }

    /**
     * Starts from albumId and folds in each field as 31 * result + hash, using 0 for a null and 1
     * or 0 for hasTags. For example, albumId 1 and date 2 give 31 * 1 + 2 = 33 after two steps.
     * Int arithmetic wraps on overflow, and the hash stays valid.
     */
    override fun hashCode(): Int {
        var result = albumId
        result = 31 * result + date
        result = 31 * result + id
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (if (hasTags) 1 else 0)

        result = 31 * result + (accessKey?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (long?.hashCode() ?: 0)
        result = 31 * result + (photo256?.hashCode() ?: 0)
        result = 31 * result + (canComment?.hashCode() ?: 0)
        result = 31 * result + (place?.hashCode() ?: 0)
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (sizes?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name on one line, in the same order as equals.
     */
    override fun toString(): String {
        return "PhotosPhoto(albumId=$albumId, date=$date, id=$id, ownerId=$ownerId, hasTags=$hasTags" +
                ", accessKey=$accessKey, height=$height, images=$images, lat=$lat, long=$long" +
                ", photo256=$photo256, canComment=$canComment, place=$place, postId=$postId" +
                ", sizes=$sizes, text=$text, userId=$userId, width=$width)"
    }
}
