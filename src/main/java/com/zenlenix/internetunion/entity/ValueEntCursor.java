/*
 * Stores ValueEnt objects in an ObjectBox store. put reads each field through the entity's getters
 * and pairs it with that property's id from ValueEnt_, then sends the values to the native cursor
 * in two calls. The first call carries four strings and the second carries the last three strings,
 * sort and isNewRecord. The second call ends the put and returns the assigned id, which put stores
 * back through setId. ValueEnt_ keeps the Factory that the store uses to create this cursor for a
 * transaction.
 */
package com.zenlenix.internetunion.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ValueEntCursor extends Cursor<ValueEnt> {
    private static final ValueEnt_.ValueEntIdGetter ID_GETTER = ValueEnt_.__ID_GETTER;

    /**
     * The property ids are copied from ValueEnt_ when the class loads; changing an id there
     * changes the slot put writes for that field.
     */
    private static final int __ID_isNewRecord = ValueEnt_.isNewRecord.id;
    private static final int __ID_createDate = ValueEnt_.createDate.id;
    private static final int __ID_updateDate = ValueEnt_.updateDate.id;
    private static final int __ID_value = ValueEnt_.value.id;
    private static final int __ID_label = ValueEnt_.label.id;
    private static final int __ID_type = ValueEnt_.type.id;
    private static final int __ID_description = ValueEnt_.description.id;
    private static final int __ID_sort = ValueEnt_.sort.id;
    private static final int __ID_parentId = ValueEnt_.parentId.id;

    public ValueEntCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ValueEnt_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(ValueEnt entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ValueEnt entity) {
        // Each string is read once through its getter, and a null value turns its slot id into 0,
        // so that property is not written.
        String createDate = entity.getCreateDate();
        int __id2 = createDate != null ? __ID_createDate : 0;
        String updateDate = entity.getUpdateDate();
        int __id3 = updateDate != null ? __ID_updateDate : 0;
        String value = entity.getValue();
        int __id4 = value != null ? __ID_value : 0;
        String label = entity.getLabel();
        int __id5 = label != null ? __ID_label : 0;

        // The first call carries the two dates, value and label with an id of 0. PUT_FLAG_FIRST
        // starts a put that the next call completes.
        collect400000(
                cursor, 0, PUT_FLAG_FIRST,
                __id2, createDate, __id3, updateDate, __id4, value, __id5, label);

        // These three strings fill the first three string slots of the final call; the fourth slot
        // is sent empty as (0, null).
        String type = entity.getType();
        int __id6 = type != null ? __ID_type : 0;
        String description = entity.getDescription();
        int __id7 = description != null ? __ID_description : 0;
        String parentId = entity.getParentId();
        int __id8 = parentId != null ? __ID_parentId : 0;

        // sort is passed with its real id every time, because getSort gives a primitive that
        // cannot be null, so 0 is stored as 0. isNewRecord is sent as 1 or 0. PUT_FLAG_COMPLETE
        // commits the object and returns its id; an id of 0 from getId asks the store for a new
        // one.
        long __assignedId = collect313311(
                cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id6, type, __id7, description, __id8, parentId, 0, null,
                __ID_sort, entity.getSort(),
                __ID_isNewRecord, entity.isIsNewRecord() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Setting the id back lets a later put of the same object update its stored row instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<ValueEnt> {
        @Override
        public Cursor<ValueEnt> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ValueEntCursor(tx, cursor, boxStore);
        }
    }
}
