/*
 * Pairs an operacionCvu with its originante; both are mutable and null by default.
 */
package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.OperacionCvu
import ar.com.brarono.banconnector.cvuapi.model.Originante

data class AvisoCvuResponse(
    var operacionCvu: OperacionCvu? = null,
    var originante: Originante?=null
)
