/*
 * A DataEntity change record that holds its user through an ObjectBox ToOne relation and keeps
 * changeType and changeDate as Strings.
 */
package com.zenlenix.internetunion.entity;

import io.objectbox.relation.ToOne;

public class MemberChangeRecord extends DataEntity<MemberChangeRecord> {
    public String changeType;
    public ToOne<User> user;
    public String reason;
    public String certificateNo;
    public String changeDate;
}
