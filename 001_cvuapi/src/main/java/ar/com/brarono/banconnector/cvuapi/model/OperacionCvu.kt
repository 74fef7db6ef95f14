/*
 * Immutable record of one CVU operation exchanged as JSON; all fields are nullable and default to
 * null, so partial payloads still construct.
 */
package ar.com.brarono.banconnector.cvuapi.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.Date

/**
 * Getter-level JsonProperty maps fields to snake-case or hyphenated keys, and fechaNegocio is
 * written as yyyy-MM-dd in GMT-03:00, so an instant at 01:00 UTC becomes the previous day.
 */
data class OperacionCvu(
    val tipo: String? = null,
    val id: String? = null,
    val concepto: String? = null,
    val cbu: String? = null,
    @get:JsonProperty("fecha_negocio")
    @get:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd", timezone = "GMT-03:00")
    val fechaNegocio: Date? = null,
    val moneda: String? = null,
    val importe: BigDecimal? = null,
    @get:JsonProperty("id_psp")
    val idPsp: Long? = null,
    @get:JsonProperty("cuit_psp")
    val cuitPsp: String? = null,
    val cvu: String? = null,
    @get:JsonProperty("cuit_cvu")
    val cuitCvu: String? = null,
    @get:JsonProperty("titular_cvu")
    val titularCvu: String? = null,
    @get:JsonProperty("ori-trx")
    val oriTrx: String? = null,
    @get:JsonProperty("ori-adicional")
    val oriAdicional: String? = null
)
