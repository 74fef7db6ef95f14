package ar.com.brarono.commons.rest.log

import javax.ws.rs.NameBinding

/**
 * Binds ServerFileLoggedFilter, so each call of an annotated endpoint method is written to the log
 * file.
 */
@NameBinding
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ServerFileLogged
