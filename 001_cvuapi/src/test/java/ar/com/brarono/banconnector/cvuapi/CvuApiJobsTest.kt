/*
 * Starts BankStub on a free port and points BankClient at it through cvuapi.bank.url, and points
 * the log filter at a temporary file. It then deploys the webapp in Jetty on another free port.
 * Every test sends JSON to /rest/cvuapi/v1_0 through call, which reaches the bank by way of
 * cvuapi; feed writes to the bank directly. The bank, the server and the log file are shared by
 * all tests and live from deploy to stop, so the properties must be set before the first call.
 */
package ar.com.brarono.banconnector.cvuapi

import ar.com.brarono.banconnector.cvuapi.api.BankClient
import ar.com.brarono.banconnector.stubs.BankStub
import ar.com.brarono.commons.rest.log.ServerFileLoggedFilter
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.eclipse.jetty.util.resource.Resource
import org.eclipse.jetty.webapp.WebAppContext
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files

/**
 * Each job through cvuapi deployed as the container deploys it (Jetty, Weld and Jersey over
 * src/main/webapp and target/classes), passing its calls on to the bank stand-in. Each test keeps
 * to its own owner, so the bank's records of one don't show in another.
 */
class CvuApiJobsTest {

    companion object {
        /**
         * The file is created when the companion loads, so its path exists before deploy puts it
         * in the property.
         */
        private val logFile = Files.createTempFile("cvuapi", ".log")
        private val http = HttpClient.newHttpClient()
        private val mapper = ObjectMapper()
        private lateinit var bank: BankStub
        private lateinit var server: Server

        @JvmStatic
        @BeforeAll
        fun deploy() {
            // Port 0 lets the OS choose a free port; bank.port() then reads back the real one for
            // the URL set next.
            bank = BankStub(0)
            // BankClient reads this property on every uri call, so setting it once here covers
            // every test.
            System.setProperty(BankClient.BANK_URL, "http://localhost:${bank.port()}")
            System.setProperty(ServerFileLoggedFilter.LOG_FILE, logFile.toString())
            // Context path "/" makes the REST paths start at /rest, as call expects.
            val webapp = object : WebAppContext("src/main/webapp", "/") {
                // Weld reads the classes at /WEB-INF/classes, where the WAR and jetty:run put them.
                override fun getResource(pathInContext: String): Resource {
                    // For example, /WEB-INF/classes/ar/X.class resolves to
                    // target/classes/ar/X.class; every other path goes to src/main/webapp as
                    // usual.
                    return if (pathInContext.startsWith("/WEB-INF/classes")) Resource.newResource(File("target/classes" + pathInContext.removePrefix("/WEB-INF/classes"))) else super.getResource(pathInContext)
                }
            }
            // The extra classpath puts the compiled classes on the webapp's class loader; the
            // getResource override only changes where resources are looked up.
            webapp.setExtraClasspath("target/classes")
            // With this, server.start() throws if the webapp fails to deploy, so a broken
            // deployment fails in deploy instead of showing up later as 404s in every test.
            webapp.isThrowUnavailableOnStartupException = true
            // Port 0 again; call reads the real port from the first connector once the server has
            // started.
            server = Server(InetSocketAddress("localhost", 0))
            server.handler = webapp
            server.start()
        }

        @JvmStatic
        @AfterAll
        fun stop() {
            server.stop()
            bank.stop()
        }
    }

    /**
     * Every call sends "Bearer token" unless authorization is passed as null, which sends no
     * header. A null body sends none.
     */
    private fun call(method: String, path: String, body: String? = null, authorization: String? = "Bearer token"): HttpResponse<String> {
        val port = (server.connectors[0] as ServerConnector).localPort
        return send(method, "http://localhost:$port/rest/cvuapi/v1_0$path", body, authorization)
    }

    /**
     * Gives the bank a DEBIN or a credit notice on its own routes, as its other channels would.
     */
    private fun feed(path: String, body: String) {
        // The request skips cvuapi and goes straight to the bank's own POST routes, which answer
        // 201 when they store a DEBIN or a credit notice.
        assertEquals(201, send("POST", "http://localhost:${bank.port()}$path", body, "Bearer token").statusCode())
    }

