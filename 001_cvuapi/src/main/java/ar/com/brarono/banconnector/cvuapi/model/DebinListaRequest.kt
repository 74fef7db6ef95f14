/*
 * Carries paging and filter criteria for a debin listing, with every field optional.
 */
package ar.com.brarono.banconnector.cvuapi.model

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

data class DebinListaRequest(
    val tamanoListado: Long? = null,
    val paginaListado: Long? = null,
    val vendedorCuit: String? = null,
    val vendedorCvu: String? = null,
    val compradorCuit: String? = null,
    val compradorCvu: String? = null,
    @get:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd", timezone = "GMT-03:00")
    val fechaCreacionDesde: Date? = null,
    @get:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd", timezone = "GMT-03:00")
    val fechaCreacionHasta: Date? = null,
    val estado: String? = null,
    val tipo: String? = null,
)
