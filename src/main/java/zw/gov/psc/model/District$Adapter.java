/*
 * Maps District objects to and from the District SQLite table for DBFlow. Writes go either through
 * the prepared insert statement that bindToStatement fills or through ContentValues from the two
 * content-value binders. Reads go through loadFromCursor, which fills an empty instance from
 * newInstance. The _id column is the autoincrement key throughout: exists tests it,
 * updateAutoIncrement stores the new rowid after an insert, and both where-builders match on it.
 * Every binder writes all thirteen text columns in one fixed order, so adding a column means
 * changing the insert text, the creation query, each binder and the cursor reader together.
 */
package zw.gov.psc.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class District$Adapter extends ModelAdapter<District> {
  public Class<District> getModelClass() {
    return District.class;
  }

  public String getTableName() {
    // Must stay equal to the table named in getInsertStatementQuery, getCreationQuery and
    // District$Table.TABLE_NAME.
    return "District";
  }

  protected final String getInsertStatementQuery() {
    // Columns are written in upper case here but in camel case in getCreationQuery; SQLite matches
    // column names regardless of case, so both name the same columns. _id is left out so that
    // SQLite assigns it.
    return "INSERT INTO `District` (`NAME`, `PHYSICALADDRESS1`, `PHYSICALADDRESS2`, `PHYSICALADDRESS3`, `PHYSICALADDRESSCITY`, `POSTALADDRESS1`, `POSTALADDRESS2`, `POSTALADDRESSCITY`, `TELEPHONE1`, `TELEPHONE2`, `TELEPHONE3`, `TELEPHONE4`, `FAX`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  }

  /**
   * Fills the thirteen ? placeholders of getInsertStatementQuery by 1-based position, so position
   * 1 must stay name and position 13 fax. Android's bindString rejects null, which is why each
   * field has its own bindNull branch; for example, a null physicalAddress3 goes in as SQL NULL at
   * position 4.
   */
  public void bindToStatement(SQLiteStatement sqLiteStatement, District model) {
    if (model.name != null) {
      sqLiteStatement.bindString(1, model.name);
    } else {sqLiteStatement.bindNull(1);}
    if (model.physicalAddress1 != null) {
      sqLiteStatement.bindString(2, model.physicalAddress1);
    } else {sqLiteStatement.bindNull(2);}
    if (model.physicalAddress2 != null) {
      sqLiteStatement.bindString(3, model.physicalAddress2);
    } else {sqLiteStatement.bindNull(3);}
    if (model.physicalAddress3 != null) {
      sqLiteStatement.bindString(4, model.physicalAddress3);
    } else {sqLiteStatement.bindNull(4);}
    if (model.physicalAddressCity != null) {
      sqLiteStatement.bindString(5, model.physicalAddressCity);
    } else {sqLiteStatement.bindNull(5);}
    if (model.postalAddress1 != null) {
      sqLiteStatement.bindString(6, model.postalAddress1);
    } else {sqLiteStatement.bindNull(6);}
    if (model.postalAddress2 != null) {
      sqLiteStatement.bindString(7, model.postalAddress2);
    } else {sqLiteStatement.bindNull(7);}
    if (model.postalAddressCity != null) {
      sqLiteStatement.bindString(8, model.postalAddressCity);
    } else {sqLiteStatement.bindNull(8);}
    if (model.telephone1 != null) {
      sqLiteStatement.bindString(9, model.telephone1);
    } else {sqLiteStatement.bindNull(9);}
    if (model.telephone2 != null) {
      sqLiteStatement.bindString(10, model.telephone2);
    } else {sqLiteStatement.bindNull(10);}
    if (model.telephone3 != null) {
      sqLiteStatement.bindString(11, model.telephone3);
    } else {sqLiteStatement.bindNull(11);}
    if (model.telephone4 != null) {
      sqLiteStatement.bindString(12, model.telephone4);
    } else {sqLiteStatement.bindNull(12);}
    if (model.fax != null) {
      sqLiteStatement.bindString(13, model.fax);
    } else {sqLiteStatement.bindNull(13);}
  }

  /**
   * Unlike bindToInsertValues, this puts _id first, so the values carry the row's own key. Null
   * strings become explicit NULLs, so a cleared field overwrites the stored value instead of being
   * left out.
   */
  public void bindToContentValues(ContentValues contentValues, District model) {
    contentValues.put("_id", model._id);
    if (model.name != null) {
      contentValues.put("name", model.name);
    } else {
      contentValues.putNull("name");
    }
    if (model.physicalAddress1 != null) {
      contentValues.put("physicalAddress1", model.physicalAddress1);
    } else {
      contentValues.putNull("physicalAddress1");
    }
    if (model.physicalAddress2 != null) {
      contentValues.put("physicalAddress2", model.physicalAddress2);
    } else {
      contentValues.putNull("physicalAddress2");
    }
    if (model.physicalAddress3 != null) {
      contentValues.put("physicalAddress3", model.physicalAddress3);
    } else {
      contentValues.putNull("physicalAddress3");
    }
    if (model.physicalAddressCity != null) {
      contentValues.put("physicalAddressCity", model.physicalAddressCity);
    } else {
      contentValues.putNull("physicalAddressCity");
    }
    if (model.postalAddress1 != null) {
      contentValues.put("postalAddress1", model.postalAddress1);
    } else {
      contentValues.putNull("postalAddress1");
    }
    if (model.postalAddress2 != null) {
      contentValues.put("postalAddress2", model.postalAddress2);
    } else {
      contentValues.putNull("postalAddress2");
    }
    if (model.postalAddressCity != null) {
      contentValues.put("postalAddressCity", model.postalAddressCity);
    } else {
      contentValues.putNull("postalAddressCity");
    }
    if (model.telephone1 != null) {
      contentValues.put("telephone1", model.telephone1);
    } else {
      contentValues.putNull("telephone1");
    }
    if (model.telephone2 != null) {
      contentValues.put("telephone2", model.telephone2);
    } else {
      contentValues.putNull("telephone2");
    }
    if (model.telephone3 != null) {
      contentValues.put("telephone3", model.telephone3);
    } else {
      contentValues.putNull("telephone3");
    }
    if (model.telephone4 != null) {
      contentValues.put("telephone4", model.telephone4);
    } else {
      contentValues.putNull("telephone4");
    }
    if (model.fax != null) {
      contentValues.put("fax", model.fax);
    } else {
      contentValues.putNull("fax");
    }
  }

  /**
   * Writes the same thirteen columns as bindToContentValues but without _id, so AUTOINCREMENT
   * picks the key; an _id already set on the model is not carried into the new row.
   */
  public void bindToInsertValues(ContentValues contentValues, District model) {
    if (model.name != null) {
      contentValues.put("name", model.name);
    } else {
      contentValues.putNull("name");
    }
    if (model.physicalAddress1 != null) {
      contentValues.put("physicalAddress1", model.physicalAddress1);
    } else {
      contentValues.putNull("physicalAddress1");
    }
    if (model.physicalAddress2 != null) {
      contentValues.put("physicalAddress2", model.physicalAddress2);
    } else {
      contentValues.putNull("physicalAddress2");
    }
    if (model.physicalAddress3 != null) {
      contentValues.put("physicalAddress3", model.physicalAddress3);
    } else {
      contentValues.putNull("physicalAddress3");
    }
    if (model.physicalAddressCity != null) {
      contentValues.put("physicalAddressCity", model.physicalAddressCity);
    } else {
      contentValues.putNull("physicalAddressCity");
    }
    if (model.postalAddress1 != null) {
      contentValues.put("postalAddress1", model.postalAddress1);
    } else {
      contentValues.putNull("postalAddress1");
    }
    if (model.postalAddress2 != null) {
      contentValues.put("postalAddress2", model.postalAddress2);
    } else {
      contentValues.putNull("postalAddress2");
    }
    if (model.postalAddressCity != null) {
      contentValues.put("postalAddressCity", model.postalAddressCity);
    } else {
      contentValues.putNull("postalAddressCity");
    }
    if (model.telephone1 != null) {
      contentValues.put("telephone1", model.telephone1);
    } else {
      contentValues.putNull("telephone1");
    }
    if (model.telephone2 != null) {
      contentValues.put("telephone2", model.telephone2);
    } else {
      contentValues.putNull("telephone2");
    }
    if (model.telephone3 != null) {
      contentValues.put("telephone3", model.telephone3);
    } else {
      contentValues.putNull("telephone3");
    }
    if (model.telephone4 != null) {
      contentValues.put("telephone4", model.telephone4);
    } else {
      contentValues.putNull("telephone4");
    }
    if (model.fax != null) {
      contentValues.put("fax", model.fax);
    } else {
      contentValues.putNull("fax");
    }
  }

  /**
   * A new District holds the int default 0, and SQLite autoincrement keys start at 1, so an _id
   * above 0 is taken to mean a saved row. After an insert that returns id 7, updateAutoIncrement
   * stores 7 and this returns true.
   */
  public boolean exists(District model) {
    return model._id > 0;
  }

  /**
   * Looks each column up by name rather than position, so the cursor may come from any projection.
   * getColumnIndex gives -1 for a column the cursor lacks, and that field then keeps its current
   * value. Text columns check isNull first so that SQL NULL becomes a null field; _id is read
   * without that check.
   */
  public void loadFromCursor(Cursor cursor, District model) {
    int index__id = cursor.getColumnIndex("_id");
    if (index__id != -1) {
      model._id = cursor.getInt(index__id);
    }
    int indexname = cursor.getColumnIndex("name");
    if (indexname != -1) {
      if (cursor.isNull(indexname)) {
        model.name = null;
      } else {
        model.name = cursor.getString(indexname);
      }
    }
    int indexphysicalAddress1 = cursor.getColumnIndex("physicalAddress1");
    if (indexphysicalAddress1 != -1) {
      if (cursor.isNull(indexphysicalAddress1)) {
        model.physicalAddress1 = null;
      } else {
        model.physicalAddress1 = cursor.getString(indexphysicalAddress1);
      }
    }
    int indexphysicalAddress2 = cursor.getColumnIndex("physicalAddress2");
    if (indexphysicalAddress2 != -1) {
      if (cursor.isNull(indexphysicalAddress2)) {
        model.physicalAddress2 = null;
      } else {
        model.physicalAddress2 = cursor.getString(indexphysicalAddress2);
      }
    }
    int indexphysicalAddress3 = cursor.getColumnIndex("physicalAddress3");
    if (indexphysicalAddress3 != -1) {
      if (cursor.isNull(indexphysicalAddress3)) {
        model.physicalAddress3 = null;
      } else {
        model.physicalAddress3 = cursor.getString(indexphysicalAddress3);
      }
    }
    int indexphysicalAddressCity = cursor.getColumnIndex("physicalAddressCity");
    if (indexphysicalAddressCity != -1) {
      if (cursor.isNull(indexphysicalAddressCity)) {
        model.physicalAddressCity = null;
      } else {
        model.physicalAddressCity = cursor.getString(indexphysicalAddressCity);
      }
    }
    int indexpostalAddress1 = cursor.getColumnIndex("postalAddress1");
    if (indexpostalAddress1 != -1) {
      if (cursor.isNull(indexpostalAddress1)) {
        model.postalAddress1 = null;
      } else {
        model.postalAddress1 = cursor.getString(indexpostalAddress1);
      }
    }
    int indexpostalAddress2 = cursor.getColumnIndex("postalAddress2");
    if (indexpostalAddress2 != -1) {
      if (cursor.isNull(indexpostalAddress2)) {
        model.postalAddress2 = null;
      } else {
        model.postalAddress2 = cursor.getString(indexpostalAddress2);
      }
    }
    int indexpostalAddressCity = cursor.getColumnIndex("postalAddressCity");
    if (indexpostalAddressCity != -1) {
      if (cursor.isNull(indexpostalAddressCity)) {
        model.postalAddressCity = null;
      } else {
        model.postalAddressCity = cursor.getString(indexpostalAddressCity);
      }
    }
    int indextelephone1 = cursor.getColumnIndex("telephone1");
    if (indextelephone1 != -1) {
      if (cursor.isNull(indextelephone1)) {
        model.telephone1 = null;
      } else {
        model.telephone1 = cursor.getString(indextelephone1);
      }
    }
    int indextelephone2 = cursor.getColumnIndex("telephone2");
    if (indextelephone2 != -1) {
      if (cursor.isNull(indextelephone2)) {
        model.telephone2 = null;
      } else {
        model.telephone2 = cursor.getString(indextelephone2);
      }
    }
    int indextelephone3 = cursor.getColumnIndex("telephone3");
    if (indextelephone3 != -1) {
      if (cursor.isNull(indextelephone3)) {
        model.telephone3 = null;
      } else {
        model.telephone3 = cursor.getString(indextelephone3);
      }
    }
    int indextelephone4 = cursor.getColumnIndex("telephone4");
    if (indextelephone4 != -1) {
      if (cursor.isNull(indextelephone4)) {
        model.telephone4 = null;
      } else {
        model.telephone4 = cursor.getString(indextelephone4);
      }
    }
    int indexfax = cursor.getColumnIndex("fax");
    if (indexfax != -1) {
      if (cursor.isNull(indexfax)) {
        model.fax = null;
      } else {
        model.fax = cursor.getString(indexfax);
      }
    }
  }

  /**
   * Stores the rowid SQLite returned for the insert, narrowing the long to the int field.
   */
  public void updateAutoIncrement(District model, long id) {
    model._id = (int) id;
  }

  /**
   * Together with getAutoIncrementingColumnName, this tells the framework which field and column
   * hold the generated key; both are _id.
   */
  public long getAutoIncrementingId(District model) {
    return model._id;
  }

  public String getAutoIncrementingColumnName() {
    return "_id";
  }

  public ConditionQueryBuilder<District> getPrimaryModelWhere(District model) {
    // Builds the condition _id = model._id. Because _id is the primary key, it matches at most one
    // row.
    return new ConditionQueryBuilder<District>(District.class, Condition.column("_id").is(model._id));
  }

  public String getCreationQuery() {
    // name carries UNIQUE ON CONFLICT FAIL, so inserting a second District with an existing name
    // stops that statement with a constraint error, while changes made by earlier statements in
    // the same transaction are kept. IF NOT EXISTS lets this query run again on an existing
    // database without error or data loss.
    return "CREATE TABLE IF NOT EXISTS `District`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT UNIQUE ON CONFLICT FAIL, `physicalAddress1` TEXT, `physicalAddress2` TEXT, `physicalAddress3` TEXT, `physicalAddressCity` TEXT, `postalAddress1` TEXT, `postalAddress2` TEXT, `postalAddressCity` TEXT, `telephone1` TEXT, `telephone2` TEXT, `telephone3` TEXT, `telephone4` TEXT, `fax` TEXT);";
  }

  public ConditionQueryBuilder<District> createPrimaryModelWhere() {
    // The same key condition as getPrimaryModelWhere, but with "?" in place of a concrete id, so
    // the clause is not tied to one model.
    return new ConditionQueryBuilder<District>(District.class, Condition.column("_id").is("?"));
  }

  /**
   * loadFromCursor needs an instance to fill; this supplies an empty District whose _id is 0.
   */
  public final District newInstance() {
    return new District();
  }
}
