// Stand-in for LitePal 1.x's DataSupport (org.litepal.android:core), which Maven Central does not serve:
// stores models in SQLite through android.database.sqlite. Each model class has a table named after it
// (created on first use) with the row id and one column per non-static, non-transient field of type
// String, int, long or boolean.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    private static final String ID = "id";

    /**
     * Row id of this model; 0 until it has been saved or when it was not read from the database.
     */
    private long baseObjId;

    /**
     * Updates this model's row when it has one, otherwise inserts it and takes the new row id.
     *
     * @return false when the insert failed
     */
    public synchronized boolean save() {
        SQLiteDatabase db = table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Class<?> type = field.getType();
                if (type == String.class) {
                    values.put(field.getName(), (String) field.get(this));
                } else if (type == int.class) {
                    values.put(field.getName(), field.getInt(this));
                } else if (type == long.class) {
                    values.put(field.getName(), field.getLong(this));
                } else {
                    values.put(field.getName(), field.getBoolean(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (baseObjId > 0) {
            db.update(tableName(getClass()), values, ID + " = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = db.insert(tableName(getClass()), null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Writes this model's values over every row matching the conditions, or saves it when none
     * matches. No conditions match every row of the table.
     *
     * @param conditions a where clause with ? placeholders, followed by their values
     */
    public synchronized boolean saveOrUpdate(String... conditions) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = table(getClass()).query(tableName(getClass()), new String[]{ID},
                where(conditions), whereArgs(conditions), null, null, ID)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            return save();
        }
        for (long id : ids) {
            baseObjId = id;
            save();
        }
        return true;
    }

    /**
     * Saves this model on a background thread.
     */
    public void saveAsync() {
        // Returns nothing, so the caller never learns the result; LitePal's saveAsync returns an
        // executor that takes a finish listener.
        new Thread(this::save, "DataSupport-saveAsync").start();
    }

    /**
     * Deletes the rows of modelClass's table matching the conditions (all rows without conditions).
     *
     * @param conditions a where clause with ? placeholders, followed by their values
     * @return the number of rows deleted
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = where(conditions);
        return table(modelClass).delete(tableName(modelClass), where == null ? "1" : where, whereArgs(conditions));
    }

    /**
     * @return the row saved first, or null when the table is empty
     */
    public static synchronized <T> T findFirst(Class<T> modelClass) {
        try (Cursor cursor = table(modelClass).query(tableName(modelClass), null, null, null, null, null, ID, "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(model, cursor.isNull(index) ? null : cursor.getString(index));
                } else if (type == int.class) {
                    field.setInt(model, cursor.getInt(index));
                } else if (type == long.class) {
                    field.setLong(model, cursor.getLong(index));
                } else {
                    field.setBoolean(model, cursor.getInt(index) != 0);
                }
            }
            ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /**
     * The stored fields of modelClass and of its superclasses below DataSupport.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Class<?> type = field.getType();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || ID.equalsIgnoreCase(field.getName())) {
                    continue;
                }
                // Fields of other types are neither stored nor read in this stub; LitePal 1.x also
                // maps float, double, Date and more.
                if (type == String.class || type == int.class || type == long.class || type == boolean.class) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Creates modelClass's table if it does not exist yet.
     */
    private static SQLiteDatabase table(Class<?> modelClass) {
        // An existing table keeps its columns here, so a field added later has no column; LitePal
        // alters the table when the version in litepal.xml rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
