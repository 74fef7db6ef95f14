/*
 * Bundles optional Titular, Cuenta, Alias and a reasigna string, all defaulting to null.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class AliasRequest (
    val titular: Titular? = null,
    val cuenta: Cuenta? = null,
    val alias: Alias? = null,
    val reasigna: String? = null
)
