/*
 * Each method fills aid and ownerId, plus the DEBIN id where the route has one, into a bank URI
 * from BankClient.uri, then hands it to BankClient.send with the caller's Authorization. The
 * bank's status and reply come back as the answer, read as OperacionDebin, DebinListaResponse or
 * AvisoCvuResponse.
 */
package ar.com.brarono.banconnector.cvuapi.api.credit

import ar.com.brarono.banconnector.cvuapi.api.BankClient
import ar.com.brarono.banconnector.cvuapi.io.DebinListaRequest
import ar.com.brarono.banconnector.cvuapi.model.AvisoCvuResponse
import ar.com.brarono.banconnector.cvuapi.model.DebinListaResponse
import ar.com.brarono.banconnector.cvuapi.model.OperacionDebin

import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

/**
 * Passes each DEBIN and credit notice call on to the bank. The list is a GET that keeps its body
 * on the way.
 */
class CreditCvuApiServiceImpl : CreditCvuApiService {

    override fun getDebin(authorization: String?, aid: String?, ownerId: String?, debinId: String?, securityContext: SecurityContext?): Response {
        // build fills the templates in the order they first appear: aid, ownerId, then debinId. A
        // null value makes UriBuilder.build throw IllegalArgumentException.
        return BankClient.send("GET", BankClient.uri("debin/{debinId}").build(aid, ownerId, debinId), authorization, null, OperacionDebin::class.java)
    }

    override fun getDebinLista(authorization: String?, aid: String?, ownerId: String?, debinListaRequest: DebinListaRequest?, securityContext: SecurityContext?): Response {
        // The filter and paging fields of debinListaRequest go to the bank unchanged.
        return BankClient.send("GET", BankClient.uri("debin/lista").build(aid, ownerId), authorization, debinListaRequest, DebinListaResponse::class.java)
    }

    override fun getAvisoCvu(authorization: String?, aid: String?, ownerId: String?, trackingNumber: Long?, securityContext: SecurityContext?): Response {
        // listOfNotNull turns a null trackingNumber into an empty array, so no null value reaches
        // queryParam. With 42 the URI ends in avisoCvu?trackingNumber=42.
        val uri = BankClient.uri("avisoCvu").queryParam("trackingNumber", *listOfNotNull(trackingNumber).toTypedArray()).build(aid, ownerId)
        return BankClient.send("GET", uri, authorization, null, AvisoCvuResponse::class.java)
    }
}
