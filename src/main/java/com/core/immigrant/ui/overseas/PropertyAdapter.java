/*
 * A ProjectItemAdapter that adds nothing; its constructor only passes the context up.
 */
package com.core.immigrant.ui.overseas;

import android.content.Context;

import app.adapter.ProjectItemAdapter;

/** Overseas properties of a country. */
public class PropertyAdapter extends ProjectItemAdapter {

    public PropertyAdapter(Context context) {
        super(context);
    }
}
