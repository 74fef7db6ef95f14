/*
 * Holds one DEBIN operation as a mutable data record: seller and buyer each carry a holder name,
 * CUIT and CVU, plus the currency, amount, concept, return flag, original operation id, state and
 * due date.
 */
package ar.com.brarono.banconnector.cvuapi.model

import com.fasterxml.jackson.annotation.JsonFormat
import java.math.BigDecimal
import java.util.Date

/**
 * Every property is nullable with a null default, so an empty instance can be built and filled by
 * setters. The getter annotation makes Jackson write vencimiento as a yyyy-MM-dd string in
 * GMT-03:00, not as a timestamp.
 */
data class OperacionDebin(

    var id: String? = null,

    var tipo: String? = null,

    var vendedorTitular: String? = null,

    var vendedorCuit: String? = null,

    var vendedorCvu: String? = null,

    var compradorTitular: String? = null,

    var compradorCuit: String? = null,

    var compradorCvu: String? = null,

    var moneda: String? = null,

    var importe: BigDecimal? = null,

    var concepto: String? = null,

    var devolucion: Boolean? = null,

    var idOperacionOriginal: String? = null,

    var estado: String? = null,

    @get:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd", timezone = "GMT-03:00")
    var vencimiento: Date? = null
)
