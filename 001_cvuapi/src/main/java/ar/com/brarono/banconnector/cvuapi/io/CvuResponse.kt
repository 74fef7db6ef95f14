package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.debin.entity.Alias
import ar.com.brarono.debin.entity.Cvu
import ar.com.brarono.debin.entity.Respuesta

/**
 * Any of cvu, alias or respuesta may be null.
 */
data class CvuResponse(
    var cvu : Cvu? = null,
    var alias : Alias? = null,
    var respuesta: Respuesta? = null
)
