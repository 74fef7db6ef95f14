/*
 * Holds one page of debin operations with the total page count and a Respuesta; equals and
 * hashCode compare the operaciones array by content.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class DebinListaResponse(
    val paginasTotalesListado: Long? = null,
    val respuesta: Respuesta? = null,
    val operaciones: Array<OperacionDebin>? = null
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DebinListaResponse

        if (paginasTotalesListado != other.paginasTotalesListado) return false
        if (respuesta != other.respuesta) return false
        // A null array matches only another null array, and a non-null array must hold equal
        // elements in the same order.
        if (operaciones != null) {
            if (other.operaciones == null) return false
            if (!operaciones.contentEquals(other.operaciones)) return false
        } else if (other.operaciones != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three fields with the usual 31 multiplier, hashing the array by content so
        // instances that equals accepts hash alike.
        var result = paginasTotalesListado?.hashCode() ?: 0
        result = 31 * result + (respuesta?.hashCode() ?: 0)
        result = 31 * result + (operaciones?.contentHashCode() ?: 0)
        return result
    }
}
