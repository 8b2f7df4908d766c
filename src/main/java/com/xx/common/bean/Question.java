/*
 * Question whose id, type, title and options are read-only, while the answer parameter and the ok
 * flag can be changed through setters.
 */
package com.xx.common.bean;

public class Question {
    private int id;
    private String type;
    private String parameter;
    private boolean ok;
    private String title;
    /**
     * getOptions returns this array itself, so writing into the returned array changes the
     * question.
     */
    private String[] options;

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

    /**
     * Replaces the stored parameter; passing null is accepted as is.
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getTitle() {
        return title;
    }

    public String[] getOptions() {
        return options;
    }
}
