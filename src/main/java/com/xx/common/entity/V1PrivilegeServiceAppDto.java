/*
 * A privilege service item that adds its own display fields (name, image, description, address,
 * three prices, subsidy, tag) to what IndexItemAppDto holds. Price and original price have
 * setters, so a caller can replace the shown values; the rest are read-only.
 */
package com.xx.common.entity;

public class V1PrivilegeServiceAppDto extends IndexItemAppDto {
    private String name;
    private String image;
    private String description;
    private String address;
    /**
     * Prices and subsidy are strings, so formatting lives in the value and nothing here computes
     * with them.
     */
    private String price;
    private String originalPrice;
    private String newUserPrice;
    private String subsidy;
    private String operateTag;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getNewUserPrice() {
        return newUserPrice;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getOperateTag() {
        return operateTag;
    }
}
