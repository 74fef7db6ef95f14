/*
 * Each method maps one CVU operation to a bank route under /aid/{aid}/owner/{ownerId}: cvu to
 * create, cvu/{cvu} to read, change or delete, and cvu/find?cuit= to search. Every call goes
 * through BankClient.send, so the bank's status comes back unchanged, together with its reply read
 * as a CvuResponse, or as a CvuResponses for the search.
 */
package ar.com.brarono.banconnector.cvuapi.api.cvu

import ar.com.brarono.banconnector.cvuapi.api.BankClient
import ar.com.brarono.banconnector.cvuapi.io.CvuResponse
import ar.com.brarono.banconnector.cvuapi.io.CvuResponses
import ar.com.brarono.banconnector.cvuapi.model.Cvu

import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

/**
 * Passes each CVU call on to the bank, which holds the CVUs. The bank may return more than one
 * CVU for a CUIT, so findCvu reads a CvuResponses.
 */
class CvuCvuApiServiceImpl : CvuCvuApiService {

    override fun getCvu(authorization: String?, aid: String?, ownerId: String?, cvu: String?, securityContext: SecurityContext?): Response {
        // An unknown CVU comes back with the bank's own 404 status and its reply body, not with a
        // status chosen here.
        return BankClient.send("GET", BankClient.uri("cvu/{cvu}").build(aid, ownerId, cvu), authorization, null, CvuResponse::class.java)
    }

    override fun postCvu(authorization: String?, aid: String?, ownerId: String?, cvuRequest: Cvu?, securityContext: SecurityContext?): Response {
        // The new CVU's number travels only in the body; the route carries no {cvu} template.
        return BankClient.send("POST", BankClient.uri("cvu").build(aid, ownerId), authorization, cvuRequest, CvuResponse::class.java)
    }

    override fun findCvu(authorization: String?, aid: String?, ownerId: String?, cuit: String?, securityContext: SecurityContext?): Response {
        // A null cuit adds no query parameter at all, so the bank gets cvu/find with no cuit.
        val uri = BankClient.uri("cvu/find").queryParam("cuit", *listOfNotNull(cuit).toTypedArray()).build(aid, ownerId)
        return BankClient.send("GET", uri, authorization, null, CvuResponses::class.java)
    }

    override fun putCvu(authorization: String?, aid: String?, ownerId: String?, cvu: String?, cvuRequest: Cvu?, securityContext: SecurityContext?): Response {
        // The {cvu} in the path picks the record. The body is sent as it is, and its own cvu field
        // is not compared with the path value.
        return BankClient.send("PUT", BankClient.uri("cvu/{cvu}").build(aid, ownerId, cvu), authorization, cvuRequest, CvuResponse::class.java)
    }

    override fun deleteCvu(authorization: String?, aid: String?, ownerId: String?, cvu: String?, securityContext: SecurityContext?): Response {
        // The bank's 204 comes with an empty body, so the answer to a delete that worked has no
        // entity.
        return BankClient.send("DELETE", BankClient.uri("cvu/{cvu}").build(aid, ownerId, cvu), authorization, null, CvuResponse::class.java)
    }

}
