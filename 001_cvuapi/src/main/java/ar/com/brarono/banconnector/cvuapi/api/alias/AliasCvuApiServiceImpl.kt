package ar.com.brarono.banconnector.cvuapi.api.alias

import ar.com.brarono.banconnector.cvuapi.api.BankClient
import ar.com.brarono.banconnector.cvuapi.io.AliasRequest
import ar.com.brarono.banconnector.cvuapi.model.AliasResponse

import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

/**
 * Passes each alias call on to the bank. The lookup is a GET that keeps its body on the way.
 */
class AliasCvuApiServiceImpl : AliasCvuApiService {

    override fun getAlias(authorization: String?, aid: String?, ownerId: String?, aliasRequest: AliasRequest?, securityContext: SecurityContext?): Response {
        return BankClient.send("GET", BankClient.uri("alias").build(aid, ownerId), authorization, aliasRequest, AliasResponse::class.java)
    }

    override fun putAlias(authorization: String?, aid: String?, ownerId: String?, aliasRequest: AliasRequest?, securityContext: SecurityContext?): Response {
        return BankClient.send("PUT", BankClient.uri("alias").build(aid, ownerId), authorization, aliasRequest, AliasResponse::class.java)
    }

}
