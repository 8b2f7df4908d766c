/*
 * Read-only questionnaire header: id, name and description text.
 */
package com.xx.common.bean;

public class Questionnaire {
    private int id;
    private String name;
    private String describe;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }
}
