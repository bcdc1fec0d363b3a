/*
 * Exposes the app's custom C2D message permission name as a string constant.
 */
package zw.gov.psc;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "zw.gov.psc.permission.C2D_MESSAGE";
  }
}
