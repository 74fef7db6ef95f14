/*
 * Exposes reading and updating an owner's alias under a given aid as HTTP GET and PUT. Each method
 * passes the Authorization header, both path values, the request body and the security context
 * straight to the injected service, and returns its Response unchanged. Both methods share one
 * path, so the HTTP verb alone picks which one runs.
 */
package ar.com.brarono.banconnector.cvuapi.api.alias

import ar.com.brarono.banconnector.cvuapi.io.AliasRequest
import ar.com.brarono.commons.rest.log.ServerFileLogged

import javax.inject.Inject
import javax.ws.rs.GET
import javax.ws.rs.HeaderParam
import javax.ws.rs.PUT
import javax.ws.rs.Path
import javax.ws.rs.PathParam
import javax.ws.rs.Produces
import javax.ws.rs.core.Context
import javax.ws.rs.core.MediaType
import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

@Path("/cvuapi/v1_0/alias")
class AliasCvuApiEndpoint {

    @Inject
    private lateinit var aliasCvuApiService: AliasCvuApiService

    /**
     * The unannotated aliasRequest parameter is the JAX-RS entity parameter, so even on GET the
     * alias data is read from the request body, not the query string.
     */
    @GET
    @Path("/aid/{aid}/owner/{ownerId}/alias")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun getAlias(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, aliasRequest: AliasRequest?, @Context securityContext: SecurityContext?): Response {
        return aliasCvuApiService.getAlias(authorization, aid, ownerId, aliasRequest, securityContext)
    }

    @PUT
    @Path("/aid/{aid}/owner/{ownerId}/alias")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun putAlias(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, aliasRequest: AliasRequest?, @Context securityContext: SecurityContext?): Response {
        return aliasCvuApiService.putAlias(authorization, aid, ownerId, aliasRequest, securityContext)
    }

}
