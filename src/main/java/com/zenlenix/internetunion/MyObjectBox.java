/*
 * Creates the ObjectBox store builder for three persisted entities: Area, ValueEnt and DBLawyer.
 * builder() first builds the model schema as bytes through getModel() and passes them to
 * BoxStoreBuilder, then registers each entity's generated info object. The three entities declared
 * in getModel() and the three registered in builder() are the same, and the two lists need to stay
 * in step when an entity is added or removed.
 */
package com.zenlenix.internetunion;

import com.zenlenix.internetunion.entity.Area_;
import com.zenlenix.internetunion.entity.ValueEnt_;
import com.zenlenix.internetunion.legal_func.entity.DBLawyer_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * 数据库
 */
public class MyObjectBox{
    /**
     * Each call returns a new builder with a freshly built model; callers configure the store from
     * it and build it.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Area_.__INSTANCE);
        builder.entity(ValueEnt_.__INSTANCE);
        builder.entity(DBLawyer_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair repeats the id and uid given to Area below, which has the highest entity id in
        // use (the entities use 8, 1 and 7), so adding an entity means choosing a higher id and
        // updating this pair.
        modelBuilder.lastEntityId(8, 6307384943250821451L);
        // Any new index continues from 4; this model itself assigns only index ids 1 and 2, both
        // on ValueEnt.
        modelBuilder.lastIndexId(4, 7190040673570452580L);
        // No entity declares a relation, so the last relation id is the zero pair.
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Area");
        // lastPropertyId repeats the id and uid of the final property, type (8); each entity's
        // lastPropertyId follows this rule for its own highest property.
        entityBuilder.id(8, 6307384943250821451L).lastPropertyId(8, 6498722372342605564L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8646018290596722375L).flags(129);
        entityBuilder.property("isNewRecord", 1).id(2, 7126538931491798587L).flags(4);
        entityBuilder.property("parentIds", 9).id(3, 1711979506782104329L);
        entityBuilder.property("name", 9).id(4, 5759634833379779633L);
        entityBuilder.property("sort", 5).id(5, 9112410372280709336L).flags(2);
        entityBuilder.property("parentId", 9).id(6, 1457408583383486218L);
        entityBuilder.property("code", 9).id(7, 8503184405664222497L);
        entityBuilder.property("type", 9).id(8, 6498722372342605564L);
        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("ValueEnt");
        entityBuilder.id(1, 5483795176364901161L).lastPropertyId(10, 4500433228484841585L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8612580432087901925L).flags(129);
        entityBuilder.property("isNewRecord", 1).id(2, 35110193102862127L).flags(4);
        entityBuilder.property("createDate", 9).id(3, 5882109616289779785L);
        entityBuilder.property("updateDate", 9).id(4, 7662625132447275540L);
        // value and type are the only indexed properties here, and each carries its own index id
        // and uid.
        entityBuilder.property("value", 9).id(5, 5766478621692545544L).flags(8).indexId(1, 2572396625684158238L);
        entityBuilder.property("label", 9).id(6, 7597767009886212623L);
        entityBuilder.property("type", 9).id(7, 4504867453107574984L).flags(8).indexId(2, 7102915950676406715L);
        entityBuilder.property("description", 9).id(8, 5134528209259089812L);
        entityBuilder.property("sort", 5).id(9, 8992700677513727810L).flags(4);
        entityBuilder.property("parentId", 9).id(10, 4500433228484841585L);
        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("DBLawyer");
        // Property ids run from 1 to 13 here and end at mobile, whose pair lastPropertyId repeats.
        entityBuilder.id(7, 3072896781406280877L).lastPropertyId(13, 3365072321286244440L);
        entityBuilder.flags(1);
        // The other two id properties use 129 (128+1); here it is 131 (128+2+1).
        entityBuilder.property("id", 6).id(1, 6114466940973803532L).flags(131);
        entityBuilder.property("isNewRecord", 1).id(2, 366949462290964353L).flags(4);
        entityBuilder.property("name", 9).id(3, 4391215255894417241L);
        entityBuilder.property("loginName", 9).id(4, 1290558890446108470L);
        entityBuilder.property("service", 9).id(5, 1403430481464956155L);
        entityBuilder.property("workAge", 5).id(6, 7970922194191283902L).flags(2);
        entityBuilder.property("cardAge", 5).id(7, 5739472077197843653L).flags(2);
        entityBuilder.property("workCode", 9).id(8, 8036026271062843212L);
        entityBuilder.property("field", 5).id(9, 4732990798961279162L).flags(2);
        entityBuilder.property("description", 9).id(10, 7850860212357525305L);
        entityBuilder.property("photos", 9).id(11, 4960425932019116675L);
        entityBuilder.property("age", 9).id(12, 3973538041185828831L);
        entityBuilder.property("mobile", 9).id(13, 3365072321286244440L);
        entityBuilder.entityDone();
        // build() turns the declarations into the byte array that is handed to the BoxStoreBuilder
        // constructor.
        return modelBuilder.build();
    }
}
