package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.Alias
import ar.com.brarono.banconnector.cvuapi.model.Cuenta as CuentaAlias
import ar.com.brarono.banconnector.cvuapi.model.Respuesta as RespuestaAlias
import ar.com.brarono.banconnector.cvuapi.model.Titular as TitularAlias

/**
 * titulares is an Array, so equals and hashCode compare it by reference, not by contents.
 */
data class AliasResponse(
    var titular : TitularAlias? = null,
    var cuenta : CuentaAlias? = null,
    var respuesta: RespuestaAlias? = null,
    var alias: Alias? = null,
    var titulares: Array<TitularAlias?>? = null,
    var transac: String? = null,
    var reasigna: String? = null
)
