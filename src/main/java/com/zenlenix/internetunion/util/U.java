/*
 * Generic helpers that copy an Object array into a new ArrayList with unchecked casts to T, and
 * turn a List back into an array through toArray.
 */
package com.zenlenix.internetunion.util;

import java.util.ArrayList;
import java.util.List;

public class U<T> {
   public List<T> Arr2List(Object[] object){
        List<T> mList = new ArrayList<>();
        for(int i = 0 ; i < object.length ; i++){
           mList.add((T)object[i]);
        }
       return mList;
    }

   public T[] List2Arr(List<T> cla){
       return (T[])cla.toArray();
   }
}
