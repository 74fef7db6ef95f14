/*
 * Carries the nullable parts of an alias reply, including an array of Titular. Data-class equality
 * would compare that array by reference, so equals and hashCode are written by hand to make equal
 * array contents match and hash alike.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class AliasResponse (
    val titular: Titular? = null,
    val cuenta: Cuenta? = null,
    val respuesta: Respuesta? = null,
    val alias: Alias? = null,
    val titulares: Array<Titular?>? = null,
    val transac: String? = null,
    val reasigna: String? = null
) {
    // titulares is compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as AliasResponse

        if (titular != other.titular) return false
        if (cuenta != other.cuenta) return false
        if (respuesta != other.respuesta) return false
        if (alias != other.alias) return false
        // Two null arrays count as equal; one null and one non-null do not.
        if (titulares != null) {
            if (other.titulares == null) return false
            if (!titulares.contentEquals(other.titulares)) return false
        } else if (other.titulares != null) return false
        if (transac != other.transac) return false
        if (reasigna != other.reasigna) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0; each later step multiplies by 31 before adding the next field's
        // hash.
        var result = titular?.hashCode() ?: 0
        result = 31 * result + (cuenta?.hashCode() ?: 0)
        result = 31 * result + (respuesta?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        // contentHashCode keeps hashing consistent with the content-based equals, so equal
        // responses give equal hashes.
        result = 31 * result + (titulares?.contentHashCode() ?: 0)
        result = 31 * result + (transac?.hashCode() ?: 0)
        result = 31 * result + (reasigna?.hashCode() ?: 0)
        return result
    }
}
