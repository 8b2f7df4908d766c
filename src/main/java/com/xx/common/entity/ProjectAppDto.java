/*
 * Read-only project record: id, type, name, logo, indexName, telphone, a categoryId and the
 * community status, failure message, space and room names. The ints read 0 and the strings null
 * when absent, and the getters return stored values unchanged.
 */
package com.xx.common.entity;

public class ProjectAppDto {
    private int id;
    private String type;
    private String name;
    private String logo;
    private String indexName;
    /**
     * communityStatus and communityFailMsg are separate strings, and nothing here requires a
     * message for any status.
     */
    private String communityStatus;
    private String communityFailMsg;
    private String communitySpaceName;
    private String communityRoomName;
    private String telphone;
    private int categoryId;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getCommunityStatus() {
        return communityStatus;
    }

    public String getCommunityFailMsg() {
        return communityFailMsg;
    }

    public String getCommunitySpaceName() {
        return communitySpaceName;
    }

    public String getCommunityRoomName() {
        return communityRoomName;
    }

    public String getTelphone() {
        return telphone;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
