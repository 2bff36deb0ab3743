/*
 * Stores Area objects in an ObjectBox store. put reads each field of the entity and pairs it with
 * that property's id taken from Area_, and it sends everything to the native cursor in two calls:
 * up to four strings first, then the last string, the int and the boolean. The second call ends
 * the put and returns the id the store assigned. put writes that id back onto the entity. Area_
 * keeps a Factory so the store can create one of these cursors for each transaction.
 */
package com.zenlenix.internetunion.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AreaCursor extends Cursor<Area> {
    /**
     * The property ids are copied from Area_ once, when the class loads, so changing an id in
     * Area_ changes which slot put fills.
     */
    private static final Area_.AreaIdGetter ID_GETTER = Area_.__ID_GETTER;

    private static final int __ID_isNewRecord = Area_.isNewRecord.id;
    private static final int __ID_parentIds = Area_.parentIds.id;
    private static final int __ID_name = Area_.name.id;
    private static final int __ID_sort = Area_.sort.id;
    private static final int __ID_parentId = Area_.parentId.id;
    private static final int __ID_code = Area_.code.id;
    private static final int __ID_type = Area_.type.id;

    public AreaCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Area_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(Area entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Area entity) {
        String parentIds = entity.parentIds;
        // A slot id of 0 marks the slot as unused, so a null string is passed as (0, null) and is
        // not written.
        int __id2 = parentIds != null ? __ID_parentIds : 0;
        String name = entity.name;
        int __id3 = name != null ? __ID_name : 0;
        String parentId = entity.parentId;
        int __id4 = parentId != null ? __ID_parentId : 0;
        String code = entity.code;
        int __id5 = code != null ? __ID_code : 0;

        // The first call carries only the four strings and an id of 0, because the entity id goes
        // on the final call. PUT_FLAG_FIRST marks this as the start of a put that is not finished
        // yet.
        collect400000(
                cursor, 0, PUT_FLAG_FIRST,
                __id2, parentIds, __id3, name, __id4, parentId, __id5, code);

        String type = entity.type;
        int __id7 = type != null ? __ID_type : 0;
        Integer sort = entity.sort;
        // sort is an Integer, so it can be null. For example, a null sort gives __id6 = 0 and a
        // value of 0, and nothing is stored for that property.
        int __id6 = sort != null ? __ID_sort : 0;

        // The final call passes type in the first string slot and leaves the other three string
        // slots empty. It also passes sort, and isNewRecord encoded as 1 or 0, with zeros in every
        // unused numeric slot. PUT_FLAG_COMPLETE makes this call commit the object and return its
        // id; an entity.id of 0 asks the store to assign a new one.
        long __assignedId = collect313311(
                cursor, entity.id, PUT_FLAG_COMPLETE,
                __id7, type, 0, null, 0, null, 0, null,
                __id6, __id6 != 0 ? sort.intValue() : 0,
                __ID_isNewRecord, entity.isNewRecord ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates its stored row instead
        // of inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<Area> {
        @Override
        public Cursor<Area> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AreaCursor(tx, cursor, boxStore);
        }
    }
}
