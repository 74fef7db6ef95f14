/*
 * Declares the account operations a JAX-RS resource delegates to, each returning a Response built
 * by the implementation. Every method takes the authorization value, a cuitCode and the request's
 * SecurityContext. Calls that read, change or delete one account also take accountId and bankCode.
 */
package ar.com.brarono.banconnector.debin.api.server.rest;

import ar.com.brarono.banconnector.debin.api.server.model.DebinAccount;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public interface AccountApiService {
      public Response getDebinAccounts(String authorization,String cuitCode,String code,String type,String currency,String status,SecurityContext securityContext);
      public Response postDebinAccount(String authorization,String cuitCode,String bankCode,DebinAccount debinAccount,SecurityContext securityContext);
      /**
       * Differs from postDebinAccount only by the extra otherCuit argument, passed alongside the
       * caller's cuitCode.
       */
      public Response postDebinAccountOtherCuit(String authorization,String cuitCode,String otherCuit,String bankCode,DebinAccount debinAccount,SecurityContext securityContext); 
      public Response putDebinAccount(String authorization,String cuitCode,String accountId,String bankCode,DebinAccount debinAccount,SecurityContext securityContext);
      public Response getDebinAccount(String authorization,String cuitCode,String accountId,String bankCode,SecurityContext securityContext); 
      public Response deleteDebinAccount(String authorization,String cuitCode, String accountId,String bankCode,SecurityContext securityContext);
      /**
       * Takes a free query string in place of the type and currency filters that getDebinAccounts
       * accepts.
       */
      public Response getDebinAccountsSearch(String authorization,String cuitCode,String code,String query,String status,SecurityContext securityContext);
      
      
}
