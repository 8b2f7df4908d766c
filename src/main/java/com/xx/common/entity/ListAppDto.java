/*
 * List entry with data fields (type, product type, minus and full money, deduction amount, info
 * lines, receive, superimposition, selected) plus transient view fields. The data part is
 * read-only except checked. The builder, infoStr, flag, iconBg and textColor are set from outside
 * through setters, so they stay null or 0 until that step runs.
 */
package com.xx.common.entity;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.util.List;

public class ListAppDto {
    private int id;
    private String type;
    private String productType;
    private String minusMoney;
    private String fullMoney;
    private String deductionAmount;
    private List<String> info;
    private boolean receive;
    private boolean superimposition;
    private boolean selected;
    /**
     * selected has no setter and comes with the data, while checked is the local toggle changed
     * through setChecked.
     */
    private boolean checked;
    /**
     * transient keeps these display values out of any serialization that honors the modifier.
     * After such a round trip, builder and the other view fields come back null and textColor
     * comes back 0, so they must be rebuilt.
     */
    private transient SpannableStringBuilder builder;
    private transient StringBuilder infoStr;
    private transient Drawable flag;
    private transient Drawable iconBg;
    private transient int textColor;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getProductType() {
        return productType;
    }

    public String getMinusMoney() {
        return minusMoney;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public List<String> getInfo() {
        return info;
    }

    public boolean isReceive() {
        return receive;
    }

    public boolean isSuperimposition() {
        return superimposition;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setBuilder(SpannableStringBuilder builder) {
        this.builder = builder;
    }

    public void setInfoStr(StringBuilder infoStr) {
        this.infoStr = infoStr;
    }

    public void setFlag(Drawable flag) {
        this.flag = flag;
    }

    public void setIconBg(Drawable iconBg) {
        this.iconBg = iconBg;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public StringBuilder getInfoStr() {
        return infoStr;
    }
}
