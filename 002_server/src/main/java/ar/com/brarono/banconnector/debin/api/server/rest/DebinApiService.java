/*
 * Declares the DEBIN operations a JAX-RS resource delegates to: submitting a DebinInstructionSet,
 * listing with filters and paging, and fetching one by debinId, each returning a Response.
 */
package ar.com.brarono.banconnector.debin.api.server.rest;

import ar.com.brarono.banconnector.debin.api.server.model.DebinInstructionSet;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public interface DebinApiService {
      public Response postDebinInstructions(String authorization,String cuitCode,String bankCode,DebinInstructionSet debinInstructionSet,SecurityContext securityContext);
      /**
       * Dates are plain strings here, and offset and limit are Integer, so a caller may pass null
       * for paging it omits.
       */
      public Response getDebines(String authorization,String cuitCode,String code, String status, String dateFrom, String dateTo, String type, String currency, Integer offset, Integer limit,SecurityContext securityContext);
      public Response getDebin(String authorization,String cuitCode, String code,String debinId,SecurityContext securityContext);

}
