/*
 * Optional account fields that Jackson writes under snake_case JSON names such as nro_cbu;
 * ctaActiva is a nullable Boolean, so absent differs from false.
 */
package ar.com.brarono.banconnector.cvuapi.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Cuenta (
    @get:JsonProperty("tipo_cuenta")
    val tipoCuenta: String? = null,
    @get:JsonProperty("nro_cbu_anterior")
    val nroCbuAnterior: String? = null,
    @get:JsonProperty("nro_bco")
    val nroBco: String? = null,
    @get:JsonProperty("cta_activa")
    val ctaActiva: Boolean? = null,
    @get:JsonProperty("nro_cbu")
    val nroCbu: String? = null
)
