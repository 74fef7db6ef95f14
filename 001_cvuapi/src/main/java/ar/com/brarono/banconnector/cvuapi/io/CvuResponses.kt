package ar.com.brarono.banconnector.cvuapi.io

// Esta calase es solo para los casos en que el banco devuelve más de un CVU/Alias
data class CvuResponses (
    var cvus : List<CvuResponse>? = null
)
