/*
 * Mounts the JAX-RS application at the /rest base path for its resources.
 */
package ar.com.brarono.banconnector.cvuapi

import javax.ws.rs.ApplicationPath
import javax.ws.rs.core.Application

@ApplicationPath("/rest")
class CvuApiApplication : Application()
