/*
 * Goods item with fixed identity, image, prices and count, plus a checked flag that callers may
 * toggle.
 */
package com.xx.common.bean;

public class GoodsAppBean {
    private int id;
    private String name;
    private String image;
    private String price;
    private String originalPrice;
    private int count;
    /**
     * The only mutable field. It starts false and changes only through setChecked.
     */
    private boolean checked;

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

    public int getCount() {
        return count;
    }

    public boolean getChecked() {
        return checked;
    }

    /**
     * Overwrites the flag with no other side effect; setting the same value twice changes nothing.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
