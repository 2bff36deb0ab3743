/*
 * Holds an access token and expiresIn as an int.
 */
package com.zenlenix.internetunion.entity;

public class TokenEnt {
    public String accessToken;
    public int expiresIn;
}
