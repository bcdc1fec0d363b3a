/*
 * Static query helpers over DBFlow that work for any Model table. Filtered lookups build a raw
 * where-clause string from parallel comma-separated lists of columns and values, quote each value
 * as a string literal and join the terms with and. The single-row methods call the list methods
 * and return their first row. On invalid input the list methods return null rather than an empty
 * list, and the single-row methods turn both null and an empty list into null.
 */
package zw.gov.psc.utils;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.Model;

import java.sql.Date;
import java.util.List;

public class DB {

    /**
     * Sets dataColumn to dataValue on every row whose column equals value; queryClose executes the
     * statement.
     */
    public static <ModelClass extends Model> void update(Class<ModelClass> table, String dataColumn, Object dataValue, String column, Object value){
        Where update = Update.table(table)
                .set(Condition.column(dataColumn).eq(dataValue))
                .where(Condition.column(column).is(value));
        update.queryClose();
    }

    public static <ModelClass extends Model> ModelClass get(Class<ModelClass> table, Object id){
        // Relies on the table having a column named id.
        List<ModelClass> entities = findAllBy(table, "id", id );
        // Null when the lookup was rejected or matched nothing; otherwise the first row in the
        // order the query returns.
        return (entities == null || entities.isEmpty() ) ? null : entities.get(0);
    }

    public static <ModelClass extends Model> ModelClass findBy(Class<ModelClass> table, String dataColumns, Object dataValues ){
        List<ModelClass> entities = findAllBy(table, dataColumns, dataValues );
        return (entities == null || entities.isEmpty() ) ? null : entities.get(0);
    }

    public static <ModelClass extends Model> ModelClass findByOrderBy(Class<ModelClass> table, String dataColumns, Object dataValues, String orderBy, Boolean asc){
        List<ModelClass> entities = findAllByOrderBy( table, dataColumns, dataValues, orderBy, asc);
        // The first row after sorting, so asc false yields the row with the largest orderBy value.
        return (entities == null || entities.isEmpty() ) ? null : entities.get(0);
    }

    public static <ModelClass extends Model> List<ModelClass> findAllByOrderBy(Class<ModelClass> table, String dataColumns, Object dataValues, String orderBy, Boolean asc) {
        List<ModelClass> rows = null;
        // Values are split on commas after toString, so a value containing a comma produces an
        // extra part and the count check below rejects the call. For example, columns "code,level"
        // with values "A1,3" build code =  'A1' and level =  '3'.
        if( dataColumns != null && dataValues != null && !dataColumns.isEmpty()) {
            String[] columns = dataColumns.split(",");
            String[] values = dataValues.toString().split(",");

            // Mismatched or empty lists leave rows null, which is what the caller receives.
            if (columns.length == values.length && columns.length != 0) {
                // single quotes in values are doubled so they stay inside the SQL string literal
                String query = columns[0] + " =  '" + values[0].replace("'", "''") + "'";
                for (int i = 1; i < columns.length; i++) query += " and " + columns[i] + " =  '" + values[i].replace("'", "''") + "'";
                rows = new Select().from(table).where(query).orderBy(asc,orderBy).queryList();
            }
        }
        return rows;
    }

    public static <ModelClass extends Model> List<ModelClass> findAllBy(Class<ModelClass> table, String dataColumns, Object dataValues) {
        List<ModelClass> rows = null;
        if( dataColumns != null && dataValues != null && !dataColumns.isEmpty()) {
            String[] columns = dataColumns.split(",");
            String[] values = dataValues.toString().split(",");

            if (columns.length == values.length && columns.length != 0) {
                // single quotes in values are doubled so they stay inside the SQL string literal
                String query = columns[0] + " =  '" + values[0].replace("'", "''") + "'";
                for (int i = 1; i < columns.length; i++) query += " and " + columns[i] + " =  '" + values[i].replace("'", "''") + "'";
                // Same clause building as findAllByOrderBy, but rows come back in the query's
                // default order.
                rows = new Select().from(table).where(query).queryList();
            }
        }
        return rows;
    }

    public static <ModelClass extends Model> List<ModelClass> findAllBetween(Class<ModelClass> table, String dataColumn, Date startDate, Date endDate) {
        List<ModelClass> rows = null;
        if( dataColumn != null && startDate != null && endDate != null) {
            // Both bounds are written as their millisecond values inside quoted literals and both
            // ends are inclusive, so the column must hold comparable millisecond values.
            String query = dataColumn + " >=  '" + startDate.getTime() + "'";
            query += " and " + dataColumn + " <=  '" + endDate.getTime() + "'";
            rows = new Select().from(table).where(query).queryList();
        }
        return rows;
    }

    public static <ModelClass extends Model> List<ModelClass> findAllBy(Class<ModelClass> table, String dataColumns, String conditionColumns, Object dataValues) {
        List<ModelClass> rows = null;
        // conditionColumns holds one operator per column; columns "a,b" with operators ">=,<" and
        // values "5,9" give a >= '5' and b <  '9'.
        if( dataColumns != null && dataValues != null && !dataColumns.isEmpty() && conditionColumns != null) {
            String[] columns = dataColumns.split(",");
            String[] values = dataValues.toString().split(",");
            String[] conditions = conditionColumns.split(",");

            // The operator list must be as long as the value list, otherwise rows stays null.
            if (columns.length == values.length && columns.length != 0 && conditions.length == values.length ) {
                // single quotes in values are doubled so they stay inside the SQL string literal
                String query = columns[0] + " " + conditions[0] + " '" + values[0].replace("'", "''") + "'";
                for (int i = 1; i < columns.length; i++) query += " and " + columns[i] + " " + conditions[i] + "  '" + values[i].replace("'", "''") + "'";
                rows = new Select().from(table).where(query).queryList();
            }
        }
        return rows;
    }

    public static <ModelClass extends Model> List<ModelClass> findAllOrderBy(Class<ModelClass> table, String orderBy, Boolean asc) {
        // No filter is applied; asc chooses the direction of the orderBy column.
        return   new Select().from(table).orderBy(asc, orderBy).queryList();
    }

    public static <ModelClass extends Model> List<ModelClass> findAll(Class<ModelClass> table) {
        // Returns every row of the table with no filter or ordering.
        return   new Select().from(table).queryList();
    }

}
