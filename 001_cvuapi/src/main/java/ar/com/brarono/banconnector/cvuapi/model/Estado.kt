/*
 * Pairs a status code with its description, both optional strings.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class Estado(
    val codigo: String? = null,
    val descripcion: String? = null,
)
