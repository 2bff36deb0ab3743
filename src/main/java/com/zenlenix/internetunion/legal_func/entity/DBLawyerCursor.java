/*
 * Writes DBLawyer objects into an ObjectBox store: put spreads the entity's fields over three
 * native collect calls, tags each value with a property id taken from DBLawyer_, and returns the
 * id the store assigned. The nested Factory is what DBLawyer_ hands out as its cursor factory, so
 * the library creates this cursor per transaction. The __ID_ constants cache those property ids so
 * put does not look them up on every call.
 */
package com.zenlenix.internetunion.legal_func.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A CURSOR managing a particular entity type.
 */
public final class DBLawyerCursor extends Cursor<DBLawyer> {
    /**
     * Reads id through DBLawyer_'s getter, which turns a null id into 0.
     */
    private static final DBLawyer_.DBLawyerIdGetter ID_GETTER = DBLawyer_.__ID_GETTER;

    private final static int __ID_isNewRecord = DBLawyer_.isNewRecord.id;
    private final static int __ID_name = DBLawyer_.name.id;
    private final static int __ID_loginName = DBLawyer_.loginName.id;
    private final static int __ID_service = DBLawyer_.service.id;
    private final static int __ID_workAge = DBLawyer_.workAge.id;
    private final static int __ID_cardAge = DBLawyer_.cardAge.id;
    private final static int __ID_workCode = DBLawyer_.workCode.id;
    private final static int __ID_field = DBLawyer_.field.id;
    private final static int __ID_description = DBLawyer_.description.id;
    private final static int __ID_photos = DBLawyer_.photos.id;
    private final static int __ID_age = DBLawyer_.age.id;
    private final static int __ID_mobile = DBLawyer_.mobile.id;

    public DBLawyerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBLawyer_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBLawyer entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the database and sets its ID property.
     *
     * @return ID of the inserted entity.
     */
    @SuppressWarnings("unused")
    @Override
    public final long put(DBLawyer entity) {
        String name = entity.name;
        // A property id of 0 tells the collect call to skip that slot, so a null String is left
        // out of the record; for example a null name sends 0 with null instead of 3 with the text.
        int __id3 = name != null ? __ID_name : 0;
        String loginName = entity.loginName;
        int __id4 = loginName != null ? __ID_loginName : 0;
        String service = entity.service;
        int __id5 = service != null ? __ID_service : 0;
        String workCode = entity.workCode;
        int __id8 = workCode != null ? __ID_workCode : 0;

        // PUT_FLAG_FIRST opens the multi-part put; this first call carries up to four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, name,
                __id4, loginName,
                __id5, service,
                __id8, workCode);

        String description = entity.description;
        int __id10 = description != null ? __ID_description : 0;

        String photos = entity.photos;
        int __id11 = photos != null ? __ID_photos : 0;

        String age = entity.age;
        int __id12 = age != null ? __ID_age : 0;

        String mobile = entity.mobile;
        int __id13 = mobile != null ? __ID_mobile : 0;

        // Flags of 0 mark a middle part, carrying the next four strings.
        collect400000(cursor, 0, 0,
                __id10, description,
                __id11, photos,
                __id12, age,
                __id13, mobile);


        Long id = entity.id;
        Integer workAge = entity.workAge;
        int __id6 = workAge != null ? __ID_workAge : 0;
        Integer cardAge = entity.cardAge;
        int __id7 = cardAge != null ? __ID_cardAge : 0;
        Integer field = entity.field;
        int __id9 = field != null ? __ID_field : 0;
        // PUT_FLAG_COMPLETE ends the put; a null id is sent as 0, null Integers are skipped like
        // the strings, and isNewRecord is stored as 1 or 0. The call returns the final id.
        long __assignedId = collect004000(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                __id6, __id6 != 0 ? workAge.intValue() : 0,
                __id7, __id7 != 0 ? cardAge.intValue() : 0,
                __id9, __id9 != 0 ? field.intValue() : 0,
                __ID_isNewRecord, entity.isNewRecord ? 1 : 0);

        entity.id = __assignedId;

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DBLawyer> {
        @Override
        public Cursor<DBLawyer> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DBLawyerCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
