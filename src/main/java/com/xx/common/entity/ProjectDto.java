/*
 * Selectable item with a string id, a title, an optional money value and a checked flag toggled by
 * setChecked.
 */
package com.xx.common.entity;

public class ProjectDto {
    private String id;
    private String title;
    private String money;
    private boolean checked;

    public ProjectDto(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Turns the int id into text (12 becomes "12"), so both constructors store ids the same way.
     * The two-argument constructor leaves money null.
     */
    public ProjectDto(int id, String title, String money) {
        this.id = String.valueOf(id);
        this.title = title;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
