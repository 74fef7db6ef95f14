/*
 * Serves read-only GET routes for a single debin, a debin list and a CVU notice. Each route
 * forwards the Authorization header, path values, optional body or query value and security
 * context to the injected service, and returns its Response as is.
 */
package ar.com.brarono.banconnector.cvuapi.api.credit

import ar.com.brarono.banconnector.cvuapi.io.DebinListaRequest
import ar.com.brarono.commons.rest.log.ServerFileLogged

import javax.inject.Inject
import javax.ws.rs.GET
import javax.ws.rs.HeaderParam
import javax.ws.rs.Path
import javax.ws.rs.PathParam
import javax.ws.rs.Produces
import javax.ws.rs.QueryParam
import javax.ws.rs.core.Context
import javax.ws.rs.core.MediaType
import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

@Path("/cvuapi/v1_0/debin")
class CreditCvuApiEndpoint {

    @Inject
    private lateinit var creditCvuApiService: CreditCvuApiService

    @GET
    @Path("/aid/{aid}/owner/{ownerId}/debin/{debinId}")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun getDebin(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, @PathParam("debinId") debinId: String?, @Context securityContext: SecurityContext?): Response {
        return creditCvuApiService.getDebin(authorization, aid, ownerId, debinId, securityContext)
    }

    /**
     * The literal segment lista sits where getDebin has its {debinId} template. JAX-RS prefers the
     * path with more literal characters, so /debin/lista reaches this method and is never read as
     * a debin id.
     */
    @GET
    @Path("/aid/{aid}/owner/{ownerId}/debin/lista")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun getDebinLista(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, debinListaRequest: DebinListaRequest?, @Context securityContext: SecurityContext?): Response {
        return creditCvuApiService.getDebinLista(authorization, aid, ownerId, debinListaRequest, securityContext)
    }

    /**
     * trackingNumber is optional, and a missing query parameter arrives as null. A non-numeric
     * value makes JAX-RS reject the request before the service is called.
     */
    @GET
    @Path("/aid/{aid}/owner/{ownerId}/avisoCvu")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun getAvisoCvu(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, @QueryParam("trackingNumber") trackingNumber: Long?, @Context securityContext: SecurityContext?): Response {
        return creditCvuApiService.getAvisoCvu(authorization, aid, ownerId, trackingNumber, securityContext)
    }
}
