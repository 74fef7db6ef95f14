/*
 * Declares the debin and CVU notice lookups that the credit endpoint delegates to. Every argument
 * may be null, so implementations must handle a missing header, path, body or tracking value and
 * return a complete Response.
 */
package ar.com.brarono.banconnector.cvuapi.api.credit

import ar.com.brarono.banconnector.cvuapi.io.DebinListaRequest

import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

interface CreditCvuApiService {

    fun getDebin(authorization: String?, aid: String?, ownerId: String?, debinId: String?, securityContext: SecurityContext?): Response

    fun getDebinLista(authorization: String?, aid: String?, ownerId: String?, debinListaRequest: DebinListaRequest?, securityContext: SecurityContext?): Response

    fun getAvisoCvu(authorization: String?, aid: String?, ownerId: String?, trackingNumber: Long?, securityContext: SecurityContext?): Response
}
