/*
 * Read-only view of one dish: identity, image, current and original price, raw material, spicy
 * level, tags, a count and a book flag.
 */
package com.xx.common.bean;

import java.util.List;

public class FoodDto {
    private int id;
    private String name;
    private String image;
    /**
     * Both prices are strings, so nothing in this class parses them or checks how they relate.
     */
    private String price;
    private String originalPrice;
    private String rawMaterial;
    /**
     * Raw int from the stored data; its scale is not defined here.
     */
    private int spicy;
    private List<String> tags;
    /**
     * Count kept with the dish itself; it is 0 when never set.
     */
    private int count;
    /**
     * Exposed through getBook, not isBook; false when never set.
     */
    private boolean book;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public int getSpicy() {
        return spicy;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getCount() {
        return count;
    }

    public boolean getBook() {
        return book;
    }
}
