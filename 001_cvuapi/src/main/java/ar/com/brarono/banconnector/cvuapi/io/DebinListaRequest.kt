package ar.com.brarono.banconnector.cvuapi.io

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * Every field defaults to null, so the request can be built with no arguments. Both dates are
 * written through their getters as yyyy-MM-dd in GMT-03:00, dropping the time, so a Date at 02:00
 * UTC is sent as the previous day.
 */
data class DebinListaRequest (
    /**
     * Tamaño del listado a obtener
     */
    var tamanoListado:Long? = null,
    /**
     * Número de página a obtener
     */
    var paginaListado: Long? = null,
    /**
     * CUIT del vendedor (opcional)
     */
    var vendedorCuit: String? = null,
    /**
     * CVU del vendedor (opcional)
     */
    var vendedorCvu: String? = null,
    /**
     * CUIT del comprador (opcional)
     */
    var compradorCuit: String? = null,
    /**
     * CVU del comprador (opcional)
     */
    var compradorCvu: String? = null,
    /**
     * Fecha desde la cual se solicitan las operaciones en formato yyyy-MM-dd (opcional)
     */
    @get:JsonFormat(shape = JsonFormat.Shape.STRING, pattern="yyyy-MM-dd", timezone="GMT-03:00")
    var fechaCreacionDesde: Date? = null,
    /**
     * Fecha hasta la cual se solicitan las operaciones en formato yyyy-MM-dd (opcional)
     */
    @get:JsonFormat(shape = JsonFormat.Shape.STRING, pattern="yyyy-MM-dd", timezone="GMT-03:00")
    var fechaCreacionHasta: Date? = null,
    /**
     * Estado de las operaciones a recuperar (opcional)
     */
    var estado: String? = null,
    /**
     * Tipo de DEBIN a recuperar (opcional)
     */
    var tipo: String? = null
)
