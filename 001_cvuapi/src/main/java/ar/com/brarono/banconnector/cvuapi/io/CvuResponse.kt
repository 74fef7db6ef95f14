/*
 * Groups a cvu with its alias and respuesta, all null by default; CvuResponses wraps a list of
 * these.
 */
package ar.com.brarono.banconnector.cvuapi.io

import ar.com.brarono.banconnector.cvuapi.model.Alias
import ar.com.brarono.banconnector.cvuapi.model.Cvu
import ar.com.brarono.banconnector.cvuapi.model.Respuesta

data class CvuResponse(
    var cvu : Cvu? = null,
    var alias : Alias? = null,
    var respuesta: Respuesta? = null
)
