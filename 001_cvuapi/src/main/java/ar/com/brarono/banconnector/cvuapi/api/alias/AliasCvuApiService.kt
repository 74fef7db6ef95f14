/*
 * Declares the alias operations that the alias endpoint delegates to. Implementations receive the
 * raw, possibly null, request values and must build the full HTTP Response themselves.
 */
package ar.com.brarono.banconnector.cvuapi.api.alias

import ar.com.brarono.banconnector.cvuapi.io.AliasRequest

import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

interface AliasCvuApiService {

    fun getAlias(authorization: String?, aid: String?, ownerId: String?, aliasRequest: AliasRequest?, securityContext: SecurityContext?): Response

    fun putAlias(authorization: String?, aid: String?, ownerId: String?, aliasRequest: AliasRequest?, securityContext: SecurityContext?): Response

}
