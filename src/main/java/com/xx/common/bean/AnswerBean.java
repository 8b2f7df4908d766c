/*
 * Packs an id, type and parameter at construction; the class has no getters or setters for these
 * fields.
 */
package com.xx.common.bean;

public class AnswerBean {
    private int id;
    private String type;
    private String parameter;

    public AnswerBean(int id, String type, String parameter) {
        this.id = id;
        this.type = type;
        this.parameter = parameter;
    }
}
