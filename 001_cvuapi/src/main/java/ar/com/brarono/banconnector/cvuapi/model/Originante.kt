/*
 * Nullable holder for an originating party's identity and account fields, all defaulting to null.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class Originante(
    val cuit: String? = null,
    val banco: String? = null,
    val sucursal: String? = null,
    val cbu: String? = null,
    val titular: String? = null
)
