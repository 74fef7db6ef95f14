/*
 * Bundles titular, cuenta, alias and reasigna for an alias request; each field is mutable and
 * defaults to null.
 */
package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.Alias
import ar.com.brarono.banconnector.cvuapi.model.Cuenta
import ar.com.brarono.banconnector.cvuapi.model.Titular

data class AliasRequest(
    var titular : Titular? = null,
    var cuenta: Cuenta? = null,
    var alias: Alias? = null,
    var reasigna: String? = null
)
