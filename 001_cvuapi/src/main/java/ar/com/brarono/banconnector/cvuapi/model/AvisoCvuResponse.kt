/*
 * Pairs an optional OperacionCvu with its Originante; both default to null.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class AvisoCvuResponse (
    val operacionCvu: OperacionCvu? = null,
    val originante: Originante? = null
)
