/*
 * Wraps a nullable Cvu array, with equality based on the array's elements in order.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class CvuResponses(
    val cvus: Array<Cvu>? = null,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CvuResponses

        if (cvus != null) {
            if (other.cvus == null) return false
            if (!cvus.contentEquals(other.cvus)) return false
        } else if (other.cvus != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, consistent with equals treating two null arrays as equal.
        return cvus?.contentHashCode() ?: 0
    }
}
