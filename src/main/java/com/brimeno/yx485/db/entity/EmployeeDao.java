/*
 * Maps Employee objects to rows of the NOTE table through greenDAO's AbstractDao, keyed by a long
 * id. The column order 0 to 4 in Properties is shared by createTable, by bindValues, which fills
 * statement slots 1 to 5, and by readEntity, which reads cursor columns offset+0 to offset+4, so
 * any column change must be made in all of them together. Optional text and date fields travel as
 * SQL NULL, and the date is stored as epoch milliseconds in an INTEGER column.
 */
package com.brimeno.yx485.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EmployeeDao extends AbstractDao<Employee, Long> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Employee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position; Id is flagged as the primary key and is
         * stored in the "_id" column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Group = new Property(2, String.class, "group", false, "GROUP");
        public final static Property Company = new Property(3, String.class, "company", false, "COMPANY");
        /**
         * Stored as a long count of milliseconds rather than as text; bindValues writes it and
         * readEntity reads it back the same way.
         */
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
    }


    public EmployeeDao(DaoConfig config) {
        super(config);
    }

    public EmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each name is double-quoted, which lets the reserved SQL word GROUP serve as a column
        // name; NAME is NOT NULL, so an Employee without a name cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"GROUP\" TEXT," + // 2: group
                "\"COMPANY\" TEXT," + // 3: company
                "\"DATE\" INTEGER);"); // 4: date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Employee entity) {
        // Clearing first matters because the statement may be reused: a null group, company or
        // date skips its bind call, and the cleared slot then goes in as NULL instead of keeping
        // the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getName());

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(3, group);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(4, company);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Employee entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getName());

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(3, group);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(4, company);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        Employee entity = new Employee();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        // The offset lets this entity's columns start partway through a row: with offset 2, the id
        // is read from column 2 and the date from column 6.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setGroup(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompany(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The isNull check is needed because getLong returns 0 for a NULL column, which would turn
        // a missing date into the epoch start instead of null.
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Employee entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's row id is the key itself; writing it back
        // gives the inserted object its assigned id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Employee entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Employee entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
