/*
 * Holds the District table name and each column name as constants that match getCreationQuery in
 * District$Adapter, so queries can name columns without repeating string literals. Column values
 * are the camel-case field names, which are also the keys that loadFromCursor and the
 * ContentValues binders use.
 */
package zw.gov.psc.model;

public final class District$Table {
  public static final String TABLE_NAME = "District";

  public static final String _ID = "_id";

  public static final String NAME = "name";

  public static final String PHYSICALADDRESS1 = "physicalAddress1";

  public static final String PHYSICALADDRESS2 = "physicalAddress2";

  public static final String PHYSICALADDRESS3 = "physicalAddress3";

  public static final String PHYSICALADDRESSCITY = "physicalAddressCity";

  public static final String POSTALADDRESS1 = "postalAddress1";

  public static final String POSTALADDRESS2 = "postalAddress2";

  public static final String POSTALADDRESSCITY = "postalAddressCity";

  public static final String TELEPHONE1 = "telephone1";

  public static final String TELEPHONE2 = "telephone2";

  public static final String TELEPHONE3 = "telephone3";

  public static final String TELEPHONE4 = "telephone4";

  public static final String FAX = "fax";
}
