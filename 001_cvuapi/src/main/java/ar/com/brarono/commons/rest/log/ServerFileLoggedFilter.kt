package ar.com.brarono.commons.rest.log

import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import java.time.Instant
import javax.ws.rs.container.ContainerRequestContext
import javax.ws.rs.container.ContainerResponseContext
import javax.ws.rs.container.ContainerResponseFilter
import javax.ws.rs.ext.Provider

/**
 * Appends one line for each call of a @ServerFileLogged method, with the HTTP method, the path and
 * the status of the answer, to the file in the system property commons.rest.log.file.
 */
@Provider
@ServerFileLogged
class ServerFileLoggedFilter : ContainerResponseFilter {

    override fun filter(requestContext: ContainerRequestContext, responseContext: ContainerResponseContext) {
        val file = Paths.get(System.getProperty(LOG_FILE, "logs/server-file.log"))
        file.parent?.let { Files.createDirectories(it) }
        val line = "${Instant.now()} ${requestContext.method} ${requestContext.uriInfo.requestUri.rawPath} ${responseContext.status}\n"
        Files.writeString(file, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND)
    }

    companion object {
        const val LOG_FILE = "commons.rest.log.file"
    }
}
