/*
 * Holds a picture's id and url, both kept as strings.
 */
package com.zenlenix.internetunion.public_func.entity;

public class Pictureurl {

    public String id;
    public String url;
}
