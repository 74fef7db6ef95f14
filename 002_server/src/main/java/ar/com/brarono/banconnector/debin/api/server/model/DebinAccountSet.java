/*
 * Wraps a list of DebinAccount values as a serializable JSON object with one property,
 * debinAccounts, and ignores unknown properties when reading it. Equality and hash code depend
 * only on that list, so two sets match when their lists are equal element by element.
 */
package ar.com.brarono.banconnector.debin.api.server.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DebinAccountSet
 *
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DebinAccountSet implements Serializable{


  
  /**
   * Starts empty rather than null, though the setter can store null, which the other methods
   * handle.
   */
  private List<DebinAccount> debinAccounts = new ArrayList<DebinAccount>();

 /**
   * Get debinAccounts
   * @return debinAccounts
  **/
  
  @JsonProperty("debinAccounts")
  public List<DebinAccount> getDebinAccounts() {
    return debinAccounts;
  }

  public void setDebinAccounts(List<DebinAccount> debinAccounts) {
    this.debinAccounts = debinAccounts;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("DebinAccountSet [");
    // A null list prints as "DebinAccountSet []" with no field name.
    sb.append(debinAccounts!=null?"debinAccounts=".concat(Arrays.toString(debinAccounts.toArray())):"");
    sb.append("]");
    return sb.toString();
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DebinAccountSet debinAccountSet = (DebinAccountSet) o;
    return (this.debinAccounts == null ? debinAccountSet.debinAccounts == null : this.debinAccounts.equals(debinAccountSet.debinAccounts));
  }

  @Override
  public int hashCode() {
    // A null list hashes to 0, consistent with equals, which treats two null lists as equal.
    return (this.debinAccounts == null ? 0: this.debinAccounts.hashCode());
  }
}
