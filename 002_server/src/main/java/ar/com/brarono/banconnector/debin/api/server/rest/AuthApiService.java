/*
 * Declares the OAuth2 token operation, which takes a grant type, an assertion and client
 * credentials and returns a Response.
 */
package ar.com.brarono.banconnector.debin.api.server.rest;

import ar.com.brarono.commons.rest.model.OAuth2Credential;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public interface AuthApiService {
      public Response postTokenOauth2(String grantType,String assertion,OAuth2Credential clientAssertion,SecurityContext securityContext);
}
