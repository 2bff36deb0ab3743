/*
 * Public mutable fields for a goods record: price strings, stars, rating counts, pictures, a show
 * flag, and the owning Business through both businessid and business.
 */
package com.zenlenix.internetunion.public_func.entity;

public class Goods {

    public Long businessid;
    public String goodname;
    public String goodsprice;
    public String endtime;
    public String goodinfo;
    public Business business;
    /**
     * Primitive float, so it reads 0 when unset, while the Long counts stay null.
     */
    public float goodstars;
    public String picurls;
    public String showFlag;
    public Long starsTotal;
    public String begingoodsprice;
    public String endgoodsprice;
    public Long ratingnums;

    public String goodspriceDiscount;
    public long id;
    public String image;

    public Pictureurl pictureurl;



}
