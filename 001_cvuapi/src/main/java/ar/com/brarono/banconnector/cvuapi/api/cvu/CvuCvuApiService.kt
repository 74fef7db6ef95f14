/*
 * Declares the CVU operations that the CVU endpoint delegates to. Every request value arrives as
 * nullable and each method returns a ready HTTP Response, so validation and the choice of status
 * belong to the implementations.
 */
package ar.com.brarono.banconnector.cvuapi.api.cvu

import ar.com.brarono.banconnector.cvuapi.model.Cvu

import javax.ws.rs.core.Response
import javax.ws.rs.core.SecurityContext

interface CvuCvuApiService {

    fun getCvu(authorization: String?, aid: String?, ownerId: String?, cvu: String?, securityContext: SecurityContext?): Response

    fun postCvu(authorization: String?, aid: String?, ownerId: String?, cvuRequest: Cvu?, securityContext: SecurityContext?): Response

    fun findCvu(authorization: String?, aid: String?, ownerId: String?, cuit: String?, securityContext: SecurityContext?): Response

    /**
     * Receives the CVU from the path separately from the body's data.
     */
    fun putCvu(authorization: String?, aid: String?, ownerId: String?, cvu: String?, cvuRequest: Cvu?, securityContext: SecurityContext?): Response

    fun deleteCvu(authorization: String?, aid: String?, ownerId: String?, cvu: String?, securityContext: SecurityContext?): Response

}