    /**
     * Builds the request the same way BankClient.send does: a JSON content type, an optional body
     * and an optional Authorization header.
     */
    private fun send(method: String, uri: String, body: String?, authorization: String?): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI.create(uri)).header("Content-Type", "application/json")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        authorization?.let { request.header("Authorization", it) }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun json(response: HttpResponse<String>): JsonNode = mapper.readTree(response.body())

    @Test
    fun `registers a CVU once`() {
        // cvuapi's path /cvu/aid/1/owner/register/cvu becomes the bank's
        // /aid/1/owner/register/cvu. The owner "register" keeps this test's records apart from the
        // others.
        val created = call("POST", "/cvu/aid/1/owner/register/cvu", """{"cvu":"0001","cuit":"20111"}""")
        assertEquals(201, created.statusCode())
        assertEquals("0001", json(created).at("/cvu/cvu").asText())
        val again = call("POST", "/cvu/aid/1/owner/register/cvu", """{"cvu":"0001","cuit":"20999"}""")
        // The bank keys CVUs by number, so the same number with another CUIT still conflicts.
        assertEquals(409, again.statusCode())
        assertEquals("409", json(again).at("/respuesta/codigo").asText())
    }

    @Test
    fun `reads a CVU, and 404 with the bank's respuesta for an unknown one`() {
        call("POST", "/cvu/aid/1/owner/read/cvu", """{"cvu":"0002","cuit":"20222"}""")
        val read = call("GET", "/cvu/aid/1/owner/read/cvu/0002")
        assertEquals(200, read.statusCode())
        assertEquals("20222", json(read).at("/cvu/cuit").asText())
        // CVU 0002 exists only under owner "read", so owner "other" gets a 404.
        assertEquals(404, call("GET", "/cvu/aid/1/owner/other/cvu/0002").statusCode())
        // The bank's respuesta body survives being read into CvuResponse and written out again by
        // cvuapi.
        assertEquals("404", json(call("GET", "/cvu/aid/1/owner/read/cvu/0009")).at("/respuesta/codigo").asText())
    }

    @Test
    fun `hands the caller's Authorization header on to the bank`() {
        call("POST", "/cvu/aid/1/owner/auth/cvu", """{"cvu":"0003","cuit":"20333"}""")
        // With no header from the caller, BankClient sends none either, and the bank answers 401.
        assertEquals(401, call("GET", "/cvu/aid/1/owner/auth/cvu/0003", authorization = null).statusCode())
    }

    @Test
    fun `finds all the CVUs of a CUIT, and none for an unknown one`() {
        call("POST", "/cvu/aid/1/owner/find/cvu", """{"cvu":"0004","cuit":"20444"}""")
        call("POST", "/cvu/aid/1/owner/find/cvu", """{"cvu":"0005","cuit":"20444"}""")
        call("POST", "/cvu/aid/1/owner/find/cvu", """{"cvu":"0006","cuit":"20666"}""")
        val found = json(call("GET", "/cvu/aid/1/owner/find/cvu/find?cuit=20444"))
        // The results come in the order the bank stored them. 0006 is left out because its CUIT is
        // 20666.
        assertEquals(listOf("0004", "0005"), found["cvus"].map { it.at("/cvu/cvu").asText() })
        // An unknown CUIT gives 200 with an empty cvus array, not 404.
        assertEquals(0, json(call("GET", "/cvu/aid/1/owner/find/cvu/find?cuit=20777"))["cvus"].size())
    }

    @Test
    fun `changes a CVU, and 404 for an unknown one`() {
        call("POST", "/cvu/aid/1/owner/change/cvu", """{"cvu":"0007","cuit":"20777"}""")
        // The PUT replaces the whole record, so the read that follows shows the new CUIT.
        assertEquals(200, call("PUT", "/cvu/aid/1/owner/change/cvu/0007", """{"cvu":"0007","cuit":"20888"}""").statusCode())
        assertEquals("20888", json(call("GET", "/cvu/aid/1/owner/change/cvu/0007")).at("/cvu/cuit").asText())
        assertEquals(404, call("PUT", "/cvu/aid/1/owner/change/cvu/0008", """{"cvu":"0008"}""").statusCode())
    }

    @Test
    fun `removes a CVU`() {
        call("POST", "/cvu/aid/1/owner/remove/cvu", """{"cvu":"0009","cuit":"20999"}""")
        val removed = call("DELETE", "/cvu/aid/1/owner/remove/cvu/0009")
        // A 204 carries no entity, so cvuapi's answer body is empty as well.
        assertEquals(204, removed.statusCode())
        assertEquals("", removed.body())
        assertEquals(404, call("GET", "/cvu/aid/1/owner/remove/cvu/0009").statusCode())
        // The second delete finds nothing and gets 404.
        assertEquals(404, call("DELETE", "/cvu/aid/1/owner/remove/cvu/0009").statusCode())
    }

    @Test
    fun `assigns an alias to a CVU, which then reads with it`() {
        call("POST", "/cvu/aid/1/owner/assign/cvu", """{"cvu":"0010","cuit":"20101"}""")
        // The alias belongs to the CVU because cuenta.nro_cbu "0010" equals the CVU number.
        val assigned = call("PUT", "/alias/aid/1/owner/assign/alias", """{"titular":{"cuit":"20101","nombre":"Ana"},"cuenta":{"nro_cbu":"0010"},"alias":{"valor":"ana.pago"}}""")
        assertEquals(200, assigned.statusCode())
        assertEquals("Ana", json(assigned).at("/titular/nombre").asText())
        assertEquals("ana.pago", json(call("GET", "/cvu/aid/1/owner/assign/cvu/0010")).at("/alias/valor").asText())
    }

    @Test
    fun `looks an alias up by its value or by the account, and 404 for an unknown one`() {
        // No CVU 0011 is created first; the bank stores the alias on its own.
        call("PUT", "/alias/aid/1/owner/lookup/alias", """{"cuenta":{"nro_cbu":"0011"},"alias":{"valor":"luis.cobro"}}""")
        // The lookup sends its criteria in a GET body. The bank tries alias.valor first and falls
        // back to cuenta.nro_cbu, as the next line shows.
        assertEquals("0011", json(call("GET", "/alias/aid/1/owner/lookup/alias", """{"alias":{"valor":"luis.cobro"}}""")).at("/cuenta/nro_cbu").asText())
        assertEquals("luis.cobro", json(call("GET", "/alias/aid/1/owner/lookup/alias", """{"cuenta":{"nro_cbu":"0011"}}""")).at("/alias/valor").asText())
        val unknown = call("GET", "/alias/aid/1/owner/lookup/alias", """{"alias":{"valor":"nadie"}}""")
        assertEquals(404, unknown.statusCode())
        assertEquals("404", json(unknown).at("/respuesta/codigo").asText())
    }

    @Test
    fun `reads one DEBIN, and 404 for an unknown one`() {
        // The bank's path /aid/1/owner/debin/debin uses owner "debin" and route "debin".
        feed("/aid/1/owner/debin/debin", """{"id":"D1","estado":"INICIADO","importe":150.5,"vencimiento":"2026-12-31"}""")
        val read = json(call("GET", "/debin/aid/1/owner/debin/debin/D1"))
        // importe and vencimiento come back unchanged after being read into OperacionDebin and
        // written out again.
        assertEquals(150.5, read["importe"].asDouble())
        assertEquals("2026-12-31", read["vencimiento"].asText())
        assertEquals(404, call("GET", "/debin/aid/1/owner/debin/debin/D9").statusCode())
    }

    @Test
    fun `lists the DEBINs of a filter a page at a time, and none for a filter that matches nothing`() {
        feed("/aid/1/owner/lista/debin", """{"id":"D1","vendedorCuit":"30111","estado":"INICIADO"}""")
        feed("/aid/1/owner/lista/debin", """{"id":"D2","vendedorCuit":"30222","estado":"INICIADO"}""")
        feed("/aid/1/owner/lista/debin", """{"id":"D3","vendedorCuit":"30111","estado":"INICIADO"}""")
        // D1 and D3 match vendedorCuit 30111 and INICIADO. With one per page that makes (2+1-1)/1
        // = 2 pages, and page 2 starts at index 1, which is D3.
        val second = json(call("GET", "/debin/aid/1/owner/lista/debin/lista", """{"tamanoListado":1,"paginaListado":2,"vendedorCuit":"30111","estado":"INICIADO"}"""))
        assertEquals(2, second["paginasTotalesListado"].asInt())
        assertEquals(listOf("D3"), second["operaciones"].map { it["id"].asText() })
        // Nothing has the state RECHAZADO, so (0+10-1)/10 = 0 pages and an empty list.
        val none = json(call("GET", "/debin/aid/1/owner/lista/debin/lista", """{"tamanoListado":10,"paginaListado":1,"estado":"RECHAZADO"}"""))
        assertEquals(0, none["operaciones"].size())
        assertEquals(0, none["paginasTotalesListado"].asInt())
    }

    @Test
    fun `reads a credit notice by tracking number, and 404 for an unknown or non-numeric one`() {
        // The tracking number travels in the query, and the bank stores the notice under "42".
        feed("/aid/1/owner/aviso/avisoCvu?trackingNumber=42", """{"operacionCvu":{"id":"T1","cuit_cvu":"20123"},"originante":{"cuit":"27456"}}""")
        val read = json(call("GET", "/debin/aid/1/owner/aviso/avisoCvu?trackingNumber=42"))
        assertEquals("20123", read.at("/operacionCvu/cuit_cvu").asText())
        assertEquals("27456", read.at("/originante/cuit").asText())
        assertEquals(404, call("GET", "/debin/aid/1/owner/aviso/avisoCvu?trackingNumber=43").statusCode())
        // x42 cannot become the Long that getAvisoCvu takes. A 404 is the status JAX-RS gives when
        // a query parameter fails to convert.
        assertEquals(404, call("GET", "/debin/aid/1/owner/aviso/avisoCvu?trackingNumber=x42").statusCode())
    }

    @Test
    fun `logs each call to the file as a line with its method, path and status`() {
        // There is no CVU 0012 under owner "log", so this call is logged with status 404.
        call("GET", "/cvu/aid/1/owner/log/cvu/0012")
        // endsWith skips the timestamp at the start of the line. rawPath is the whole request
        // path, including /rest/cvuapi/v1_0.
        assertTrue(Files.readAllLines(logFile).any { it.endsWith(" GET /rest/cvuapi/v1_0/cvu/aid/1/owner/log/cvu/0012 404") })
    }
}
