package ar.com.brarono.banconnector.debin.api.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.glassfish.jersey.servlet.ServletContainer;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Deploys the part in an embedded Jetty over target/classes, as the container deploys the WAR.
 */
class BanconnectorDebinServerApplicationTest {

  @Test
  void deploysTheApplicationWithJerseyAtRest() throws Exception {
    Server server = new Server(new InetSocketAddress("localhost", 0));
    WebAppContext webapp = new WebAppContext(Files.createTempDirectory("webapp").toString(), "/");
    webapp.setExtraClasspath("target/classes");
    webapp.setThrowUnavailableOnStartupException(true);
    server.setHandler(webapp);
    server.start();
    try {
      ServletHandler.MappedServlet mapped = webapp.getServletHandler().getMappedServlet("/rest/debin");
      assertEquals("/rest/*", mapped.getPathSpec().getDeclaration());
      // Jersey names the servlet it registers for an Application after the Application's class.
      assertEquals(BanconnectorDebinServerApplication.class.getName(), mapped.getServletHolder().getName());
      assertInstanceOf(ServletContainer.class, mapped.getServletHolder().getServlet());
    } finally {
      server.stop();
    }
  }
}
