/*
 * Maps CVU lookup, search by cuit, creation, update and deletion onto HTTP verbs for one owner
 * under an aid. Each method passes the Authorization header, path and query values, any Cvu body
 * and the security context to the injected service, and returns its Response unchanged. GET, PUT
 * and DELETE share the /cvu/{cvu} path and differ only by verb.
 */
package ar.com.brarono.banconnector.cvuapi.api.cvu

import ar.com.brarono.banconnector.cvuapi.model.Cvu
import ar.com.brarono.commons.rest.log.ServerFileLogged

import javax.inject.Inject
import javax.ws.rs.Consumes
import javax.ws.rs.DELETE
import javax.ws.rs.GET
import javax.ws.rs.HeaderParam
import javax.ws.rs.POST
import javax.ws.rs.PUT
import javax.ws.rs.Path
import javax.ws.rs.PathParam
import javax.ws.rs.Produces
import javax.ws.rs.QueryParam
import javax.ws.rs.core.Context
import javax.ws.rs.core.MediaType
import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

@Path("/cvuapi/v1_0/cvu")
class CvuCvuApiEndpoint {

    @Inject
    private lateinit var cvuCvuApiService: CvuCvuApiService

    @GET
    @Path("/aid/{aid}/owner/{ownerId}/cvu/{cvu}")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun getCvu(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, @PathParam("cvu") cvu: String?, @Context securityContext: SecurityContext?): Response {
        return cvuCvuApiService.getCvu(authorization, aid, ownerId, cvu, securityContext)
    }

    /**
     * The literal find segment outranks the {cvu} template in getCvu, so /cvu/find always lands
     * here. The cuit query value is null when it is absent.
     */
    @GET
    @Path("/aid/{aid}/owner/{ownerId}/cvu/find")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun findCvu(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, @QueryParam("cuit") cuit: String?, @Context securityContext: SecurityContext?): Response {
        return cvuCvuApiService.findCvu(authorization, aid, ownerId, cuit, securityContext)
    }

    @POST
    @Path("/aid/{aid}/owner/{ownerId}/cvu")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun postCvu(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, cvuRequest: Cvu?, @Context securityContext: SecurityContext?): Response {
        return cvuCvuApiService.postCvu(authorization, aid, ownerId, cvuRequest, securityContext)
    }

    @PUT
    @Path("/aid/{aid}/owner/{ownerId}/cvu/{cvu}")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun putCvu(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, @PathParam("cvu") cvu: String?, cvuRequest: Cvu?, @Context securityContext: SecurityContext?): Response {
        return cvuCvuApiService.putCvu(authorization, aid, ownerId, cvu, cvuRequest, securityContext)
    }

    @DELETE
    @Path("/aid/{aid}/owner/{ownerId}/cvu/{cvu}")
    @Produces(MediaType.APPLICATION_JSON + "; charset=utf-8")
    @ServerFileLogged
    fun deleteCvu(@HeaderParam("Authorization") authorization: String?, @PathParam("aid") aid: String?, @PathParam("ownerId") ownerId: String?, @PathParam("cvu") cvu: String?, @Context securityContext: SecurityContext?): Response {
        return cvuCvuApiService.deleteCvu(authorization, aid, ownerId, cvu, securityContext)
    }

}
