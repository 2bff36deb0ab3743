/*
 * Read-only lookups over ObjectBox stores taken from the App singleton's BoxStore: dictionary
 * entries of type ValueEnt, Area rows and DBLawyer records. The type-specific public helpers fix a
 * type code, or build one from a number, and delegate to getDictByValue, getDictByValueList or
 * getAreaByValueList. Each call builds a new query and keeps no state. Empty or zero input
 * generally returns null or an empty string without querying.
 */
package com.zenlenix.internetunion.db.util;

import android.text.TextUtils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Area_;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.entity.ValueEnt_;
import com.zenlenix.internetunion.legal_func.entity.DBLawyer;
import com.zenlenix.internetunion.legal_func.entity.DBLawyer_;

import io.objectbox.Box;

import java.util.List;

public class BoxUtil {
    static final String DEFAULT_HEAD_URL = "http://img3.imgtn.bdimg.com/it/u=3150822554,1701663780&fm=27&gp=0.jpg";


    /**
     * Matches both type and value and takes the first hit. Empty value returns "" without
     * querying. A missing entry returns a fixed fallback label instead of null.
     */
    private static String getDictByValue(String typeCode,String value){
        Box mBox=App.getInstance().getBoxStore().boxFor(ValueEnt.class);
        if (TextUtils.isEmpty(value)){
            return "";
        }else{
            ValueEnt ent=(ValueEnt)mBox.query().equal(ValueEnt_.type,typeCode).and().equal(ValueEnt_.value,value).build().findFirst();
            return ent==null?"未知":ent.getLabel();
        }

    }
    public static List<ValueEnt> getDictByValueList(String typeCode){
        Box mBox=App.getInstance().getBoxStore().boxFor(ValueEnt.class);
        // Sorted by the sort property; returns the list from find(), empty when no entry has that
        // type.
        List<ValueEnt> ent= mBox.query().equal(ValueEnt_.type,typeCode).order(ValueEnt_.sort).build().find();
        return  ent;
    }
    public static List<Area> getAreaByValueList(String parentId,String typeCode){
        Box mBox=App.getInstance().getBoxStore().boxFor(Area.class);
        // Both conditions must hold, so an Area of the right type under another parent is
        // excluded.
        List<Area> ent= mBox.query().equal(Area_.type,typeCode).and().equal(Area_.parentId,parentId).order(Area_.sort).build().find();
        return  ent;
    }
    public static Area getAreaByCityName(String cityName){
        if (!TextUtils.isEmpty(cityName)){
            Box mBox=App.getInstance().getBoxStore().boxFor(Area.class);
            // Prefix match: any Area whose name begins with cityName qualifies, and findFirst
            // returns just one of them.
            return (Area)mBox.query().startsWith(Area_.name,cityName).build().findFirst();
        }

        return null;
    }

    public static Area getAreaByAreaId(String areaId){
        if (!TextUtils.isEmpty(areaId)){
            Box mBox=App.getInstance().getBoxStore().boxFor(Area.class);
            // Long.valueOf throws NumberFormatException for a non-numeric id.
            return (Area)mBox.query().equal(Area_.id,Long.valueOf(areaId)).build().findFirst();
        }

        return null;
    }

    public static ValueEnt getValueEntById(String vId){
        if (!TextUtils.isEmpty(vId)){
            Box mBox=App.getInstance().getBoxStore().boxFor(ValueEnt.class);
            return (ValueEnt) mBox.query().equal(ValueEnt_.id,Long.valueOf(vId)).build().findFirst();
        }
        return null;
    }

    public static DBLawyer getChatInfoFromDB(Long id){
        Box mBox=App.getInstance().getBoxStore().boxFor(DBLawyer.class);
        // An id of 0 returns null without querying.
        if (id!=0){
            DBLawyer userInfo=(DBLawyer)mBox.query().equal(DBLawyer_.id,id).build().findFirst();
            if (userInfo==null){
                // A placeholder for an unknown id: it is not stored in the box, its photo comes
                // from ComReqContact.server and its name is the id as text, for example 42 gives
                // "42".
                userInfo=new DBLawyer();
                userInfo.photos=ComReqContact.server("http://203.0.113.1:8181");
                userInfo.name=String.valueOf(id);
            }
            return userInfo;
        }
        return null;
    }
    public static String getPublicTitleByValue(String value){
        return getDictByValue("puhui_type",value);
    }



    public static List<ValueEnt> getDic_PubType(int id){
            if(0!=id){
                // For example id 3 queries type code "puhui_type_3"; id 0 returns null.
                String  typeName="puhui_type_"+id;
                return getDictByValueList(typeName);
            }else{
                return null;
            }
    }
    public static List<ValueEnt> getLawyerByServiceType(String typeName){
        if (!TextUtils.isEmpty(typeName)){
            return getDictByValueList(typeName);
        }
        return null;
    }

    public static List<Area> getArea_Data(String parentId, int typeId){
        if (typeId!=0){
            // The numeric type becomes the type code as text, for example 2 becomes "2"; typeId 0
            // returns null.
            return getAreaByValueList(parentId,String.valueOf(typeId));
        }
        return null;
    }
    public static String getDict_Sex(String value){
        // The type code is read from a string resource, not a literal.
        return getDictByValue(App.getInstance().getString(R.string.Dict_Sex), value);
    }

    public static String getDic_LawyerFeild(String value) {
       return getDictByValue("lawyer_field", value);
    }

    public static String getDic_LawyerDegree(String value) {
        return getDictByValue("tLawer_degree", value);
    }

    public static String getDict_Industry(String value){
        return getDictByValue("unit_industry",value);
    }


}
