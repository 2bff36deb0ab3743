/*
 * A company record whose public fields all start with c. The ids, parent, status and path are
 * ints, while times, people and contact details are Strings.
 */
package com.zenlenix.internetunion.entity;

public class CompanyEnt {
    public String cShortName;
    public int cParentId;
    public String cCallNum;
    public String cCreatPerson;
    public String cPhone;
    public int cId;
    public String cUpdatePerson;
    public String cEmail;
    public String cPic;
    public String cAddress;
    public String cUpdateTime;
    public int cStatus;
    public int cPathId;
    public String cCreatTime;
    public String cContact;
    public String cName;
}
