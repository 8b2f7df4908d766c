package app.core.immigrant.module.adapter;

import android.content.Context;

import com.xx.common.bean.NationalProjectDto;

import app.adapter.ProjectItemAdapter;

/** Study and emigration projects of the chosen country: the country name stands before each brief. */
public class PagedProjectAdapter extends ProjectItemAdapter {
    private String countryName = "";

    public PagedProjectAdapter(Context context) {
        super(context);
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
        notifyDataSetChanged();
    }

    @Override
    protected String brief(NationalProjectDto item) {
        return countryName + " · " + item.getBrief();
    }
}
