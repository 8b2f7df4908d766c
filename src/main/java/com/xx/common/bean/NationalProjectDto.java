/*
 * Read-only description of a project: id, name, type, brief, cover image, cost, phone, tag and
 * image lists, and a ShareEntity.
 */
package com.xx.common.bean;

import com.xx.common.entity.ShareEntity;

import java.util.List;

public class NationalProjectDto {
    private int id;
    private String name;
    private String type;
    private String brief;
    private String image;
    /**
     * Cost is a string and is returned as stored, with no parsing or formatting.
     */
    private String cost;
    private String telephone;
    /**
     * Tags and images are separate lists; each getter returns its own stored reference.
     */
    private List<String> tags;
    private List<String> images;
    /**
     * Share data from the entity package, returned as stored; it may be null.
     */
    private ShareEntity share;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBrief() {
        return brief;
    }

    public String getImage() {
        return image;
    }

    public String getCost() {
        return cost;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getImages() {
        return images;
    }

    public ShareEntity getShare() {
        return share;
    }
}
