/*
 * Describes the ValueEnt entity to ObjectBox: its names, its entity id, its ten properties with
 * their positions and property ids, how to read an object's id, and how to create a cursor.
 * ValueEntCursor reads the static Property ids when it stores an object. The store reaches the
 * rest through the getters below. __INSTANCE is declared before the Property fields because static
 * fields start in the order they are written, and each Property needs the instance.
 */
package com.zenlenix.internetunion.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ValueEnt_ implements EntityInfo<ValueEnt> {

    public static final String __DB_NAME = "ValueEnt";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "ValueEnt";

    public static final Class<ValueEnt> __ENTITY_CLASS = ValueEnt.class;

    public static final CursorFactory<ValueEnt> __CURSOR_FACTORY = new ValueEntCursor.Factory();

    @Internal
    static final ValueEntIdGetter __ID_GETTER = new ValueEntIdGetter();

    /**
     * If this line were moved below the Property fields, each Property would be built with null
     * entity info.
     */
    public final static ValueEnt_ __INSTANCE = new ValueEnt_();

    /**
     * Arguments are the entity info, position, property id, type and name, and true marks the id property.
     * ValueEntCursor reads these ids, so changing one moves where put stores that field.
     */
    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * isNewRecord is a boolean, and ValueEntCursor.put stores it as 1 or 0.
     */
    public static final Property isNewRecord = new Property(__INSTANCE, 1, 2, boolean.class, "isNewRecord");

    public static final Property createDate = new Property(__INSTANCE, 2, 3, String.class, "createDate");

    public static final Property updateDate = new Property(__INSTANCE, 3, 4, String.class, "updateDate");

    public static final Property value = new Property(__INSTANCE, 4, 5, String.class, "value");

    public static final Property label = new Property(__INSTANCE, 5, 6, String.class, "label");

    public static final Property type = new Property(__INSTANCE, 6, 7, String.class, "type");

    public static final Property description = new Property(__INSTANCE, 7, 8, String.class, "description");

    /**
     * sort is int.class rather than Integer, which is why ValueEntCursor.put writes it without a
     * null check.
     */
    public static final Property sort = new Property(__INSTANCE, 8, 9, int.class, "sort");

    /**
     * parentId has the last position, 9, and the highest property id, 10. A new property would
     * take the next numbers.
     */
    public static final Property parentId = new Property(__INSTANCE, 9, 10, String.class, "parentId");

    /**
     * The order follows the position argument, 0 through 9. Keep it matched when adding a
     * property.
     */
    public static final Property[] __ALL_PROPERTIES = {
            id,
            isNewRecord,
            createDate,
            updateDate,
            value,
            label,
            type,
            description,
            sort,
            parentId
    };

    /**
     * The id property is the only Property built with the true flag.
     */
    public static final Property __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ValueEnt> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ValueEnt> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ValueEnt> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class ValueEntIdGetter implements IdGetter<ValueEnt> {
        @Override
        public long getId(ValueEnt object) {
            // This reads the id through the getter, unlike Area_, which reads a public field; it
            // is 0 until put assigns an id.
            return object.getId();
        }
    }
}
