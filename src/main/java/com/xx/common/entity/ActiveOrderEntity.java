/*
 * Form field entry: a required flag and a type fixed at construction, plus tip, hint and a value
 * of any type set later; clone gives a field-by-field copy.
 */
package com.xx.common.entity;

public class ActiveOrderEntity implements Cloneable {
    private boolean required;
    private String type;
    private String tip;
    private String hint;
    /**
     * Typed as Object, so any kind of value fits and readers must cast it.
     */
    private Object value;

    /**
     * Sets only required and type; tip, hint and value start null.
     */
    public ActiveOrderEntity(boolean required, String type) {
        this.required = required;
        this.type = type;
    }

    /**
     * super.clone copies fields shallowly, so the copy and the original share the same value
     * object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isRequired() {
        return required;
    }

    public String getType() {
        return type;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
