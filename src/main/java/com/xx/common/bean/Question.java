package com.xx.common.bean;

public class Question {
    private int id;
    private String type;
    private String parameter;
    private boolean ok;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getParameter() {
        return parameter;
    }

    public boolean getOk() {
        return ok;
    }
}
