package ar.com.brarono.banconnector.cvuapi.api

import com.fasterxml.jackson.databind.ObjectMapper

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import javax.ws.rs.core.MediaType
import javax.ws.rs.core.Response
import javax.ws.rs.core.UriBuilder

/**
 * Passes a call on to the bank, at the base URL in the system property cvuapi.bank.url, with the
 * caller's Authorization header and the body as JSON.
 */
object BankClient {

    const val BANK_URL = "cvuapi.bank.url"

    private val http = HttpClient.newHttpClient()

    private val mapper = ObjectMapper()

    /**
     * The bank's URI for path under /aid/{aid}/owner/{ownerId}; build() fills the templates.
     */
    fun uri(path: String): UriBuilder {
        return UriBuilder.fromUri(System.getProperty(BANK_URL, "http://localhost:8090")).path("/aid/{aid}/owner/{ownerId}").path(path)
    }

    /**
     * Answers with the bank's status and its reply read into replyClass; an empty reply gives no
     * entity. A null body sends none, also on a GET.
     */
    fun send(method: String, uri: URI, authorization: String?, body: Any?, replyClass: Class<*>): Response {
        val request = HttpRequest.newBuilder(uri).header("Content-Type", MediaType.APPLICATION_JSON)
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(it)) } ?: HttpRequest.BodyPublishers.noBody())
        authorization?.let { request.header("Authorization", it) }
        val reply = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return Response.status(reply.statusCode()).entity(reply.body().ifEmpty { null }?.let { mapper.readValue(it, replyClass) }).build()
    }
}
