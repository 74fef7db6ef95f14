package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.OperacionDebin
import ar.com.brarono.banconnector.cvuapi.model.Respuesta

/**
 * Because operaciones is an Array, equals and hashCode compare it by reference, not content.
 */
data class DebinListaResponse (
    /**
     * Cantidad de páginas totales
     */
    var paginasTotalesListado:Long? = null,
    /**
     * Respuesta de la aplicación
     */
    var respuesta: Respuesta? = null,
    /**
     * Operaciones DEBIN encontradas para los filtros
     */
    var operaciones: Array<OperacionDebin>? = null
)
