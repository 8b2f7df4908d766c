package app.core.immigrant.module.adapter;

import android.content.Context;

import app.adapter.ProjectItemAdapter;

/** Overseas properties of the chosen country. */
public class PropertiesAdapter extends ProjectItemAdapter {

    public PropertiesAdapter(Context context) {
        super(context);
    }
}
