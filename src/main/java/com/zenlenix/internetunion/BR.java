/*
 * Holds a fixed table of named int constants numbered consecutively from 0 to 35, with the named
 * entries in sorted name order and capitals before lowercase; nothing here computes or changes
 * them, so callers only read the values.
 */
package com.zenlenix.internetunion;

public  class BR {

    /**
     * _all takes 0 and sits apart from the named entries, which start at 1.
     */
    public static final int _all = 0;
    public static final int Area = 1;
    public static final int Article = 2;
    public static final int BDLocation = 3;
    public static final int Book = 4;
    public static final int Bus = 5;
    public static final int Comment = 6;
    public static final int Course = 7;
    public static final int Dict = 8;
    public static final int EncName = 9;
    public static final int Enclosure = 10;
    public static final int FellowShip = 11;
    public static final int Intro = 12;
    public static final int Item = 13;
    public static final int Lawyer = 14;
    public static final int Log = 15;
    public static final int MW = 16;
    public static final int Member = 17;
    public static final int Menu = 18;
    public static final int ModelWorker = 19;
    public static final int NewsEnt = 20;
    public static final int Num = 21;
    public static final int Person = 22;
    public static final int Pic = 23;
    public static final int PicSize = 24;
    public static final int PicUrl = 25;
    public static final int Plan = 26;
    public static final int Product = 27;
    public static final int Serv = 28;
    public static final int Tea = 29;
    public static final int Union = 30;
    public static final int User = 31;
    public static final int Worker = 32;
    /**
     * These differ from Comment (6) and Menu (18) only by case, yet they get their own numbers, 33
     * and 34, since Java names are case-sensitive.
     */
    public static final int comment = 33;
    public static final int menu = 34;
    public static final int news = 35;
}
