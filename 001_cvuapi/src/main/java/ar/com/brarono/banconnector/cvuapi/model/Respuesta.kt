/*
 * Response with nullable code, number and description strings, each defaulting to null.
 */
package ar.com.brarono.banconnector.cvuapi.model

data class Respuesta(val codigo: String? = null, val numero: String? = null, val descripcion: String? = null)
