/*
 * Describes the Area entity to ObjectBox: its names, its entity id, its eight properties with
 * their positions and property ids, how to read an object's id, and how to create a cursor.
 * AreaCursor reads the static Property ids when it stores an object. The store uses the getters
 * below to map properties and open cursors. Static fields are initialized in the order they are
 * written, so __INSTANCE has to be created before the Property fields that take it as their first
 * argument.
 */
package com.zenlenix.internetunion.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Area_ implements EntityInfo<Area> {

    public static final String __DB_NAME = "Area";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "Area";

    public static final Class<Area> __ENTITY_CLASS = Area.class;

    /**
     * Creating the factory here does not create a cursor; the store calls createCursor on it when
     * a transaction needs one.
     */
    public static final CursorFactory<Area> __CURSOR_FACTORY = new AreaCursor.Factory();

    @Internal
    static final AreaIdGetter __ID_GETTER = new AreaIdGetter();

    /**
     * If this line were moved below the Property fields, each of those fields would receive null
     * as its entity info.
     */
    public final static Area_ __INSTANCE = new Area_();

    /**
     * Arguments are the entity info, position, property id, type and name, and true marks the id property.
     * AreaCursor reads these property ids, so changing one moves where put writes that field.
     */
    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * isNewRecord is boolean.class, and AreaCursor.put stores it as 1 for true and 0 for false.
     */
    public static final Property isNewRecord = new Property(__INSTANCE, 1, 2, boolean.class, "isNewRecord");

    public static final Property parentIds = new Property(__INSTANCE, 2, 3, String.class, "parentIds");

    public static final Property name = new Property(__INSTANCE, 3, 4, String.class, "name");

    /**
     * sort uses Integer.class, not int, so a null sort is allowed; AreaCursor.put skips the
     * property when sort is null.
     */
    public static final Property sort = new Property(__INSTANCE, 4, 5, Integer.class, "sort");

    public static final Property parentId = new Property(__INSTANCE, 5, 6, String.class, "parentId");

    public static final Property code = new Property(__INSTANCE, 6, 7, String.class, "code");

    public static final Property type = new Property(__INSTANCE, 7, 8, String.class, "type");

    /**
     * The order follows the position argument, 0 through 7. Keep it matched when adding a
     * field.
     */
    public static final Property[] __ALL_PROPERTIES = {
            id,
            isNewRecord,
            parentIds,
            name,
            sort,
            parentId,
            code,
            type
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
    public Class<Area> getEntityClass() {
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
    public IdGetter<Area> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Area> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class AreaIdGetter implements IdGetter<Area> {
        @Override
        public long getId(Area object) {
            // This reads the public id field directly; it is 0 until a put assigns an id.
            return object.id;
        }
    }
}
