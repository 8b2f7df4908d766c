/*
 * Read-only holder of an assistant's id, name and list of Question objects; getQuestions returns
 * the stored list itself, not a copy.
 */
package com.xx.common.bean;

import java.util.List;

public class AssistantDto {
    private int id;
    private String name;
    private List<Question> questions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
