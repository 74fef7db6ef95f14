/*
 * Account holder data whose tipoPersona getter maps to the tipo_persona JSON key; all fields
 * default to null.
 */
package ar.com.brarono.banconnector.cvuapi.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Titular(
    @get:JsonProperty("tipo_persona") val tipoPersona: String? = null,
    val cuit: String? = null,
    val nombre: String? = null
)
