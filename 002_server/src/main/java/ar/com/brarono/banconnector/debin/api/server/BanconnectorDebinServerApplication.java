/*
 * Declares the JAX-RS application, whose resources are served under the /rest base path.
 */
package ar.com.brarono.banconnector.debin.api.server;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/rest")
public class BanconnectorDebinServerApplication extends Application{
	
	
	
	public BanconnectorDebinServerApplication() {
		
		
		
	}
	
	
}
