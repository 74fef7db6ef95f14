/*
 * Holds optional Cvu, Alias and Respuesta values, each defaulting to null.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class CvuResponse(
    val cvu: Cvu? = null,
    val alias: Alias? = null,
    val respuesta: Respuesta? = null,
)
