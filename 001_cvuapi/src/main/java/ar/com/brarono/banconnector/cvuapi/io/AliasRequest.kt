package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.Alias
import ar.com.brarono.banconnector.cvuapi.model.Cuenta as CuentaAlias
import ar.com.brarono.banconnector.cvuapi.model.Titular as TitularAlias

/**
 * Every field defaults to null, so a no-argument constructor exists.
 */
data class AliasRequest(
    var titular : TitularAlias? = null,
    var cuenta: CuentaAlias? = null,
    var alias: Alias? = null,
    var reasigna: String? = null
)
