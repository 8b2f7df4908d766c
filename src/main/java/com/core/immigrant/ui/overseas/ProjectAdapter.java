package com.core.immigrant.ui.overseas;

import android.content.Context;

import com.xx.common.bean.NationalProjectDto;

import app.adapter.ProjectItemAdapter;

/** Study and emigration projects of a country: the category title (e.g. 美国留学) stands before each brief. */
public class ProjectAdapter extends ProjectItemAdapter {
    private String categoryTitle = "";
    private String functionCode;

    /** HW_STUDY or HW_EMIGRATE: the kind of the listed projects. */
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public ProjectAdapter(Context context) {
        super(context);
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
        notifyDataSetChanged();
    }

    @Override
    protected String brief(NationalProjectDto item) {
        return categoryTitle + " · " + item.getBrief();
    }
}
