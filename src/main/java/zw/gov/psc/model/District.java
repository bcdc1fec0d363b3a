/*
 * Defines a District record, one row of the District table in PSC_APP_DB, with an autoincrement
 * int key, a unique name, and nullable text for physical address, postal address, phones and fax.
 */
package zw.gov.psc.model;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(databaseName = AppDatabase.NAME)
public class District extends BaseModel {
    /**
     * Stays 0 until the first insert, which is how exists tells new rows from saved ones.
     */
    @Column
    @PrimaryKey(autoincrement = true)
    public int _id;

    /**
     * A duplicate name makes the insert fail instead of replacing the existing row.
     */
    @Column
    @Unique(onUniqueConflict = ConflictAction.FAIL)
    public String name;//Eg Mutare Municipality

    @Column
    public String physicalAddress1;

    @Column
    public String physicalAddress2;

    @Column
    public String physicalAddress3;

    @Column
    public String physicalAddressCity;

    @Column
    public String postalAddress1;

    @Column
    public String postalAddress2;

    @Column
    public String postalAddressCity;

    @Column
    public String telephone1;

    @Column
    public String telephone2;

    @Column
    public String telephone3;

    @Column
    public String telephone4;

    @Column
    public String fax;

}
