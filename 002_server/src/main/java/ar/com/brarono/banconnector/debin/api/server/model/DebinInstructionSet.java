package ar.com.brarono.banconnector.debin.api.server.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * DebinInstructionSet
 *
 * No line reads a member of it yet, so it has none; unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DebinInstructionSet implements Serializable{
}
