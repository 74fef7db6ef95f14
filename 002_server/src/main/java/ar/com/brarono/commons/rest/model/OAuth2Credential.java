package ar.com.brarono.commons.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * OAuth2Credential
 *
 * No line reads a member of it yet, so it has none; unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuth2Credential implements Serializable{
}
