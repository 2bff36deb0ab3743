package com.zenlenix.internetunion.legal_func.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBLawyer". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBLawyer_ implements EntityInfo<DBLawyer> {
    // Leading underscores for static constants to avoid possible conflicts with property Java names.
    // Constants for Java names are not needed.
    // Constants for DB names should all start with a double underscore (__).

    public final static String __DB_NAME = "DBLawyer";

    /**
     * Has to agree with the id this entity has in the store's model.
     */
    public final static int __ENTITY_ID = 7;

    public final static Class<DBLawyer> __ENTITY_CLASS = DBLawyer.class;

    public final static String __ENTITY_NAME = "DBLawyer";

    public final static CursorFactory<DBLawyer> __CURSOR_FACTORY = new DBLawyerCursor.Factory();
    @Internal
    final static DBLawyerIdGetter __ID_GETTER = new DBLawyerIdGetter();


    /**
     * A single instance, passed to every DBLawyerCursor. Declared before the properties, which
     * take it as their first argument.
     */
    public final static DBLawyer_ __INSTANCE = new DBLawyer_();

    /**
     * After the entity info come the position in __ALL_PROPERTIES and the id the cursor
     * writes under. For example, name is at 2 and is written as 3.
     */
    public final static Property id = new Property(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public final static Property isNewRecord = new Property(__INSTANCE, 1, 2, boolean.class, "isNewRecord");

    public final static Property name = new Property(__INSTANCE, 2, 3, String.class, "name");
    public final static Property loginName = new Property(__INSTANCE, 3, 4, String.class, "loginName");
    public final static Property service = new Property(__INSTANCE, 4, 5, String.class, "service");
    public final static Property workAge = new Property(__INSTANCE, 5, 6, Integer.class, "workAge");
    public final static Property cardAge = new Property(__INSTANCE, 6, 7, Integer.class, "cardAge");
    public final static Property workCode = new Property(__INSTANCE, 7, 8, String.class, "workCode");
    public final static Property field = new Property(__INSTANCE, 8, 9, Integer.class, "field");
    public final static Property description = new Property(__INSTANCE, 9, 10, String.class, "description");
    public final static Property photos = new Property(__INSTANCE, 10, 11, String.class, "photos");
    public final static Property age = new Property(__INSTANCE, 11, 12, String.class, "age");
    public final static Property mobile = new Property(__INSTANCE, 12, 13, String.class, "mobile");
    /**
     * The order here follows the position argument. Adding a field means updating this
     * array, the cursor ids and put.
     */
    public final static Property[] __ALL_PROPERTIES = {
            id,
            isNewRecord,
            name,
            loginName,
            service,
            workAge,
            cardAge,
            workCode,
            field,
            description,
            photos,
            age,
            mobile
    };

    public final static Property __ID_PROPERTY = id;


    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DBLawyer> getEntityClass() {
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
    public IdGetter<DBLawyer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBLawyer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * 返回给定实体的ID。
     */
    @Internal
    static final class DBLawyerIdGetter implements IdGetter<DBLawyer> {

        @Override
        public long getId(DBLawyer object) {
            Long id = object.id;
            // A null id maps to 0, so an unsaved entity reports id 0.
            return id != null ? id : 0;
        }
    }

}
