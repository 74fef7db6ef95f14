/*
 * Has the same fields as AliasRequest plus respuesta, transac and a titulares array, all nullable
 * and mutable; the generated equals compares titulares by array reference, not by contents.
 */
package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.Alias
import ar.com.brarono.banconnector.cvuapi.model.Cuenta
import ar.com.brarono.banconnector.cvuapi.model.Respuesta
import ar.com.brarono.banconnector.cvuapi.model.Titular

data class AliasResponse(
    var titular : Titular? = null,
    var cuenta : Cuenta? = null,
    var respuesta: Respuesta? = null,
    var alias: Alias? = null,
    var titulares: Array<Titular?>? = null,
    var transac: String? = null,
    var reasigna: String? = null
)
