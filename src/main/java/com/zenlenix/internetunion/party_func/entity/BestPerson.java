package com.zenlenix.internetunion.party_func.entity;

/**
 * 好人榜 entry as returned by api/v1/cms/goodUser/list: name, picture path on the server and the
 * date (milliseconds) the person was listed.
 */
public class BestPerson {
    public String id;
    public String name;
    public String image;
    public long goodDate;
    public String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public long getGoodDate() {
        return goodDate;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BestPerson{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", goodDate=" + goodDate +
                '}';
    }
}
