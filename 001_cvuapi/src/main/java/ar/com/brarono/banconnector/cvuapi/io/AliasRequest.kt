package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.debin.entity.Alias
import ar.com.brarono.debin.entity.CuentaAlias
import ar.com.brarono.debin.entity.TitularAlias

/**
 * Every field defaults to null, so a no-argument constructor exists.
 */
data class AliasRequest(
    var titular : TitularAlias? = null,
    var cuenta: CuentaAlias? = null,
    var alias: Alias? = null,
    var reasigna: String? = null
)
