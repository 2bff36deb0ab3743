/*
 * ObjectBox entity for a locally stored lawyer; DBLawyerCursor.put writes these fields, skipping
 * any null String or Integer, and stores the id the store returns back into id.
 */
package com.zenlenix.internetunion.legal_func.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class DBLawyer {
    /**
     * Assignable, so a caller may set the id itself; put sends 0 when it is null.
     */
    @Id(assignable = true)
    public Long id;
    public boolean isNewRecord;
    public String name;
    public String loginName;
    public String service;
    public Integer workAge;
    public Integer cardAge;
    public String workCode;
    public Integer field;
    public String description;
    public String photos;
    public String age;
    public String mobile;

    public DBLawyer() {

    }

    @Override
    public String toString() {
        return "DBLawyer{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", loginName='" + loginName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
