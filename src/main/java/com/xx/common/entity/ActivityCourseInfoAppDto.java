/*
 * Serializable detail of an activity or course: dates and times as strings, image lists, booking
 * fields, price strings, project and user info, priced items, share data, and end and favorite
 * flags.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.util.List;

public class ActivityCourseInfoAppDto implements Serializable {
    private int id;
    private int typeId;
    private String title;
    private String address;
    /**
     * Begin date, begin time and end time are three separate strings; nothing here combines or
     * parses them.
     */
    private String beginDateStr;
    private String beginTimeStr;
    private String endTimeStr;
    private String listImage;
    private List<String> topImages;
    private List<String> images;
    private List<String> infoTags;
    /**
     * Required and optional booking entries are separate string lists, each returned as stored.
     */
    private List<String> bookRequired;
    private List<String> bookOptional;
    private String cardActivityImage;
    private String cardBackImage;
    private String price;
    private String originalPrice;
    private String projectName;
    private String projectLogo;
    private String userName;
    private String userLogo;
    private String itemName;
    /**
     * Held on its own; nothing in this class keeps it equal to the size of items.
     */
    private int lineItemCount;
    private List<ActivityCourseInfoAppDto.Item> items;
    private ShareAppDto share;
    /**
     * The end and favorite flags default to false when never set.
     */
    private boolean end;
    private boolean favorite;

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDateStr() {
        return beginDateStr;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getListImage() {
        return listImage;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getInfoTags() {
        return infoTags;
    }

    public List<String> getBookRequired() {
        return bookRequired;
    }

    public List<String> getBookOptional() {
        return bookOptional;
    }

    public String getCardActivityImage() {
        return cardActivityImage;
    }

    public String getCardBackImage() {
        return cardBackImage;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getItemName() {
        return itemName;
    }

    public int getLineItemCount() {
        return lineItemCount;
    }

    public List<ActivityCourseInfoAppDto.Item> getItems() {
        return items;
    }

    public ShareAppDto getShare() {
        return share;
    }

    public boolean isEnd() {
        return end;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Kept Serializable because the outer class serializes its items list; a non-serializable
     * element would make Java serialization throw NotSerializableException.
     */
    public static class Item implements Serializable {
        /**
         * A boxed Integer, so unlike the outer int id it can be null; unboxing a null from getId
         * into an int throws NullPointerException.
         */
        private Integer id;
        private String money;
        /**
         * The only field in Item that can change, through setChecked.
         */
        private boolean checked;

        public Integer getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
