/*
 * Nullable alias fields; Jackson maps valorOriginal to the JSON key valor_original.
 */
package ar.com.brarono.banconnector.cvuapi.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Alias (
    val valor: String? = null,
    @get:JsonProperty("valor_original")
    val valorOriginal: String? = null,
    val id: String? = null
)
