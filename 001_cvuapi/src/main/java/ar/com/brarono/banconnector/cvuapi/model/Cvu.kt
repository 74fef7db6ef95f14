package ar.com.brarono.banconnector.cvuapi.model

/**
 * The CVU number and its holder's CUIT; both default to null.
 */
data class Cvu(
    val cvu: String? = null,
    val cuit: String? = null,
)
